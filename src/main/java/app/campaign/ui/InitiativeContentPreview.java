package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls EmptySpacer again. The incoming int is ignored, and bit 0 of changedBits is forced on
 * before the call.
 */
public final class InitiativeContentPreview extends ip.s_2 implements Function2 {
    public final int changedBits;

    public InitiativeContentPreview(int changedBits) {
        super(2);
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        ((Number) intObj).intValue();

        int flags = K8.g_2.j(changedBits | 1);

        InitiativeStatsKt.EmptySpacer(flags, composer);

        return Unit.INSTANCE;
    }
}
