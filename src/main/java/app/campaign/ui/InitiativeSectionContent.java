/*
 * Restart block for an initiative section: on recomposition it calls
 * ImpactComposables.initiativeSection again with the modifier, items, count state, title and
 * action handler captured when it was built.
 */
package app.campaign.ui;

import java.util.List;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.screen2.CampaignScreenState;
import app.campaign.screen2.ImpactState;
import androidx.compose.runtime.Composer;

public final class InitiativeSectionContent extends Lambda implements Function2 {
    /**
     * Flags from the first call. invoke sets the low bit with OR 1 and passes the result through
     * RecomposeScopeImplKt.updateChangedFlags, so the section recomposes instead of skipping.
     */
    public final int $$changed;
    public final List<ImpactState.ImpactItem> $items;
    public final Modifier $modifier;
    public final CampaignScreenState.CountState $state;
    public final String $title;
    public final Function1<InitiativeAction, Unit> $onAction;

    public InitiativeSectionContent(Modifier modifier, List list, CampaignScreenState.CountState countState, String str, Function1 function1, int i) {
        super(2);
        this.$modifier = modifier;
        this.$items = list;
        this.$state = countState;
        this.$title = str;
        this.$onAction = function1;
        this.$$changed = i;
    }

     @Override
	 public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Number) flags).intValue();

        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        List<ImpactState.ImpactItem> items = this.$items;
        CampaignScreenState.CountState countState = this.$state;
        String title = this.$title;
        Function1<InitiativeAction, Unit> onAction = this.$onAction;
        // The captured values keep the constructor's order, and the composer and updated flags
        // come last.
        ImpactComposables.initiativeSection(this.$modifier, items, countState, title, onAction, composer2, updatedFlags);

        return Unit.INSTANCE;
    }
}
