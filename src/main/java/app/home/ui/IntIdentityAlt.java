/*
 * Performs the same conversion as IntIdentity: intValue narrows the Number, turning Long 42 into
 * 42 and Double -2.9 into -2.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntIdentityAlt extends Lambda implements Function1 {
    public static final IntIdentityAlt INSTANCE = new IntIdentityAlt(1);

    public IntIdentityAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }
}
