/*
 * Function2 taking a Composer and a number that calls InitiativeStatsKt.EmptySpacer with that
 * composer and flags built from changedBits.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitiativeContentPreview extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changedBits;

    public InitiativeContentPreview(int changedBits) {
        super(2);
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        // EmptySpacer takes the composer before the flags, the reverse of BannerPlaceholder and
        // EndOfListMessage.
        InitiativeStatsKt.EmptySpacer(composer, flags);

        return Unit.INSTANCE;
    }
}
