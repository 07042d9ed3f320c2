/*
 * Function2 taking a Composer and a number; each invoke calls
 * InitiativeBannerView.BannerPlaceholder with flags derived from the stored changedBits and that
 * composer.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerPreview extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int changedBits;

    public BannerPreview(int changedBits) {
        super(2);
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // The lowest bit is forced on before updateChangedFlags, so changedBits 0 and 1 both enter
        // as 1.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        InitiativeBannerView.BannerPlaceholder(flags, composer);

        return Unit.INSTANCE;
    }
}
