/*
 * Function2 taking a Composer and a number that draws InitiativeStatsKt.ClickableCounter from the
 * captured Counter2 state and onEvent handler; it behaves the same as InitiativeListContent2.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.campaign.screen2.CampaignScreenState;

public final class InitiativeListContentAlt extends kotlin.jvm.internal.Lambda implements Function2 {
    public final CampaignScreenState.Counter2 state;
    public final Function1<CampaignUiEvent, Unit> onEvent;
    public final int changedBits;

    public InitiativeListContentAlt(CampaignScreenState.Counter2 state,
                                    Function1 onEvent, int changedBits) {
        super(2);
        this.state = state;
        // The raw Function1 argument is kept as given and only forwarded, so whoever builds this
        // owns what onEvent does.
        this.onEvent = onEvent;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // Bit 1 of changedBits is set before updateChangedFlags, so changedBits 2 enters as 3.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        CampaignScreenState.Counter2 currentState = state;
        Function1 eventHandler = onEvent;

        InitiativeStatsKt.ClickableCounter(currentState, eventHandler, composer, flags);

        return Unit.INSTANCE;
    }
}
