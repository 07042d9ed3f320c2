/*
 * Holds a Function0 and a branch index, and on invoke calls the held task once and returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedUnitTask extends Lambda implements Function0 {
    public final int branch;
    public final Function0 task;

    public IndexedUnitTask(int branch, Function0 task) {
        super(0);
        this.branch = branch;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // Each branch stands for one of the callbacks merged into this class.
        switch (this.branch) {
            // Whatever the branch is, whether 0, 1 or any other int, the same call and the same
            // Unit result follow.
            case 0:
                this.task.invoke();
                return Unit.INSTANCE;
            case 1:
                this.task.invoke();
                return Unit.INSTANCE;
            default:
                this.task.invoke();
                return Unit.INSTANCE;
        }
    }
}
