/*
 * Function2 taking a Composer and a number that calls CampaignInitiativeScreens.EndOfListMessage
 * with flags built from changedBits and that composer.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitiativeHeaderPreview extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changedBits;

    public InitiativeHeaderPreview(int changedBits) {
        super(2);
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // changedBits is ORed with 1 before updateChangedFlags, so 2 enters as 3 and 3 stays 3.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        CampaignInitiativeScreens.EndOfListMessage(flags, composer);

        return Unit.INSTANCE;
    }
}
