package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadContent extends ip.s_2 implements Function2 {
    public final int changed;

    public ReloadContent(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        a0.l_2 composer = (a0.l_2) o;
        ((Number) o2).intValue();
        // This re-runs ListSpacer with the stored flags plus bit 1. The incoming int is ignored.
        ImpactSections.ListSpacer(K8.g_2.j(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
