package program;

import ip.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgramBannerWrapper extends Lambda implements Function2 {
    public final int $$changed;

    public ProgramBannerWrapper(int i) {
        this.$$changed = i;
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((a0.l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a0.l_2 composer, int i) {
        // Restart lambda: calls ProgramBanner again with the captured flags plus bit 0 set, then
        // normalised by j().
        ProgramBannerKt.ProgramBanner(K8.g_2.j(this.$$changed | 1), composer);
    }
}
