/*
 * No-argument click handler for a DonationStatusItem's payment instruction section; it reports the
 * tap to the screen's event sink.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.providers2.DonationStatusItem;

import app.common.usecase.ZenlavioInfoItem;

public final class CampaignItemClickLambda extends Lambda implements Function0 {
    public final ZenlavioInfoItem $item;
    public final Function1<DonationAction, Unit> $onEvent;

    public CampaignItemClickLambda(DonationStatusItem donationStatusItem, EffectFunctionRef effectFunctionRef) {
        super(0);
        this.$item = donationStatusItem;
        this.$onEvent = effectFunctionRef;
    }

    @Override
    public final Object invoke() {
        // The item is stored under its ZenlavioInfoItem supertype, but the constructor only
        // accepts a DonationStatusItem, so this cast always holds.
        DonationStatusItem donationStatusItem = (DonationStatusItem) this.$item;
        // The numeric donation id becomes a string through String.valueOf; the donation type and
        // payment type pass through unchanged.
        this.$onEvent.invoke(new DonationAction.SeePaymentInstructionClicked(String.valueOf(donationStatusItem.donationId), donationStatusItem.donationType, donationStatusItem.paymentType));
        return Unit.INSTANCE;
    }
}
