/*
 * No-argument click handler for a manual verification row; it sends a VerifyDonateButtonClicked
 * action built from the captured item to the event sink, and DonationItemListContent creates a new
 * one each time that branch runs.
 */
package donation.status.compose;

import com.alvitec.android.donation.donationstatus.EffectFunctionRef;

import donation.action.DonationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.providers2.VerifyDonationItem;

import app.common.usecase.ZenlavioInfoItem;

public final class EmptyItemClickLambda extends Lambda implements Function0 {
    public final ZenlavioInfoItem $item;
    public final Function1<DonationAction, Unit> $onEvent;

    public EmptyItemClickLambda(VerifyDonationItem verifyDonationItem, EffectFunctionRef effectFunctionRef) {
        super(0);
        this.$item = verifyDonationItem;
        this.$onEvent = effectFunctionRef;
    }

    @Override
    public final Object invoke() {
        // The row's own donation id, confirmation code (empty when it has none) and zakat flag.
        VerifyDonationItem verifyDonationItem = (VerifyDonationItem) this.$item;
        String confirmationCode = verifyDonationItem.getConfirmationCode();
        // The numeric donation id is converted with String.valueOf, so 42 becomes "42"; the action
        // is sent on each invocation.
        this.$onEvent.invoke(new DonationAction.VerifyDonateButtonClicked(String.valueOf(verifyDonationItem.getDonationId()), confirmationCode == null ? "" : confirmationCode, verifyDonationItem.isZakat()));
        return Unit.INSTANCE;
    }
}
