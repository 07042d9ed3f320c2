/*
 * Zero-argument callback that runs the captured onClick and returns Unit.
 */
package app.insurance.compose;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction extends Lambda implements Function0 {
    public final int mKind;
    public final Function0 onClick;

    public ClickAction(int i, Function0 function0) {
        super(0);
        mKind = i;
        onClick = function0;
    }

    @Override
    public final Object invoke() {
        // Both kinds take the same path, so mKind does not change the call made;
        // ClickModifierAction creates both kind 0 and kind 1.
        switch (mKind) {
            case 0:
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
