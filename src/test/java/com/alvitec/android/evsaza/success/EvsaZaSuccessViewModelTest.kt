/*
 * Checks the success sheet by building its view model from real display and analytics classes,
 * each resting on a fake. CreateSuccessDisplay turns the param and schedule into the screen state,
 * using EvsaZaResources and an ElmeLinEntryStateImpl that reads the wallet summary.
 * EvsaZaAnalytics writes into one recording sink. The test sends OnViewCreated and idles the main
 * looper before it reads state.successScreen. It then sends OnTopUpClick and checks the last
 * recorded event and the one-shot effect.
 */
package com.alvitec.android.evsaza.success

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.dalmerio.ElmeLinState
import app.dalmerio.EvsaZaMode
import app.evsaza.usecase.CreateSuccessDisplay
import app.network.result.RunDay
import app.otp.repository.AccountRepository
import app.refund.RefundOtpState
import app.schedule.ScheduleInterval
import app.wallet.GetWalletSummary
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import evsaza.activate.EvsaZaResources
import evsaza.analytics.EvsaZaAnalytics
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import testsupport.session
import wallet.elmelin.ElmeLinEntryStateImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvsaZaSuccessViewModelTest {

    /**
     * Name and property map of each event the sink receives, in arrival order, so last() is the
     * event of the most recent click.
     */
    private val events = mutableListOf<Pair<String, Map<*, *>>>()

    // After a weekly campaign schedule is activated, the success sheet summarises it (first run,
    // weekday, time) and offers auto top-up when the user has no plan; its top-up button is
    // tracked with the campaign and closes the sheet.
    @Test
    fun activeScheduleSummaryOffersTopUp() {
        // The param below carries isNeedTopUp = false, yet the expected state has true, so that
        // flag is not copied from the param.
        val wallet = fake<AccountRepository> { name, _ -> if (name == "getSummary") RefundOtpState.RefundOtpIdleAction.INSTANCE else null }
        // format returns "title " plus its second argument, which makes the expected "title
        // Sedekah Jumat". formatWithArgs joins the array in its second argument with "|", which
        // exposes each piece. "TUESDAY, 15" is built from RunDay and day 15 rather than the
        // "Selasa, 15" label, and KtbsTime(7, 5) comes out zero-padded as "07:05".
        val strings = fake<StringResources> { name, args ->
            when (name) {
                "format" -> "title ${args[1]}"
                "formatWithArgs" -> (args[1] as Array<*>).joinToString("|")
                else -> "text"
            }
        }
        val formatter = fake<StringFormatter> { _, _ -> "" }
        val users = session { UserDetail.empty().copy(id = 42) }
        // Both sink parameters of EvsaZaAnalytics get this same fake, so events from either land
        // in the one list. Argument 0 is taken as the event name and argument 1 as its property
        // map.
        val sink = fake<EventSink> { _, args -> events += args[0] as String to args[1] as Map<*, *>; null }
        val viewModel = EvsaZaSuccessViewModel(
            CreateSuccessDisplay(EvsaZaResources(strings, formatter), ElmeLinEntryStateImpl(GetWalletSummary(wallet), Dispatchers.Unconfined)),
            EvsaZaAnalytics(sink, sink, users)
        )

        val schedule = FirstSchedule(3, ScheduleInterval.WEEKLY, "Selasa, 15", RunDay.TUESDAY, 15, KtbsTime(7, 5))
        viewModel.handleIntent(
            EvsaZaSuccessViewModel.Intent2.OnViewCreated(
                SuccessEvsaZaParam("Sedekah Jumat", "77", EvsaZaMode.CREATE, EvsaZaType.CAMPAIGN, schedule, isNeedTopUp = false)
            )
        )
        // Runs the work posted to the main looper, so the state is read after
        // CreateSuccessDisplay's result has been applied.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            ElmeLinState.ActiveTopUp("title Sedekah Jumat", "TUESDAY, 15|TUESDAY|07:05", isNeedTopUp = true),
            viewModel.state.successScreen
        )

        viewModel.handleIntent(EvsaZaSuccessViewModel.Intent2.OnTopUpClick)
        assertEquals("Isi kado clicked", events.last().first)
        assertEquals("77", events.last().second["campaign_id"])
        // The !! fails the test if no effect was emitted, and takeOnce consumes the one-shot
        // wrapper.
        assertEquals(EvsaZaSuccessViewModel.Effect.GoToTopUpEffect, viewModel.effects.value!!.takeOnce())
    }
}
