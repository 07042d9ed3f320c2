/*
 * Tests MyEvsaZaDetailViewModel through its intents. The view model is built from real use cases
 * over faked repositories, so each assertion shows how those use cases turn repository answers
 * into screen state. Every intent goes through send, which calls handleIntent and then drains the
 * main looper; the reason dialog and the stop work both run on Dispatchers.Main. The first test
 * follows one schedule from loading to a successful stop. The second covers failed loads and
 * stops, the wallet row compared with the schedule amount, and handing the schedule to the edit
 * dialog.
 */
package com.alvitec.android.evsaza.my.detail

import android.app.Application
import android.os.Looper
import analytics4.EventSink
import app.campaign.report.ReasonsDialogState
import app.campaign.report.StopDialogState
import app.campaign.report.SubmitState
import app.campaign.report.WalletBalanceDisplayState
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.donation2.Reasons
import app.donation2.ScheduleDetail
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import app.network.result.ApiState
import app.network.result.RunDay
import app.otp.repository.AccountRepository
import app.refund.WalletBalance
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.user.repository.PaymentRepository
import app.wallet.GetWalletOptions
import app.wallet.WalletStatus
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailUiState
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewEffect
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ViewIntent
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import elmelin.ElmeLinEntryState
import evsaza.activate.EvsaZaResources
import evsaza.activate.GetDisplayWalletBalanceUseCase
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetDefaultScheduleUseCase
import evsaza.usecase.GetScheduleInfoUseCase
import evsaza.usecase.StopScheduleUseCase
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import topup.GetElmeLinEntryState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyEvsaZaDetailViewModelTest {

    /**
     * Every string lookup returns "text-" followed by its first argument, so the expected texts
     * are built from resource ids.
     */
    private val strings = fake<StringResources> { _, args -> "text-${args.firstOrNull()}" }
    /**
     * The formatter returns "Rp" followed by its second argument, which is how the amount 50_000L
     * shows up as "Rp50000" in the assertions.
     */
    private val formatter = fake<StringFormatter> { _, args -> "Rp${args.getOrNull(1)}" }
    /**
     * The stop call is expected to record the reason's first field, 4, next to the schedule id
     * "42".
     */
    private val reason = Reasons.Reason(4, "MAHAL", "Terlalu mahal")
    /**
     * The schedule's id is the string "42", while the screen is opened with the Int 42.
     * KtbsTime(5, 0) is expected to show as "05:00", and the amount 50_000L equals the default
     * wallet balance.
     */
    private val schedule = ScheduleDetail("42", "Sedekah Jumat", "3", EvsaZaType.CAMPAIGN, ScheduleStatus.PAUSED,
        ScheduleInterval.WEEKLY, KtbsTime(5, 0), RunDay.FRIDAY, null, true, 50_000L,
        ScheduleDetail.PaymentMethod(2, "Saldo"), true, null, null)

    // RalveZa waits a second before resetting its result; on the paused main looper that wait
    // does not end within a test.
    private val io = Dispatchers.Main

    /**
     * Only the repositories, the event sink and the entry-state lookup are fakes; every use case
     * is real, so the whole path from repository answer to UI state is covered.
     */
    private fun viewModel(schedules: ScheduleRepository, balance: Long = 50_000L): MyEvsaZaDetailViewModel {
        // Any account call answers with the given balance and the first WalletStatus constant.
        val wallet = GetWalletOptions(fake<AccountRepository> { _, _ ->
            ApiState.SuccessState.DataState(WalletBalance(balance, WalletStatus.values().first()))
        })
        val users = fake<PaymentRepository> { _, _ -> UserDetail.empty() }
        // The same io dispatcher goes to both GetReasonDialogState and RalveZa, so their work is
        // queued on the main looper and finishes inside send.
        return MyEvsaZaDetailViewModel(
            GetDefaultScheduleUseCase(schedules),
            GetDisplayWalletBalanceUseCase(wallet),
            GetReasonDialogState(GetScheduleInfoUseCase(schedules), io),
            RalveZa(StopScheduleUseCase(schedules), io, strings),
            fake<GetElmeLinEntryState> { _, _ -> ElmeLinEntryState.HIDE_ENTRY },
            EvsaZaTrackerScreen(fake<EventSink> { _, _ -> null }, users),
            formatter,
            EvsaZaResources(strings, formatter)
        )
    }

    private fun MyEvsaZaDetailViewModel.send(intent: ViewIntent) {
        handleIntent(intent)
        // Runs the tasks that handleIntent posted, so the assertions after send see the finished
        // state.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingAScheduleLoadsItAndStoppingItWithAReasonClosesTheScreen() {
        // Each entry holds the first two arguments of one stopSchedule call.
        val stops = mutableListOf<List<Any?>>()
        // The repository fake dispatches on the method name, and any method not listed answers
        // with an error.
        val vm = viewModel(fake { name, args ->
            when (name) {
                "fetchScheduleDetail" -> ApiState.SuccessState.DataState(schedule)
                "fetchScheduleStatus" -> ApiState.SuccessState.DataState(Reasons(listOf(reason)))
                "stopSchedule" -> { stops += args.take(2); ApiState.SuccessState.DataState(Unit) }
                else -> ApiState.ErrorState("x", 500)
            }
        })

        vm.send(ViewIntent.ViewCreated(42))
        val state = vm.state
        assertEquals(DetailUiState.DisplayState.Success, state.displayState)
        assertEquals(listOf<Any?>(42, ScheduleStatus.PAUSED, "Sedekah Jumat", EvsaZaType.CAMPAIGN, "Rp50000", 2, "Saldo"),
            listOf(state.scheduleId, state.scheduleStatus, state.evsaZaTitle, state.donationType, state.displayAmount,
                state.paymentMethodId, state.paymentMethodName))
        // The run time is the formatted KtbsTime, a space, and the WIB label.
        assertEquals("05:00 text-${com.alvitec.android.evsaza.R.string.time_wib_no_param}", state.displayRunTime)

        vm.send(ViewIntent.StopClick)
        // The reason list comes from the fetchScheduleStatus answer, the only answer here that
        // holds Reasons.
        assertEquals(ReasonsDialogState.ShowReasonsState(listOf(reason)), vm.state.reasonDialogState)
        assertEquals(StopDialogState.Visible, vm.state.stopDialogState)

        vm.send(ViewIntent.ReasonSubmitClick(reason))
        // Exactly one stop call, with the reason id 4 first and the schedule id "42" second.
        assertEquals(listOf(listOf<Any?>(4, "42")), stops)
        assertEquals(StopDialogState.Hidden, vm.state.stopDialogState)
        assertEquals(SubmitState.SubmittedState("text-${com.alvitec.android.evsaza.R.string.stop_subscription_success_label}"),
            vm.state.submitState)
        // A successful stop both closes the dialog and emits NavigateBack as the latest effect.
        assertEquals(ViewEffect.NavigateBack, vm.effects.value?.value)
    }

    @Test
    fun aFailedLoadOrStopKeepsTheScreenAndTheWalletRowComparesTheBalanceWithTheAmount() {
        // Every repository call fails here, including the load and the stop.
        val failing = viewModel(fake { _, _ -> ApiState.ErrorState("x", 500) })
        failing.send(ViewIntent.ViewCreated(42))
        assertEquals(DetailUiState.DisplayState.Error, failing.state.displayState)
        // The requested id stays in the state even though the load failed.
        assertEquals(42, failing.state.scheduleId)
        // A failed stop is reported, the dialog closes and the screen stays.
        failing.send(ViewIntent.ReasonSubmitClick(reason))
        // The stop is sent without a loaded schedule and still reaches the repository. Its failure
        // fills SubmitErrorState and a toast with the same failed-label text.
        assertEquals(SubmitState.SubmitErrorState("text-${com.alvitec.android.evsaza.R.string.stop_subscription_failed_label}"),
            failing.state.submitState)
        assertEquals(ViewEffect.ShowToast("text-${com.alvitec.android.evsaza.R.string.stop_subscription_failed_label}"),
            failing.effects.value?.value)

        // Every call answers with the schedule, so the amount of 50_000 is known before the
        // balance is loaded.
        val loaded: ScheduleRepository = fake { _, _ -> ApiState.SuccessState.DataState(schedule) }
        // A balance equal to the 50,000 amount is not enough; one rupiah more is.
        val equal = viewModel(loaded, balance = 50_000L)
        // ViewCreated has to come before LoadWalletBalance so the comparison has an amount to
        // check against.
        equal.send(ViewIntent.ViewCreated(42))
        equal.send(ViewIntent.LoadWalletBalance)
        assertEquals(WalletBalanceDisplayState.InactiveInsufficientState, equal.state.walletDisplayState)
        val more = viewModel(loaded, balance = 50_001L)
        more.send(ViewIntent.ViewCreated(42))
        more.send(ViewIntent.LoadWalletBalance)
        assertEquals(WalletBalanceDisplayState.InactiveSufficientState, more.state.walletDisplayState)

        // Editing hands the loaded schedule to the activation dialog as an update.
        more.send(ViewIntent.EditScheduleClick)
        // The param is built from the loaded schedule: the Int id 42, status PAUSED, target "3",
        // amount 50_000L, payment method 2 and run day FRIDAY.
        val param = (more.effects.value?.value as ViewEffect.ShowActivateDialog).param as ActivateEvsaZaParam.UpdateSchedule
        assertEquals(listOf<Any?>(42, ScheduleStatus.PAUSED, "3", 50_000L, 2, RunDay.FRIDAY, true),
            listOf(param.scheduleId, param.status, param.target, param.amount, param.paymentMethodId, param.runDay,
                param.isUserDataShared))
    }
}
