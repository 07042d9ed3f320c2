package app.payment.gopay;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class SpringSpecFactory extends Lambda implements Function3 {
    public static final SpringSpecFactory INSTANCE = new SpringSpecFactory(3);

    public SpringSpecFactory(int arity) {
        super(arity);
    }

    /**
     * Returns a default spring spec whatever item is passed, built between composer.startReplaceableGroup and
     * composer.endReplaceableGroup.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        C.n0_2.b_2 item = (C.n0_2.b_2) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        ((Number) p3).intValue();
        composer.startReplaceableGroup(-522164544);
        // Spring spec built with all default parameters
        C.SpringSpec springSpec = C.n_2.c(0.0f, null, 7);
        composer.endReplaceableGroup();
        return springSpec;
    }
}
