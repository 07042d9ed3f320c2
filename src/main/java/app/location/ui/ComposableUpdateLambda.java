package app.location.ui;

import K8.g_2;

import a0.l_2;

import ip.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders SearchIcon; only flags are captured.
 */
public final class ComposableUpdateLambda extends s_2 implements Function2 {
    public final int flags;

    public ComposableUpdateLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        l_2 composer = (l_2) p1;
        // The lowest bit is always set, so flags 0 is passed on as 1.
        LocationScreenKt.SearchIcon(g_2.j(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
