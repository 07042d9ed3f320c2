/*
 * Tests the schedule detail page composed over a real view model, with fakes behind its use cases.
 * The repository, wallet and analytics fakes all append to one calls list, so the order of network
 * calls and tracked events can be checked together. page() builds a campaign schedule with the
 * given status and wallet balance, composes the page on the rule's recomposer and sends
 * ViewCreated(7). Clicks find nodes by tag or text in the semantics tree. Each click is followed
 * by settle(), so state changes recompose before the next step.
 */
package com.alvitec.android.evsaza.my.detail

import analytics4.EventSink
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.donation2.Reasons
import app.donation2.ScheduleDetail
import app.evsaza.stop.GetReasonDialogState
import app.evsaza.stop.RalveZa
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.refund.WalletBalance
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.user.repository.PaymentRepository
import app.wallet.GetWalletOptions
import com.alvitec.android.evsaza.my.EvsaZaTrackerScreen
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.DrivenRecomposer
import testsupport.allNodes
import testsupport.click
import testsupport.isClickable
import testsupport.semanticsNodes
import testsupport.texts
import topup.GetElmeLinEntryState
import ui.theme2.Card
import testsupport.fake

// The schedule detail page over its view model: stopping a running schedule, and topping up for a
// paused one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class MyEvsaZaDetailPageTest {
    // Composes on its own Recomposer, whose frames settle() drives (see DrivenRecomposer).
    @get:Rule
    val frames = DrivenRecomposer()

    /**
     * Repository calls as name(args), wallet calls by name and logged event names, all in one
     * order.
     */
    private val calls = mutableListOf<String>()

    /**
     * Returns the view model, for its effects, and the activity, for the nodes on screen.
     */
    private fun page(status: ScheduleStatus, balance: Long): Pair<MyEvsaZaDetailViewModel, ComponentActivity> {
        // The schedule is id "7", 50000 a day, paid from "Saldo"; status is the only field that
        // changes between tests.
        val schedule = ScheduleDetail(
            "7", "Bantu sekolah", "bantu-sekolah", EvsaZaType.CAMPAIGN, status, ScheduleInterval.DAILY,
            KtbsTime(5, 0), null, null, true, 50000L, ScheduleDetail.PaymentMethod(1, "Saldo"), false, null, null,
        )
        // Logs the name with all arguments but the last, so the detail fetch shows as
        // "fetchScheduleDetail(7)". A name not listed fails at once through error(name), so any
        // unexpected repository call breaks the test.
        val repository = fake<ScheduleRepository> { name, args ->
            calls += name + args.dropLast(1).joinToString(",", "(", ")")
            when (name) {
                "fetchScheduleDetail" -> ApiState.SuccessState.DataState(schedule)
                "fetchScheduleStatus" -> ApiState.SuccessState.DataState(Reasons(listOf(Reasons.Reason(3, "busy", "Sedang sibuk"))))
                "stopSchedule" -> ApiState.SuccessState.DataState(Unit)
                else -> error(name)
            }
        }
        // Each wallet call logs its name (such as getSettings) and returns the given balance with
        // the first WalletStatus value.
        val accounts = fake<AccountRepository> { name, _ ->
            calls += name
            ApiState.SuccessState.DataState(WalletBalance(balance, app.wallet.WalletStatus.values().first()))
        }
        val strings = fake<StringResources> { _, _ -> "" }
        // Every amount formats as "Rp50.000", so the check on shown text depends on this fake, not
        // on real formatting.
        val formatter = fake<StringFormatter> { _, _ -> "Rp50.000" }
        // The reason dialog and the stop run on Dispatchers.Main, so their work is finished by the
        // settle calls. The top-up entry is HIDE_ENTRY. The sink logs only logEvent's first
        // argument, which puts event names in calls.
        val viewModel = MyEvsaZaDetailViewModel(
            GetDefaultScheduleUseCase(repository),
            GetDisplayWalletBalanceUseCase(GetWalletOptions(accounts)),
            GetReasonDialogState(GetScheduleInfoUseCase(repository), Dispatchers.Main),
            RalveZa(StopScheduleUseCase(repository), Dispatchers.Main, strings),
            fake<GetElmeLinEntryState> { _, _ -> ElmeLinEntryState.HIDE_ENTRY },
            EvsaZaTrackerScreen(
                fake<EventSink> { name, args -> if (name == "logEvent") calls += args[0].toString(); null },
                fake<PaymentRepository> { _, _ -> UserDetail.empty() },
            ),
            formatter,
            EvsaZaResources(strings, formatter),
        )
        // A real activity gives the page a window to compose into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The page reads stateLiveData and sends its intents straight to handleIntent, as the
        // screen would.
        activity.setContent(frames.recomposer) { Card { MyEvsaZaDetailPage(viewModel.stateLiveData, viewModel::handleIntent) } }
        // This triggers the detail fetch and, for a paused schedule, the balance check.
        viewModel.handleIntent(MyEvsaZaDetailViewModel.ViewIntent.ViewCreated(7))
        // The first frame runs only here; without it the page would show nothing.
        frames.settle()
        return viewModel to activity
    }

    // A running schedule shows its details; stopping it asks for a reason in the sheet, sends the
    // stop with that reason and leaves the page.
    @Test
    fun stoppingAsksForAReasonAndSendsIt() {
        // A running schedule with an empty wallet.
        val (viewModel, activity) = page(ScheduleStatus.ACTIVE, 0L)
        val shown = texts(activity)
        assertTrue(shown.toString(), "Bantu sekolah" in shown && "Rp50.000" in shown && "Saldo" in shown)

        // Stop opens the reason sheet, which triggers fetchScheduleStatus.
        click(activity) { "stop_button" == it.config.getOrNull(SemanticsProperties.TestTag) }
        click(activity) { "Sedang sibuk" in texts(it) }
        // The stop is sent with reason id 3, then schedule id 7.
        click(activity) { "stop_reason_submit_button" == it.config.getOrNull(SemanticsProperties.TestTag) }

        // The exact list also shows that no balance was fetched and no event was logged in this
        // flow.
        assertEquals(listOf("fetchScheduleDetail(7)", "fetchScheduleStatus()", "stopSchedule(3,7)"), calls)
        assertEquals(MyEvsaZaDetailViewModel.ViewEffect.NavigateBack, viewModel.effects.value!!.takeOnce())
    }

    // A paused schedule checks the balance when shown; with too little it offers the top-up, which
    // is tracked and opens the top-up.
    @Test
    fun aPausedScheduleShortOfBalanceOffersTheTopUp() {
        // The balance of 10000 is below the 50000 amount.
        val (viewModel, activity) = page(ScheduleStatus.PAUSED, 10000L)
        // The balance is fetched right after the detail, while the page is shown.
        assertEquals(listOf("fetchScheduleDetail(7)", "getSettings"), calls.take(2))
        // A paused schedule shows no renew button here.
        assertTrue(semanticsNodes(activity).none { it.config.getOrNull(SemanticsProperties.TestTag) == "renew_button" })

        click(activity) { "topup_button" == it.config.getOrNull(SemanticsProperties.TestTag) }
        // The top-up click is tracked before the screen closes.
        assertEquals("Isi kado clicked", calls.last())
        assertEquals(MyEvsaZaDetailViewModel.ViewEffect.CloseScreen, viewModel.effects.value!!.takeOnce())
    }

    /**
     * All text on the activity's current semantics tree.
     */
    private fun texts(activity: ComponentActivity) = texts(semanticsNodes(activity))

    /** Clicks the smallest clickable node that holds a node matching [match], or that such a node holds. */
    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        // Taken fresh on each call, since a sheet or a recomposition changes the tree.
        val nodes = semanticsNodes(activity)
        // Clickable nodes whose subtree contains a match; a text usually sits inside its clickable
        // row or button.
        val around = nodes.filter { isClickable(it) && allNodes(it).any(match) }
        // The fewest nodes picks the innermost such wrapper. If no clickable node encloses a
        // match, the first clickable node inside a matching node is taken instead, and the call
        // fails when there is none.
        click(around.minByOrNull { allNodes(it).size } ?: nodes.filter(match).flatMap { allNodes(it) }.first { isClickable(it) })
        // Settles so that the click's state change is composed before the next lookup.
        frames.settle()
    }
}
