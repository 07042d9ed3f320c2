/*
 * Coroutine body run when reactivate is pressed on the detail screen. It logs a
 * DetailReactivateButtonClicked action with the current donation type and target. It then copies
 * the fields of the view model's current ScreenState into a ReactivateSchedule parameter and sends
 * one view effect carrying it: PROGRAM donations get ShowActivateActivity and every other type
 * gets ShowActivateDialog. It never suspends; create makes a fresh copy bound to the same view
 * model, and invoke runs that copy's body directly with Unit.
 */
package com.alvitec.android.evsaza.my.detail;

import app.donation2.EvsaZaCampaign;

import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam;
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen;
import com.alvitec.commonmodel.KtbsTime;
import com.alvitec.commonmodel.evsaza.EvsaZaType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;

import app.network.result.RunDay;

import schedule.ScheduleInterval;
import schedule.ScheduleStatus;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel$onReactivateButtonClick$1", f = "MyEvsaZaDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReactivateButtonCoroutine extends SuspendLambda implements Function2 {
    // Shared with the caller; state is read from it rather than copied, so the values used are
    // those current when the body runs.
    public final MyEvsaZaDetailViewModel viewModel;

    public ReactivateButtonCoroutine(MyEvsaZaDetailViewModel viewModel, Continuation<? super ReactivateButtonCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReactivateButtonCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReactivateButtonCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        // The suspended marker is unused because the body has no suspension points.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before tracking, so neither the action nor an effect
        // goes out.
        ResultKt.throwOnFailure(result);
        MyEvsaZaDetailViewModel viewModel = this.viewModel;
        EvsaZaTrackerScreen tracker = viewModel.trackMyEvsaZa;
        // The state field is cast to ScreenState on each of its three reads; the tracking action
        // uses this first read.
        MyEvsaZaDetailViewModel.ScreenState trackedState = (MyEvsaZaDetailViewModel.ScreenState) viewModel.state;
        EvsaZaType trackedType = trackedState.donationType;
        String trackedTarget = trackedState.evsaZaTarget;
        tracker.trackAction(new EvsaZaTrackerScreen.Action.DetailReactivateButtonClicked(trackedType, trackedTarget));
        MyEvsaZaDetailViewModel.ScreenState current = (MyEvsaZaDetailViewModel.ScreenState) viewModel.state;
        int scheduleId = current.scheduleId;
        ScheduleStatus scheduleStatus = current.scheduleStatus;
        String evsaZaTitle = current.evsaZaTitle;
        String evsaZaTarget = current.evsaZaTarget;
        EvsaZaType donationType = current.donationType;
        ScheduleInterval interval = current.interval;
        KtbsTime runTime = current.runTime;
        RunDay runDay = current.runDay;
        Integer runDate = current.runDate;
        long amount = current.amount;
        int paymentMethodId = current.paymentMethodId;
        boolean customizableTime = current.customizableTime;
        EvsaZaCampaign campaign = current.campaign;
        // A missing campaign counts as not requesting user data, so null gives false; otherwise
        // the campaign's own flag is used.
        boolean requestUserData = campaign != null ? campaign.requestUserData : false;
        boolean userDataShared = current.userDataShared;
        // Fourteen values go in, in this order; runDate stays a nullable Integer and amount a
        // long, both passed unchanged.
        ActivateEvsaZaParam.ReactivateSchedule schedule = new ActivateEvsaZaParam.ReactivateSchedule(scheduleId, scheduleStatus,
                evsaZaTitle, evsaZaTarget, donationType, interval, runTime, runDay, runDate, amount, paymentMethodId,
                customizableTime, requestUserData, userDataShared);
        // The branch reads state once more, so the type that chooses the effect comes from a fresh
        // read rather than the donationType local; for example PROGRAM sends ShowActivateActivity,
        // and any other value, including null, sends ShowActivateDialog.
        if (((MyEvsaZaDetailViewModel.ScreenState) viewModel.state).donationType == EvsaZaType.PROGRAM) {
            viewModel.sendEffect(new MyEvsaZaDetailViewModel.ViewEffect.ShowActivateActivity(schedule));
        } else {
            viewModel.sendEffect(new MyEvsaZaDetailViewModel.ViewEffect.ShowActivateDialog(schedule));
        }
        return Unit.INSTANCE;
    }
}
