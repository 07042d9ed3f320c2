/*
 * Drives the auto-donation status page's view model end to end over faked repositories. Each test
 * builds a schedule status, opens the page with a resume event, drains the main looper, and reads
 * the resulting main display and wallet states. Real use cases sit between the view model and the
 * fakes. The chosen screen therefore follows from the status's enabled flag and user status code,
 * and the wallet state from comparing the balance with the schedule amount. Every repository call
 * other than fetchSettings fails, and the program list sees that failure.
 */
package app.evsaza.status

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.campaign.report.EvsaZaScreenState
import app.campaign.report.ReportAction
import app.campaign.report.WalletBalanceDisplayState
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.donation2.AutomateDonationStatus
import app.evsaza.event.EvsaZaViewEvent
import app.evsaza.stop.EvsaZaProgramStateBuilder
import app.evsaza.stop.FrequencyLabelFormatter
import app.evsaza.stop.GetMainDisplayStatus
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.WalletBalance
import app.wallet.WalletStatus
import app.schedule.ScheduleInterval
import app.user.repository.PaymentRepository
import app.wallet.GetWalletOptions
import com.alvitec.android.evsaza.api.states.EventSource
import com.alvitec.commonmodel.KtbsTime
import donation.evsaza.analytics.EvsaZaAnalyticsTracker
import evsaza.activate.GetDisplayWalletBalanceUseCase
import evsaza.repository.ScheduleRepository
import evsaza.usecase.GetCampaignScheduleUseCase
import evsaza.usecase.GetScheduleInfoUseCase
import evsaza.usecase.GetScheduleSummaryUseCase
import evsaza.usecase.StopScheduleUseCase
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaStatusViewModelTest {

    /**
     * Builds a daily 50,000 schedule at 05:00. Only enabled and the user status code vary between
     * tests, and the amount is what the wallet check compares against.
     */
    private fun status(enabled: Boolean, code: AutomateDonationStatus.UserStatusCode) = AutomateDonationStatus(
        secondaryId = "ad-1",
        detail = AutomateDonationStatus.Detail(
            amount = 50_000L, interval = ScheduleInterval.DAILY, time = KtbsTime(5, 0), category = "sedekah-subuh",
            categoryTitle = "Sedekah Subuh", categoryIconUrl = "icon", categoryDesc = "desc", additionalInfo = "",
            isCustomizableTime = true,
        ),
        enabled = enabled,
        userStatus = AutomateDonationStatus.UserStatus(code, "Saldo kurang"),
    )

    /** The status page's view model over a repository that answers with [summary] and a wallet holding [balance]. */
    private fun viewModel(summary: AutomateDonationStatus, balance: Long): EvsaZaStatusViewModel {
        // Answers by method name: fetchSettings returns the given summary, and every other call
        // returns an error state with code 500, which the not-joined case turns into ProgramError.
        val schedules = fake<ScheduleRepository> { name, _ ->
            when (name) {
                "fetchSettings" -> ApiState.SuccessState.DataState(summary)
                else -> ApiState.ErrorState("no programs", 500)
            }
        }
        // Every account call returns the balance under test with the first wallet status, so only
        // the amount differs between cases.
        val accounts = fake<AccountRepository> { _, _ -> ApiState.SuccessState.DataState(WalletBalance(balance, WalletStatus.values().first())) }
        // Every string lookup returns the frequency text that the inactive screen is expected to
        // show.
        val strings = fake<StringResources> { _, _ -> "Setiap hari" }
        val formatter = fake<StringFormatter> { _, _ -> "" }
        // Dispatchers.Main is used as the io dispatcher so all use-case work queues on the main
        // looper, which open() drains.
        val io = Dispatchers.Main
        return EvsaZaStatusViewModel(
            GetMainDisplayStatus(
                io, GetScheduleSummaryUseCase(schedules),
                EvsaZaProgramStateBuilder(io, GetCampaignScheduleUseCase(schedules)),
                FrequencyLabelFormatter(strings), formatter,
            ),
            GetDisplayWalletBalanceUseCase(GetWalletOptions(accounts)),
            GetReasonDialogState(GetScheduleInfoUseCase(schedules), io),
            RalveZa(StopScheduleUseCase(schedules), io, strings),
            EvsaZaAnalyticsTracker(fake<EventSink> { _, _ -> null }, fake<PaymentRepository> { _, _ -> UserDetail.empty() }),
        )
    }

    /**
     * Sends the resume event as the standalone page would, then idles the main looper so the work
     * queued by handleIntent finishes before state is read.
     */
    private fun EvsaZaStatusViewModel.open() {
        handleIntent(EvsaZaViewEvent.OnViewResumed(EventSource.STANDALONE_PAGE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A paused (inactive) schedule shows its detail and checks the wallet against its amount:
    // less than the amount is insufficient, exactly the amount is enough.
    @Test
    fun inactiveScheduleComparesWalletWithAmount() {
        // Balance 49,999 against the 50,000 amount is one short, so the wallet state is
        // insufficient.
        val short = viewModel(status(true, AutomateDonationStatus.UserStatusCode.INACTIVE), balance = 49_999L)
        short.open()
        // The cast fails the test if an inactive status picked any other screen.
        val shown = short.state.mainDisplayState as EvsaZaScreenState.InactiveDisplayState
        assertEquals(50_000L, shown.amount)
        assertEquals("Setiap hari", shown.frequencyLabel)
        assertEquals(WalletBalanceDisplayState.InactiveInsufficientState, short.state.walletBalanceDisplayState)

        // A balance equal to the amount, 50,000 against 50,000, counts as sufficient, so the
        // comparison includes equality.
        val exact = viewModel(status(true, AutomateDonationStatus.UserStatusCode.INACTIVE), balance = 50_000L)
        exact.open()
        assertEquals(WalletBalanceDisplayState.InactiveSufficientState, exact.state.walletBalanceDisplayState)
    }

    // A running schedule loads no wallet balance; a user without auto-donation is offered the
    // programs (none here, so hidden); an unknown user status hides the section.
    @Test
    fun otherStatusesPickTheirScreens() {
        // A zero balance would be insufficient under the inactive rule, so EmptyState shows the
        // wallet check is skipped for this status.
        val active = viewModel(status(true, AutomateDonationStatus.UserStatusCode.ACTIVE), balance = 0L)
        active.open()
        assertTrue(active.state.mainDisplayState is EvsaZaScreenState.ActiveDisplayState)
        assertEquals(WalletBalanceDisplayState.EmptyState, active.state.walletBalanceDisplayState)

        // With enabled false and an UNKNOWN code, the program lookup falls to the repository's
        // error branch, so the state carries ReportAction.ProgramError.
        val notJoined = viewModel(status(false, AutomateDonationStatus.UserStatusCode.UNKNOWN), balance = 0L)
        notJoined.open()
        assertEquals(
            EvsaZaScreenState.ProgramDisplayState(EventSource.STANDALONE_PAGE, ReportAction.ProgramError),
            notJoined.state.mainDisplayState,
        )

        // The same UNKNOWN code with enabled true gives Hidden, so the enabled flag alone
        // separates this case from the program offer.
        val unknown = viewModel(status(true, AutomateDonationStatus.UserStatusCode.UNKNOWN), balance = 0L)
        unknown.open()
        assertEquals(EvsaZaScreenState.Hidden, unknown.state.mainDisplayState)
    }
}
