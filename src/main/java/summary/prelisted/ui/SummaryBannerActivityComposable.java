/*
 * Composable content that shows the stored SummaryBanner through SummaryBannerKt.SummaryBanner.
 * Its action is an OpenCtaLinkAction built from the same banner and the activity, and it redraws
 * unless the changed flags and a skipping composer let the group be skipped.
 */
package summary.prelisted.ui;

import com.alvitec.android.payment.service.domain.model.SummaryBanner;
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SummaryBannerActivityComposable extends Lambda implements Function2 {
    public final SummaryBanner banner;
    public final PreListedSummaryActivity activity;

    public SummaryBannerActivityComposable(SummaryBanner summaryBanner, PreListedSummaryActivity preListedSummaryActivity) {
        super(2);
        this.banner = summaryBanner;
        this.activity = preListedSummaryActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // For example, p2 of 2 with a skipping composer skips, while p2 of 0 always draws.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            PreListedSummaryActivity preListedSummaryActivity = this.activity;
            SummaryBanner summaryBanner = this.banner;
            // A fresh OpenCtaLinkAction is created on every draw, and 8 is passed as the changed
            // flags.
            SummaryBannerKt.SummaryBanner(summaryBanner, new OpenCtaLinkAction(summaryBanner, preListedSummaryActivity), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
