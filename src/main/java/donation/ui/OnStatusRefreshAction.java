/*
 * Click callback that, on each invoke, sends a DonateButtonClicked action to the captured
 * EffectFunctionRef, built from the captured donation's campaignId and isZakat flag.
 */
package donation.ui;

import app.providers2.DonationInfoItem;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnStatusRefreshAction extends Lambda implements Function0 {
    public final Function1<DonationAction, Unit> $callback;
    public final DonationInfoItem $donation;

    public OnStatusRefreshAction(DonationInfoItem donationInfoItem, EffectFunctionRef $receiver) {
        this.$donation = donationInfoItem;
        this.$callback = $receiver;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are read from the same item at call time, so the campaign and the zakat flag
        // always come from one donation.
        DonationInfoItem donation = this.$donation;
        this.$callback.invoke(new DonationAction.DonateButtonClicked(donation.campaignId, donation.isZakat));
        return Unit.INSTANCE;
    }
}
