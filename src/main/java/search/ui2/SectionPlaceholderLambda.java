/*
 * Restart lambda for CampaignSectionsKt.RecommendationSkeleton. It calls it with the given
 * composer and with the flags captured at construction, after setting their lowest bit and passing
 * them through updateChangedFlags.
 */
package search.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class SectionPlaceholderLambda extends Lambda implements Function2 {

    public final int flags;

    public SectionPlaceholderLambda(int flags) {
        super(2);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CampaignSectionsKt.RecommendationSkeleton(updatedFlags, composer2);
        return Unit.INSTANCE;
    }

}
