/*
 * Exercises the schedule activation view model, built from real use cases over a faked schedule
 * repository, a 30,000 wallet and a configurable list of minimum amounts. Each event goes through
 * handleIntent, and the main looper is idled before state is read. The first test opens a program
 * update and follows the minimum from its category's config and the insufficient-balance warning.
 * The second opens a campaign activation, follows the campaign's interval and minimum, confirms,
 * and inspects the request sent to activateSchedule and the resulting navigation effect.
 */
package app.evsaza.ui5

import android.app.Application
import android.os.Looper
import analytics4.EventSink
import app.content.models.AuthMethod
import app.content.models.UserDetail
import app.donation2.CampaignSchedule
import app.evsaza.activate.ActivateFrom
import app.evsaza.state.NavigationEffect
import app.evsaza.state.UiEvent
import app.network.result.ApiState
import app.network.result.RunDay
import app.otp.repository.AccountRepository
import app.refund.WalletBalance
import app.schedule.ScheduleInterval
import app.schedule.ScheduleStatus
import app.user.repository.PaymentRepository
import app.user.usecase.GetLocalUser
import app.wallet.GetWalletOptions
import app.wallet.WalletStatus
import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam
import com.alvitec.android.evsaza.service.data.request.ActivateScheduleRequest
import com.alvitec.android.evsaza.service.domain.model.FirstSchedule
import com.alvitec.commonmodel.KtbsTime
import com.alvitec.commonmodel.evsaza.EvsaZaType
import donation3.DonationValidator
import evsaza.EvsaZaMinimumAmountProvider
import com.alvitec.android.evsaza.api.data.EvsaZaMinimumAmount
import app.dalmerio.EvsaZaMode
import evsaza.activate.ActivateEvsaZaParamMapper
import evsaza.activate.EvsaZaViewModel
import evsaza.activate.GetDisplayWalletBalanceUseCase
import evsaza.activate.ValidateOnAmountChangedUseCase
import evsaza.activate.evsaZaTestResources
import evsaza.analytics.EvsaZaAnalytics
import evsaza.repository.ScheduleRepository
import evsaza.usecase.ActivateScheduleUseCase
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.GetCategoryScheduleUseCase
import evsaza.usecase.ReactivateScheduleUseCase
import evsaza.usecase.UpdateScheduleUseCase
import inputamount.AmountValidationState
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import program.CodeProgram
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivateEvsaZaViewModelTest {

    /**
     * Shared test resources whose text builders produce the expected messages, so assertions
     * compare against the same formatting the view model is given.
     */
    private val resources = evsaZaTestResources()

    /**
     * Minimums default to empty, so only the test that passes a config gets a category-specific
     * minimum.
     */
    private fun viewModel(schedules: ScheduleRepository, minimums: List<EvsaZaMinimumAmount> = emptyList()): ActivateEvsaZaViewModel {
        // The wallet always reports 30,000, the figure the insufficient-balance cases are measured
        // against.
        val wallet = GetWalletOptions(fake<AccountRepository> { _, _ ->
            ApiState.SuccessState.DataState(WalletBalance(30_000L, WalletStatus.values().first()))
        })
        // getPreferences returns a sign-in method with its flag true; every other call returns an
        // empty user.
        val users = fake<PaymentRepository> { name, _ ->
            if (name == "getPreferences") AuthMethod(true, AuthMethod.AuthProvider.ALVITEC) else UserDetail.empty()
        }
        val sink = fake<EventSink> { _, _ -> null }
        // Dispatchers.Unconfined runs the view model's coroutines in the calling thread until
        // their first suspension.
        return ActivateEvsaZaViewModel(
            ValidateOnAmountChangedUseCase(DonationValidator(), resources),
            GetDisplayWalletBalanceUseCase(wallet),
            ActivateEvsaZaParamMapper(resources, resources.currencyFormatter),
            EvsaZaViewModel(
                ActivateScheduleUseCase(schedules, resources.resourceProvider),
                UpdateScheduleUseCase(schedules),
                ReactivateScheduleUseCase(schedules, resources.resourceProvider),
                wallet,
                resources
            ),
            EvsaZaAnalytics(sink, sink, users),
            GetCategoryScheduleUseCase(schedules),
            GetLocalUser(users),
            CancelScheduleUseCase(schedules),
            fake<EvsaZaMinimumAmountProvider> { _, _ -> minimums },
            Dispatchers.Unconfined,
            resources
        )
    }

    /**
     * Handles the event, then idles the main looper so posted work lands in state before the next
     * assertion.
     */
    private fun ActivateEvsaZaViewModel.send(event: UiEvent) {
        handleIntent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun programUpdateTakesTheMinimumFromTheConfigOfItsCategoryAndWarnsWhenTheWalletIsShort() {
        // Every schedule call fails. The only minimum config is for category 7, whose weekly
        // minimum the assertions expect to be 50,000.
        val vm = viewModel(fake<ScheduleRepository> { _, _ -> ApiState.ErrorState("x", 500) },
            listOf(EvsaZaMinimumAmount(7, 1_000L, 50_000L, 1_000L)))
        // An update of program category "7" on a weekly 20,000 schedule; the type, mode and
        // category id in state come from this param.
        vm.send(UiEvent.OnViewCreated(ActivateFrom.ACTIVITY, ActivateEvsaZaParam.UpdateEvsaZaProgram(
            20_000L, ScheduleInterval.WEEKLY, KtbsTime(5, 0), "7", "Jumat Berkah", "", "", "", true)))
        assertEquals(listOf(EvsaZaType.PROGRAM, EvsaZaMode.UPDATE, "7"), listOf(vm.state.type, vm.state.mode, vm.state.categoryId))

        // The amount is typed as "2" and then "20000". The second value, 20,000, is below the
        // 50,000 weekly minimum, so it yields the minimum text as Invalid.
        vm.send(UiEvent.OnAmountChanged("2"))
        vm.send(UiEvent.OnAmountChanged("20000"))
        assertEquals(AmountValidationState.Invalid(resources.getMinimumDonationText(ScheduleInterval.WEEKLY, 50_000L)),
            vm.state.amountValidationState)

        // Above the 30,000 balance: the update's insufficient-balance text goes under the wallet.
        vm.send(UiEvent.OnAmountChanged("60000"))
        // At 60,000 the amount is past the 50,000 minimum but over the 30,000 balance, so the
        // state becomes InsufficientBalance rather than Invalid.
        val short = vm.state.amountValidationState as AmountValidationState.InsufficientBalance
        assertEquals(short.message, vm.state.walletErrorLabel)
        // The minimum label still shows the weekly 50,000 text once the amount clears the minimum.
        assertEquals(resources.getMinimumDonationText(ScheduleInterval.WEEKLY, 50_000L), vm.state.minimumDonationLabel)
    }

    @Test
    fun campaignActivationTakesTheCampaignIntervalAndMinimumThenSubmitsAndGoesToSuccess() {
        // Collects every request the repository receives for activateSchedule, so the test can
        // check that exactly one was sent.
        val sent = mutableListOf<ActivateScheduleRequest>()
        // The first schedule the activation returns; the success effect must carry this same
        // object.
        val first = FirstSchedule(9, ScheduleInterval.WEEKLY, "Jumat", RunDay.FRIDAY, 1, KtbsTime(5, 0))
        // A disabled interval with no minimum, used for both intervals besides the enabled weekly
        // one.
        val off = CampaignSchedule.Interval(false, 0L)
        // The campaign offers only the weekly interval, with its own minimum of 20,000.
        val campaign = CampaignSchedule(0, "", ScheduleStatus.UNKNOWN, ScheduleInterval.WEEKLY, null, null,
            KtbsTime(5, 0), 0L, 21, false, off, CampaignSchedule.Interval(true, 20_000L), off)
        // submitFeedback returns the campaign schedule and activateSchedule records its request;
        // every other call fails with 500.
        val schedules = fake<ScheduleRepository> { name, args ->
            when (name) {
                "submitFeedback" -> ApiState.SuccessState.DataState(campaign)
                "activateSchedule" -> { sent += args[0] as ActivateScheduleRequest; ApiState.SuccessState.DataState(first) }
                else -> ApiState.ErrorState("x", 500)
            }
        }
        val vm = viewModel(schedules)
        fun send(event: UiEvent) {
            vm.handleIntent(event)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The param asks for DAILY, but the state ends on WEEKLY because the campaign enables only
        // that interval.
        send(UiEvent.OnViewCreated(ActivateFrom.ACTIVITY, ActivateEvsaZaParam.ActivateSchedule(
            "3", "Sedekah Jumat", EvsaZaType.CAMPAIGN, false, ScheduleInterval.DAILY, CodeProgram.UNKNOWN)))
        assertEquals(ScheduleInterval.WEEKLY, vm.state.selectedInterval)
        assertEquals(listOf(ScheduleInterval.WEEKLY), vm.state.evsaZaIntervals)
        assertTrue(vm.state.isAnonymous)

        // Below the campaign's weekly minimum: the weekly minimum text, shown in place of the label.
        // From 0, an amount pasted over the field's "0" keeps its zeros.
        send(UiEvent.OnAmountChanged("10000"))
        // The field holds 10,000 after the paste, below the 20,000 campaign minimum.
        assertEquals(10_000L, vm.state.amount)
        val minimumText = resources.getMinimumDonationText(ScheduleInterval.WEEKLY, 20_000L)
        assertEquals(AmountValidationState.Invalid(minimumText), vm.state.amountValidationState)
        assertEquals(minimumText, vm.state.minimumDonationLabel)

        // 25,000 clears the 20,000 minimum and stays within the 30,000 balance, so the state is
        // Valid.
        send(UiEvent.OnAmountChanged("25000"))
        assertEquals(AmountValidationState.Valid, vm.state.amountValidationState)

        // Confirming submits through activateSchedule, the call the repository records.
        send(UiEvent.OnEvsaZaConfirmed)
        val request = sent.single()
        // The string id "3" arrives as campaignId 3L, together with the weekly interval, the typed
        // 25,000 and the anonymous flag.
        assertEquals(listOf(ScheduleInterval.WEEKLY, 25_000L, 3L, true),
            listOf(request.interval, request.amount, request.campaignId, request.isAnonymous))
        // effects holds a wrapper around the latest effect; any navigation other than GoToSuccess
        // fails this cast.
        val effect = vm.effects.value?.value as NavigationEffect.GoToSuccess
        assertEquals(first, effect.param.firstSchedule)
        assertEquals("Sedekah Jumat", effect.param.evsaZaTitle)
        // No top-up is needed because 25,000 does not exceed the 30,000 balance.
        assertEquals(false, effect.param.isNeedTopUp)
    }
}
