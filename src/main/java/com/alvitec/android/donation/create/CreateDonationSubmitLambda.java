/*
 * Coroutine body that, on each run, reads the fragment's CreateDonationFragmentParam and donation
 * config and sends a WalletPaymentMethodItem event. The event carries the campaign id, the
 * campaign category name, the isCategory27 flag and the configured payment method. It never
 * suspends, so one run sends one event and completes.
 */
package com.alvitec.android.donation.create;

import com.alvitec.android.donation.api.model.CreateDonationFragmentParam;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.ui.callbacks.DonationParamsKt;

@DebugMetadata(c = "com.alvitec.android.donation.create.CreateDonationFragment$configureViewEvents$2$5", f = "CreateDonationFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateDonationSubmitLambda extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    public final CreateDonationDialogFragment fragment;

    // The fragment is read again on every run. Arity 2 matches Function2's Unit input plus its
    // continuation.
    public CreateDonationSubmitLambda(CreateDonationDialogFragment fragment, Continuation<? super CreateDonationSubmitLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new CreateDonationSubmitLambda(this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation2) {
        // Each call builds a new instance through create and runs its body at once; the Unit
        // argument is not used.
        return ((CreateDonationSubmitLambda) (Object) create(unit, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        CreateDonationDialogFragment.Companion companion = CreateDonationDialogFragment.Companion;
        CreateDonationFragmentParam param = this.fragment.getParam();
        // Param and config are read at send time, so the event reflects the fragment's state at
        // that moment.
        this.fragment.sendIntent(new CreateDonationViewModel.CreateDonationEvent.WalletPaymentMethodItem(param.getCampaign().id, param.getCampaignCategoryName(), DonationParamsKt.isCategory27(param), this.fragment.getDonationConfig().getPaymentMethod()));
        return Unit.INSTANCE;
    }
}
