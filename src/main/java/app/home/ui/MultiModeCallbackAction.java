/*
 * A zero-argument action that dispatches on an integer kind fixed at construction, so one class
 * serves several call sites that share a single ReceiverScope callback field.
 */
package app.home.ui;

import app.campaign.ui.BackToTopAction;
import core.util.ReceiverScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiModeCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final ReceiverScope callback;

    /**
     * The constructor takes the callback first and the kind second, the reverse of the field
     * declaration order.
     */
    public MultiModeCallbackAction(ReceiverScope receiverScope, int i) {
        super(0);
        this.kind = i;
        this.callback = receiverScope;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 require a Function0. Any other kind requires a Function1 that receives
        // BackToTopAction.INSTANCE. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
            default:
                // The same singleton is sent on every call, so the receiver cannot tell calls
                // apart by the action object.
                BackToTopAction backToTopAction = BackToTopAction.INSTANCE;
                ((Function1) this.callback).invoke(backToTopAction);
                return Unit.INSTANCE;
        }
    }
}
