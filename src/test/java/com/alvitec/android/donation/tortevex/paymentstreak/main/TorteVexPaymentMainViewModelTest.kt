/*
 * Tests paying for a streak recovery through a view model whose services are CallLog fakes. Only
 * two services give answers: claimStreakRewards returns 880 and getSession returns a user with id
 * 31. The test sets state as if two lost days were chosen and 5,000 a day was typed, then sends
 * PaymentClickedRecovery. It idles the main looper until an effect appears, then checks four
 * things: the claim's arguments, the status effect, the pay button and the single analytics event.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import android.app.Application
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.donation.streak.TorteVexViewModel
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.streak.TorteVexState
import app.ui.theme.ButtonState
import app.user.repository.PaymentRepository
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import donation.paymentstreak.ValidateOnAmountChanged
import donation.repository.DonationRepository
import donation3.DonationValidator
import donation3.GetAmountPerDayUseCase
import formatting.StringFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.CallLog
import testsupport.RecordingEventSink
import testsupport.idleMainUntil

/** Paying to recover lost streak days: the claim goes to the server and the status page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorteVexPaymentMainViewModelTest {
    /**
     * Records each call made through its services as a list: the method name, then the arguments.
     */
    private val log = CallLog()

    @Test
    fun payingClaimsTheChosenDaysAndOpensThePaymentStatus() {
        val user = UserDetail.empty().copy(id = 31)
        val sink = RecordingEventSink()
        val strings = log.service<StringResources>()
        val formatter = log.service<StringFormatter>()
        val accounts = log.service<AccountRepository>()
        val vm = TorteVexPaymentMainViewModel(
            GetWalletOptions(accounts),
            GetWalletSettings(accounts),
            log.service<TorteVexState>(),
            ValidateOnAmountChanged(DonationValidator(), strings, formatter),
            GetAmountPerDayUseCase(
                log.service<DonationRepository>(mapOf("claimStreakRewards" to ApiState.SuccessState.DataState(880L)))
            ),
            strings,
            formatter,
            TorteVexViewModel(sink, log.service<PaymentRepository>(mapOf("getSession" to user))),
        )
        // The page was opened for two lost days and 5,000 a day was typed in.
        vm.setState {
            // Sets the page's inputs directly rather than through events. The later total of
            // 10_000 follows from the 5_000 a day for the two days set here.
            copy(streaksRecovered = listOf("2024-05-01", "2024-05-02"), originalTotalRecovery = 2, currentNominal = 5_000)
        }

        // The payment runs off the caller's thread, so the effect must be awaited.
        vm.handleIntent(MainEvent.PaymentClickedRecovery)
        var effect: PaymentStreakEvent? = null
        // takeOnce consumes the effect, so it is kept in effect when first seen; the loop polls
        // until one arrives.
        idleMainUntil {
            effect = vm.effects.value?.takeOnce()
            effect != null
        }

        // The status page is opened with 880, the value the claim returned.
        assertEquals(PaymentStreakEvent.GoToPaymentStatus(880L), effect)
        // The claim is sent once, with the amount per day before the list of ISO dates.
        assertEquals(
            listOf("claimStreakRewards", 5_000L, listOf("2024-05-01", "2024-05-02")),
            log.calls.single { it[0] == "claimStreakRewards" },
        )
        // The pay button is enabled again after the claim succeeds.
        assertEquals(ButtonState.ENABLE, vm.state.payButtonState)
        assertEquals("confirmation streak recover", sink.events.single().first)
        // The event's total is 5_000 per day × 2 days = 10_000.
        assertEquals(10_000L, sink.events.single().second["total donation amount"])
    }
}
