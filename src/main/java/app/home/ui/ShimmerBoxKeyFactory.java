/*
 * Shared single-argument function that builds a key through KeyBuilder.build, passing the int
 * value of its argument and the prefix "shimmer-box-".
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import keys.KeyBuilder;
import kotlin.jvm.functions.Function1;

public final class ShimmerBoxKeyFactory extends Lambda implements Function1 {
    public static final ShimmerBoxKeyFactory INSTANCE = new ShimmerBoxKeyFactory(1);

    public ShimmerBoxKeyFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return KeyBuilder.build(((Number) obj).intValue(), "shimmer-box-");
    }
}
