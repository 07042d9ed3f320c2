/*
 * Wraps a Function0 so that invoking this lambda runs it once and returns Unit.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int classId;
    public final Function0<Unit> $onAction;

    public InvokeLambda(int i, Function0 function0) {
        super(0);
        this.classId = i;
        this.$onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both class ids take the same path, so classId does not change what invoke does.
        switch (this.classId) {
            case 0:
                this.$onAction.invoke();
                return Unit.INSTANCE;
            default:
                this.$onAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
