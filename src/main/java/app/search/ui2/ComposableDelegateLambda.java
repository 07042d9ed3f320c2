/*
 * Replays one of two composables with a fresh Composer, picked by variant. Variant 0 calls
 * CampaignLastSeenItem with $color as the CacheCampaignDetail, $$changed as the index and
 * $backgroundColor as the event callback. Any other value calls CampaignText with $color as the
 * Modifier and $backgroundColor as the text. The field names fit neither use, so read them by
 * position.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.cache.entity.CacheCampaignDetail;
import app.campaign4.CampaignTextKt;
import app.compose.util.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableDelegateLambda extends Lambda implements Function2 {
    public final int variant;
    public final Object $color;
    /**
     * In variant 0 this holds the row index, not a mask; in the other variant it is CampaignText's
     * first int argument.
     */
    public final int $$changed;
    public final Object $backgroundColor;
    /**
     * The real changed mask for both variants; its lowest bit is set before updateChangedFlags.
     */
    public final int $$changedExtra;

    public ComposableDelegateLambda(Object $color, int $$changed, Object $backgroundColor, int $$changedExtra, int variant) {
        super(2);
        this.variant = variant;
        this.$color = $color;
        this.$$changed = $$changed;
        this.$backgroundColor = $backgroundColor;
        this.$$changedExtra = $$changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            case 0: {
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changedExtra | 1);
                Function1 onEvent = (Function1) this.$backgroundColor;
                CampaignLastSeenItemKt.CampaignLastSeenItem((CacheCampaignDetail) this.$color, this.$$changed, onEvent, $composer, $changed2);
                return Unit.INSTANCE;
            }
            default: {
                int $changed2 = ComposerUtils.updateChangedFlags(this.$$changedExtra | 1);
                String text = (String) this.$backgroundColor;
                Modifier modifier = (Modifier) this.$color;
                // CampaignText takes int, mask, composer, modifier, text in that order, unlike the
                // call in variant 0.
                CampaignTextKt.CampaignText(this.$$changed, $changed2, $composer, modifier, text);
                return Unit.INSTANCE;
            }
        }
    }
}
