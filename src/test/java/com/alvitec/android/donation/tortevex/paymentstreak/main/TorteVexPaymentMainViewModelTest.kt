package com.alvitec.android.donation.tortevex.paymentstreak.main

import analytics4.EventSink
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.location.Location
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
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Paying to recover lost streak days: the claim goes to the server and the status page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorteVexPaymentMainViewModelTest {
    private val calls = mutableListOf<List<Any?>>()

    private inline fun <reified T> service(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().filter { it !is kotlin.coroutines.Continuation<*> }
            answers[method.name]
        } as T

    private class RecordingSink : EventSink {
        val events = mutableListOf<Pair<String, Map<String, Any>>>()
        override fun logEvent(eventName: String, params: Map<String, Any>) { events += eventName to params }
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) = Unit
    }

    @Test
    fun payingClaimsTheChosenDaysAndOpensThePaymentStatus() {
        val user = UserDetail.empty().copy(id = 31)
        val sink = RecordingSink()
        val strings = service<StringResources>()
        val formatter = service<StringFormatter>()
        val accounts = service<AccountRepository>()
        val vm = TorteVexPaymentMainViewModel(
            GetWalletOptions(accounts),
            GetWalletSettings(accounts),
            service<TorteVexState>(),
            ValidateOnAmountChanged(DonationValidator(), strings, formatter),
            GetAmountPerDayUseCase(
                service<DonationRepository>(mapOf("claimStreakRewards" to ApiState.SuccessState.DataState(880L)))
            ),
            strings,
            formatter,
            TorteVexViewModel(sink, service<PaymentRepository>(mapOf("getSession" to user))),
        )
        // The page was opened for two lost days and 5,000 a day was typed in.
        vm.setState {
            copy(streaksRecovered = listOf("2024-05-01", "2024-05-02"), originalTotalRecovery = 2, currentNominal = 5_000)
        }

        vm.handleIntent(MainEvent.PaymentClickedRecovery)
        var effect: PaymentStreakEvent? = null
        repeat(200) {
            if (effect == null) {
                shadowOf(Looper.getMainLooper()).idle()
                effect = vm.effects.value?.takeOnce()
                if (effect == null) Thread.sleep(10)
            }
        }

        assertEquals(PaymentStreakEvent.GoToPaymentStatus(880L), effect)
        assertEquals(
            listOf("claimStreakRewards", 5_000L, listOf("2024-05-01", "2024-05-02")),
            calls.single { it[0] == "claimStreakRewards" },
        )
        assertEquals(ButtonState.ENABLE, vm.state.payButtonState)
        assertEquals("confirmation streak recover", sink.events.single().first)
        assertEquals(10_000L, sink.events.single().second["total donation amount"])
    }
}
