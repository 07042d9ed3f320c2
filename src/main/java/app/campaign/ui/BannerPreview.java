package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerPreview extends ip.s_2 implements Function2 {
    public final int changedBits;

    public BannerPreview(int changedBits) {
        super(2);
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        ((Number) intObj).intValue();

        // The incoming int is ignored. The captured bits go on with bit 0 set, so 6 becomes j(7).
        int flags = K8.g_2.j(changedBits | 1);

        InitiativeBannerView.BannerPlaceholder(flags, composer);

        return Unit.INSTANCE;
    }
}
