/*
 * Zero-argument action whose behaviour is chosen by the $callback index given at construction. It
 * forwards the call to the captured $content, cast to the function type that index expects, and
 * returns Unit.INSTANCE.
 */
package app.evsaza.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.inbox5.EventObjectU;

import kotlin.jvm.internal.Lambda;

import core.util.ReceiverScope;

public final class DispatchAction extends Lambda implements Function0 {
    public final int $callback;
    public final ReceiverScope $content;

    public DispatchAction(ReceiverScope receiverScope, int i) {
        super(0);
        this.$callback = i;
        this.$content = receiverScope;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 both run $content as a Function0. Any other value, such as 2, treats it
        // as a Function1 and passes EventObjectU.INSTANCE, so $content must fit the index or the
        // cast throws.
        switch (this.$callback) {
            case 0:
                Function0 function0 = (Function0) this.$content;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = (Function0) this.$content;
                function02.invoke();
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.$content;
                function1.invoke(EventObjectU.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
