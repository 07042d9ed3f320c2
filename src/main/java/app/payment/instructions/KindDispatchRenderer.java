/*
 * Restart block that chooses a composable by the captured kind. A kind of 0 re-renders
 * SummaryComposablesKt.SummaryDivider, and any other value re-renders
 * StoryComposablesKt.DonateOverText; neither takes inputs beyond the flags and composer.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.campaign.campaigndetail.story.StoryComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KindDispatchRenderer extends Lambda implements Function2 {
    public final int $kind;
    public final int $$changed;

    /**
     * The flags come before the kind, so new KindDispatchRenderer(5, 0) renders SummaryDivider
     * with stored flags 5.
     */
    public KindDispatchRenderer(int changed, int kind) {
        super(2);
        this.$kind = kind;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // Both branches pass the flags before the composer, using the captured $$changed
                // with its lowest bit set.
                SummaryComposablesKt.SummaryDivider(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
            default:
                StoryComposablesKt.DonateOverText(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
