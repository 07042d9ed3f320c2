/*
 * Re-invokes SummaryBannerKt.SummaryBanner with the banner, action and flags captured at
 * construction. It ignores the incoming int and has no skip check, so every invoke draws.
 */
package summary.prelisted.ui;

import com.alvitec.android.payment.service.domain.model.SummaryBanner;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SummaryBannerContentComposable extends Lambda implements Function2 {
    public final SummaryBanner banner;
    /**
     * Declared as Function0 but read back as OpenCtaLinkAction. The cast holds because only the
     * constructor sets it, from an OpenCtaLinkAction.
     */
    public final Function0<Unit> onRetry;
    public final int changedFlags;

    public SummaryBannerContentComposable(SummaryBanner summaryBanner, OpenCtaLinkAction openCtaLinkAction, int i) {
        super(2);
        this.banner = summaryBanner;
        this.onRetry = openCtaLinkAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        OpenCtaLinkAction action = (OpenCtaLinkAction) this.onRetry;
        // The lowest bit is set before updateChangedFlags, so for example stored flags of 8 become
        // 9.
        SummaryBannerKt.SummaryBanner(this.banner, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
