/*
 * Function2 taking a Composer and a number that redraws CampaignInitiativeScreens.CampaignCard
 * with the captured item, selected value and onSelect callback. Flags for that call come from the
 * stored changedBits with the lowest bit set, passed through updateChangedFlags.
 */
package app.campaign.ui;

import app.campaign.model2.InitiativeCampaignDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InitiativeButtonWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final InitiativeCampaignDetail item;
    public final boolean selected;
    public final Function1<String, Unit> onSelect;
    public final int changedBits;

    public InitiativeButtonWrapper(InitiativeCampaignDetail item, boolean selected,
                                   Function1<? super String, Unit> onSelect, int changedBits) {
        super(2);
        this.item = item;
        this.selected = selected;
        // The wildcard callback type is narrowed by an unchecked cast so it can be stored and
        // forwarded as Function1<String, Unit>.
        this.onSelect = (Function1<String, Unit>) onSelect;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // For example, changedBits 4 becomes 5 before updateChangedFlags, while odd values pass
        // unchanged.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        InitiativeCampaignDetail updatedItem = item;
        boolean isSelected = selected;
        Function1<String, Unit> callback = onSelect;

        CampaignInitiativeScreens.CampaignCard(updatedItem, isSelected, callback, composer, flags);

        return Unit.INSTANCE;
    }
}
