/*
 * Re-entry content that calls HomeImpactComposables.HomeImpact again with the captured card,
 * onRetry and changed flags. The int argument of invoke is read but ignored.
 */
package app.home.ui;

import homemodel.ImpactReportCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemCardContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final ImpactReportCard card;
    public final Function0<Unit> onRetry;
    public final int changed;

    public ItemCardContent(ImpactReportCard card, Function0 onRetry, int changed) {
        super(2);
        this.card = card;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        // The lowest bit is set before updateChangedFlags. For example, changed 6 becomes 7, and
        // the adjusted value is what HomeImpact receives.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeImpactComposables.HomeImpact(this.card, this.onRetry, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
