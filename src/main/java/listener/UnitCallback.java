/*
 * Adapts a Kotlin Function0 to ConfirmationBottomSheet.ConfirmationListener: each confirm call
 * runs the function once, and dismissing runs nothing.
 */
package listener;

import app.dialog2.ConfirmationBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements ConfirmationBottomSheet.ConfirmationListener {

    public final Function0<Unit> onAction;

    public UnitCallback(Function0<Unit> onAction) {
        this.onAction = onAction;
    }

    @Override
    public final void onConfirm() {
        this.onAction.invoke();
    }

    @Override
    public final void onDismiss() {
    }
}
