/*
 * Click callback for a donation item. Every invoke builds a new CampaignImageClicked action from
 * the captured item's campaignId, hands it to the captured EffectFunctionRef and returns Unit.
 */
package donation.ui;

import app.providers2.DonationInfoItem;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnStatusClickAction extends Lambda implements Function0 {
    public final Function1<DonationAction, Unit> $callback;
    public final DonationInfoItem $donation;

    public OnStatusClickAction(DonationInfoItem donationInfoItem, EffectFunctionRef $receiver) {
        this.$callback = $receiver;
        this.$donation = donationInfoItem;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is first dereferenced here at click time, not in the constructor, so it must be
        // non-null by then.
        this.$callback.invoke(new DonationAction.CampaignImageClicked(this.$donation.campaignId));
        return Unit.INSTANCE;
    }
}
