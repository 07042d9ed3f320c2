/*
 * Runs once when started and replaces the view model's countdown timer with a new 60-second timer
 * that ticks every second. Each tick passes a fresh CheckResultStatusContinuation for the referral
 * code, with the view model's scope, to BuildersKt.c. When the timer runs out uncancelled, the
 * view model sends the GoToReferralError effect. The timer is held in viewModel.countDownTimer, so
 * a later run cancels this run's timer before replacing it.
 */
package com.alvitec.android.session.presentation.referral;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.CountDownTimer;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel$onViewCreated$1", f = "ReferralResultSuccessViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReferralTimerCoroutine extends SuspendLambda implements Function2 {
    public final String referralCode;
    public final ReferralResultSuccessViewModel viewModel;

    public ReferralTimerCoroutine(ReferralResultSuccessViewModel viewModel, String referralCode, Continuation<? super ReferralTimerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.referralCode = referralCode;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object scope, @NotNull Continuation<?> continuation) {
        // Builds a fresh instance holding the same view model and referral code, so each launch
        // runs with its own continuation.
        return (Continuation<Unit>) (Continuation) new ReferralTimerCoroutine(viewModel, referralCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReferralTimerCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries an exception. The body has no suspension points,
        // so it completes in this single call.
        ResultKt.throwOnFailure(result);
        ReferralResultSuccessViewModel viewModel = this.viewModel;
        // Cancelling the previous timer first keeps successive runs from leaving two timers
        // ticking, which would double the ticks and the error effect.
        CountDownTimer previous = viewModel.countDownTimer;
        if (previous != null) {
            previous.cancel();
        }
        // 60000 ms in total with a 1000 ms interval gives about 60 onTick calls, then one
        // onFinish.
        viewModel.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public final void onFinish() {
                ReferralResultSuccessViewModel.SideEffect.GoToReferralError goToReferralError = ReferralResultSuccessViewModel.SideEffect.GoToReferralError.INSTANCE;
                viewModel.sendEffect(goToReferralError);
            }

            @Override
            public final void onTick(long millisUntilFinished) {
                // A new continuation is built on every tick, and nothing here waits for it before
                // the next tick.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new CheckResultStatusContinuation(viewModel, referralCode, null), 3);
            }
        };
        // Constructing a CountDownTimer schedules nothing; the countdown begins only when start is
        // called.
        CountDownTimer current = viewModel.countDownTimer;
        if (current != null) {
            current.start();
        }
        return Unit.INSTANCE;
    }
}
