/*
 * Function2 taking a Composer and a number that draws
 * CampaignInitiativeScreens.InitiativeActionSection with the captured modifier, ShowCampaignList
 * item and onClick callback, followed by that composer and flags derived from changedBits.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import app.campaign.screen2.CampaignScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InitiativeItemWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    public final CampaignScreenState.CampaignListState.ShowCampaignList item;
    public final Function0<Unit> onClick;
    public final int changedBits;

    public InitiativeItemWrapper(Modifier modifier, CampaignScreenState.CampaignListState.ShowCampaignList item,
                                 Function0 onClick, int changedBits) {
        super(2);
        this.modifier = modifier;
        this.item = item;
        // onClick is stored as given and not invoked here; it runs only if InitiativeActionSection
        // calls it.
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // The lowest bit of changedBits is forced on, so 0 enters updateChangedFlags as 1.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        CampaignInitiativeScreens.InitiativeActionSection(modifier, item, onClick, composer, flags);

        return Unit.INSTANCE;
    }
}
