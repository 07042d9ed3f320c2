/*
 * Function reference that asks its bound DonationStatusActivity to check for a status update. It
 * reads the activity's lazily built DonationStatusParam and sends it wrapped in a
 * DonationAction.CheckUpdateStatus intent.
 */
package com.alvitec.android.donation.donationstatus;

import com.alvitec.android.donation.api.model.DonationStatusParam;

import donation.action.DonationAction;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DonationStatusUpdateAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        // The receiver is the object given to the constructor; any receiver that is not a
        // DonationStatusActivity fails this cast.
        DonationStatusActivity activity = (DonationStatusActivity) this.receiver;
        DonationStatusActivity.IntentFactory companion = DonationStatusActivity.Companion;
        activity.sendIntent(
                new DonationAction.CheckUpdateStatus((DonationStatusParam) activity.paramLazy.getValue()));
        return Unit.INSTANCE;
    }

    public DonationStatusUpdateAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
