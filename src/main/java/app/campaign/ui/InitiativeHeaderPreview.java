package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls EndOfListMessage again with flags derived from the captured bits.
 */
public final class InitiativeHeaderPreview extends ip.s_2 implements Function2 {
    public final int changedBits;

    public InitiativeHeaderPreview(int changedBits) {
        super(2);
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        ((Number) intObj).intValue();

        // Bit 0 is forced on, so changedBits 0 becomes j(1).
        int flags = K8.g_2.j(changedBits | 1);

        CampaignInitiativeScreens.EndOfListMessage(flags, composer);

        return Unit.INSTANCE;
    }
}
