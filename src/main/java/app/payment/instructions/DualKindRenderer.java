/*
 * Restart block shared by two composables and chosen by the captured kind. A kind of 0 re-renders
 * SummaryComposablesKt.UpsellBanner; any other value re-renders
 * MyDonationComposablesKt.showRetryError. The data and callback are held untyped and cast only
 * when invoke runs, so the constructor accepts any pairing.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.model.BannerItemViewModel;

import donation.mydonation.MyDonationComposablesKt;

import donation.DonationState;

import core.util.ReceiverScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualKindRenderer extends Lambda implements Function2 {
    public final int $kind;
    public final Object $data;
    public final ReceiverScope $callback;
    public final int $$changed;

    /**
     * The argument order is data, callback, changed, then kind, so kind comes last here.
     */
    public DualKindRenderer(Object data, ReceiverScope callback, int changed, int kind) {
        super(2);
        this.$kind = kind;
        this.$data = data;
        this.$callback = callback;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.$kind;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A kind of 0 needs $data to be a BannerItemViewModel and $callback a Function1. Any other
        // kind needs a DonationState and a Function0. Otherwise the casts throw
        // ClassCastException: for example, kind 3 with a banner fails at the DonationState cast.
        switch (kind) {
            case 0:
                SummaryComposablesKt.UpsellBanner((BannerItemViewModel) this.$data, (Function1) this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                MyDonationComposablesKt.showRetryError((DonationState) this.$data, (Function0) this.$callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
