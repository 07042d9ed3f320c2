/*
 * Restart lambda for ProgramBanner: it holds the caller's changed flags and, on each invoke,
 * recomposes the banner with those flags, lowest bit set, through updateChangedFlags; the incoming
 * int is ignored.
 */
package program;

import kotlin.jvm.internal.Lambda;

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
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // ProgramBanner takes the flags before the composer.
        ProgramBannerKt.ProgramBanner(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
    }
}
