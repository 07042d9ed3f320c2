/*
 * One lambda class serves three composables, chosen by $switch_field$0, which is fixed at
 * construction. Selector 0 renders a spacer with a WidgetModifier, 1 renders a donation impact
 * title from a UserDonationSummary, and any other value renders a TitleRow placeholder with a
 * Modifier. The single $spacing field holds whichever argument the chosen branch needs, so the
 * caller must pair the selector with an object of the matching type or the cast in invoke fails.
 */
package app.prayer.widget;

import components.TitleRowKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import donation2.DonationImpactComponents;
import app.donation4.UserDonationSummary;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import widgetui.WidgetModifier;

public final class DispatchContentLambda extends Lambda implements Function2 {
    public final int $switch_field$0;
    /**
     * Untyped because its real type depends on the selector; each branch casts it differently.
     */
    public final Object $spacing;
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field$0) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PlaceholderKt.renderSpacer((WidgetModifier) this.$spacing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DonationImpactComponents.renderImpactTitle((UserDonationSummary) this.$spacing, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            // Any selector other than 0 or 1, for example 2 or -1, ends up here.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TitleRowKt.TitleRowPlaceholder((androidx.compose.ui.Modifier) this.$spacing, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor's argument order differs from the field order: i holds the changed flags and
     * i2 holds the selector.
     */
    public DispatchContentLambda(int i, int i2, Object obj) {
        super(2);
        this.$switch_field$0 = i2;
        this.$spacing = obj;
        this.$changed = i;
    }
}
