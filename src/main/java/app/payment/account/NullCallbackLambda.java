/*
 * Provides a single shared one-argument function that ignores its input and returns null, whatever
 * value it is given.
 */
package app.payment.account;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NullCallbackLambda extends Lambda implements Function1 {
    public static final NullCallbackLambda INSTANCE = new NullCallbackLambda(1);

    public NullCallbackLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
