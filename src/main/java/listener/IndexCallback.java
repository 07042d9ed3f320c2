/*
 * Adapts a Kotlin Function0 to ConfirmationDialog.CancelListener: onStatusCode runs it whatever
 * the status code is, and onCancelled does nothing.
 */
package listener;

import app.dialog2.ConfirmationDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexCallback implements ConfirmationDialog.CancelListener {

    public final Function0<Unit> onSelect;

    public IndexCallback(Function0<Unit> onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final void onStatusCode(int i) {
        this.onSelect.invoke();
    }

    @Override
    public final void onCancelled() {
    }
}
