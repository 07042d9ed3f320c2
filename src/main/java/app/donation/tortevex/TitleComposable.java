/*
 * Restart body for TorteVexPaymentFooterKt.DonationDetail. It keeps a title text, a subtitle text
 * and change flags, and calls DonationDetail again with them each time Compose restarts this
 * scope.
 */
package app.donation.tortevex;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class TitleComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String $titleText;
    public final String $subtitleText;
    public final int $$changed;

    public TitleComposable(String str, String str2, int i) {
        super(2);
        this.$titleText = str;
        this.$subtitleText = str2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The texts go in title, subtitle order, and the OR with 1 forces the detail to redraw on
        // restart.
        TorteVexPaymentFooterKt.DonationDetail(this.$titleText, this.$subtitleText, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
