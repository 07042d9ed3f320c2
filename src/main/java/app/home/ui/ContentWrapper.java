package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper extends ip.s_2 implements Function2 {
    public final Function2 block;
    public final l1.N_2 wrapper;

    public ContentWrapper(l1.N_2 wrapperValue, i0.a_2 composableLambda) {
        super(2);
        this.wrapper = wrapperValue;
        this.block = composableLambda;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        a0.l_2 composer = (a0.l_2) composerValue;
        // Both calls are skipped only when changed & 11 equals 2 and composer.h() allows it;
        // otherwise wrapper.c runs before block.
        if ((((Number) changedValue).intValue() & 11) != 2 || !composer.h()) {
            this.wrapper.c(8, composer);
            this.block.invoke(composer, 6);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
