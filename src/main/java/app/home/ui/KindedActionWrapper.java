/*
 * Runs the wrapped zero-argument action and picks the return value by kind.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KindedActionWrapper extends Lambda implements Function0 {
    public final int kind;
    public final Function0 action;

    public KindedActionWrapper(Lambda lambda, int i) {
        super(0);
        this.kind = i;
        this.action = (Function0) lambda;
    }

    @Override
    public final Object invoke() {
        // Both branches run the action first. Kind 0 then returns Unit and every other kind
        // returns Boolean.TRUE, so the same action fits a caller that expects a Boolean result.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
