package app.location.ui;

import K8.g_2;

import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders ShimmerPlaceholders with the captured flags.
 */
public final class ScreenUpdateLambda extends s_2 implements Function2 {
    public final int flags;

    public ScreenUpdateLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        l_2 composer = (l_2) p1;
        int flags = this.flags;
        // The lowest bit is always set before g_2.j; for example, flags 6 becomes 7.
        LocationComposables.ShimmerPlaceholders(g_2.j(flags | 1), composer);
        return Unit.INSTANCE;
    }
}
