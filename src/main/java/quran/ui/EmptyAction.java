/*
 * A no-argument callback that does nothing and returns Unit; INSTANCE is a shared instance built
 * with arity 0.
 */
package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction(int i) {
        super(i);
    }
}
