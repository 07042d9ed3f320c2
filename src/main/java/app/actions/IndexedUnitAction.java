/*
 * Wraps one Function0 together with a branch index; invoking it runs the wrapped action exactly
 * once and returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedUnitAction extends Lambda implements Function0 {
    public final int branch;
    public final Function0 action;

    public IndexedUnitAction(int branch, Function0 action) {
        super(0);
        this.branch = branch;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each branch stands for one of the callbacks merged into this class.
        switch (this.branch) {
            // Branches 0, 1 and 2 and the default all run the same call, so the branch value never
            // changes the outcome; values above 2 or below 0 fall to the default.
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
