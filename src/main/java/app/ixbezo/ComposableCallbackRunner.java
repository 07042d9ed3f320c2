/*
 * Zero-argument callback that runs the captured $retry and returns Unit. SelectorContainer
 * remembers one built with id 0 as its click handler, so a new instance is created only when that
 * callback changes.
 */
package app.ixbezo;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableCallbackRunner extends Lambda implements Function0 {
    public final int $r8$classId;
    public final Function0 $retry;

    public ComposableCallbackRunner(int i, Function0 function0) {
        super(0);
        this.$r8$classId = i;
        this.$retry = function0;
    }

    @Override
    public final Object invoke() {
        // Both merged lambdas just run the callback
        switch (this.$r8$classId) {
            case 0:
                this.$retry.invoke();
                return Unit.INSTANCE;
            default:
                this.$retry.invoke();
                return Unit.INSTANCE;
        }
    }
}
