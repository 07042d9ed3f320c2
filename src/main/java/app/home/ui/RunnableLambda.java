/*
 * A no-argument callback that forwards to the wrapped Function0; kind 0 and every other kind run
 * the same call.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function0 onClick;

    /**
     * The kind is stored and switched on in invoke, but no value of it changes the outcome.
     */
    public RunnableLambda(int i, Function0 function) {
        super(0);
        this.kind = i;
        this.onClick = function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                onClick.invoke();
                return Unit.INSTANCE;

            default:
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
