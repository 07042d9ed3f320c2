/*
 * A recompose callback with two modes, set by the constructor used. Tag 0 renders a sort option
 * row again, and tag 1 renders IslamicLandingContent again. The shared fields hold different types
 * in each mode: state is a Sort or a Modifier, and onClick is a ConfirmAction or a DispatchLambda.
 * Each branch casts them back. Both modes pass the stored changed flags, with the lowest bit set,
 * through updateChangedFlags.
 */
package app.payment.dialog;

import app.campaign.model2.Sort;

import islamic.landing.DispatchLambda;

import islamic.content.IslamicLandingContent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelectableLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $tag;
    public final boolean $selected;
    public final Function0 $onClick;
    public final Object $state;

    public SelectableLambda(Sort $state, boolean $selected, ConfirmAction $onClick, int $changed) {
        super(2);
        this.$tag = 0;
        this.$state = $state;
        this.$selected = $selected;
        this.$onClick = $onClick;
        this.$$changed = $changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming int is ignored; rendering uses only the captured fields.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.$tag) {
            case 0:
                FilterUiKt.SortOptionRow((Sort) this.$state, this.$selected, (ConfirmAction) this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                // Here onClick comes before selected in the arguments, unlike the sort row call
                // above.
                IslamicLandingContent.Content((Modifier) this.$state, (DispatchLambda) this.$onClick, this.$selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
    }

    public SelectableLambda(Modifier $state, DispatchLambda $onClick, boolean $selected, int $changed) {
        super(2);
        this.$tag = 1;
        this.$state = $state;
        this.$onClick = $onClick;
        this.$selected = $selected;
        this.$$changed = $changed;
    }
}
