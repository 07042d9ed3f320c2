package app.payment.gopay;

import app.functions2.Function3;

import ip.Lambda;

public final class SpringSpecFactory extends Lambda implements Function3 {
    public static final SpringSpecFactory INSTANCE = new SpringSpecFactory(3);

    public SpringSpecFactory(int arity) {
        super(arity);
    }

    /**
     * Returns a default spring spec whatever item is passed, built between composer.u and
     * composer.H.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        C.n0_2.b_2 item = (C.n0_2.b_2) p1;
        a0.Composer composer = (a0.Composer) p2;
        ((Number) p3).intValue();
        composer.u(-522164544);
        // Spring spec built with all default parameters
        C.SpringSpec springSpec = C.n_2.c(0.0f, null, 7);
        composer.H();
        return springSpec;
    }
}
