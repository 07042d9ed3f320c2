/*
 * Builds ElmeLinActivationViewModel from real use cases over lambda fakes that receive each call's
 * method name and arguments. It opens the setup with 150,000 for direct debit and checks the info
 * text, the expand flag and the default weekly day. It then submits and checks the plan handed to
 * the fake repository and the one-shot effect carrying the returned link. Remote config answers
 * every key as "config:<key>", so the asserted strings show which key was read.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import analytics.events.ElmelinTracker
import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.donation.core.AppConfig
import app.elmelin.ElmeLinCreateParam
import app.elmelin.ElmeLinInterval
import app.elmelin.PaymentMethodType2
import app.network.result.ApiState
import app.network.result.RunDay
import app.otp.repository.AccountRepository
import app.refund.ActivationResult
import app.refund.PaymentMethodKind
import app.wallet.GetWalletBalance
import app.wallet.WalletPaymentUseCase
import app.wallet.WithdrawWallet
import com.alvitec.android.wallet.config.WalletConfig
import di.factories.ClearSession
import di.factories.GetFlags
import formatting.StringFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.repository.ReferralDataSource
import testsupport.fake
import testsupport.session
import wallet.elmelin.ElmeLinDeepLinkBuilder
import wallet.elmelin.GetDisplayElmeLinAdminFee
import wallet.elmelin.GetPaymentMethodIds

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElmeLinActivationViewModelTest {

    /**
     * Collects every plan passed to updateProfile; single() later requires exactly one.
     */
    private val plans = mutableListOf<ElmeLinCreateParam>()

    private fun viewModel(): ElmeLinActivationViewModel {
        // The wallet repository: the info sheet was never opened, and the plan is created with a
        // payment link.
        val wallet = fake<AccountRepository> { name, args ->
            when (name) {
                "isLoggedIn" -> false
                "updateProfile" -> { plans += args[0] as ElmeLinCreateParam; ActivationResult.Success("https://pay.example/link") }
                else -> null
            }
        }
        // Every lookup answers "config:" plus the key it was asked for.
        val remoteConfig = fake<ValueStore> { name, args -> if (name == "lookup") "config:${args[0]}" else false }
        val config = WalletConfig(remoteConfig)
        // Every string resource, whatever its id, comes back as "text".
        val strings = fake<StringResources> { _, _ -> "text" }
        // Every formatter call answers "Rp" followed by its second argument, so each call must
        // pass at least two.
        val formatter = fake<StringFormatter> { _, args -> "Rp${args[1]}" }
        // getSettings supplies UTC, so the day chosen below is computed in UTC from the fixed
        // clock.
        val locale = fake<AppConfig> { name, _ -> if (name == "getSettings") TimeZone.UTC else null }
        // Every ReferralDataSource call fails with a 500. This one fake backs both GetFlags and
        // ClearSession.
        val flags = fake<ReferralDataSource> { _, _ -> ApiState.ErrorState("down", 500) }
        val users = session()
        // Monday 14 December 2026, 10:00 UTC.
        val clock = fake<TimeProvider> { _, _ -> 1_797_242_400_000L }
        return ElmeLinActivationViewModel(
            formatter, strings, Dispatchers.Unconfined, config,
            GetWalletBalance(wallet),
            WalletPaymentUseCase(wallet),
            locale,
            ElmelinTracker(fake<EventSink> { _, _ -> null }, users),
            clock,
            GetDisplayElmeLinAdminFee(GetPaymentMethodIds(GetFlags(flags)), WithdrawWallet(wallet), strings, formatter, locale, config),
            ClearSession(flags),
            ElmeLinDeepLinkBuilder(strings)
        )
    }

    /**
     * Sends the intent and then drains the main looper before the caller reads state or effects.
     */
    private fun ElmeLinActivationViewModel.send(intent: ElmeLinActivationViewModel.Intent) {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Opening the setup with an amount shows the direct-debit info (expanded, since never opened)
    // and tomorrow as the weekly day; submitting creates a monthly plan on the 26th for that
    // amount and opens the returned payment link.
    @Test
    fun directDebitPlanIsCreatedAndOpensPaymentLink() {
        val viewModel = viewModel()
        viewModel.send(ElmeLinActivationViewModel.Intent.OnViewCreated(150_000L, PaymentMethodKind.DIRECT_DEBIT))
        // Shows that the info text comes from the config key auto_top_up_information.
        assertEquals("config:auto_top_up_information", viewModel.state.info)
        // The repository answers false to isLoggedIn, which the comment above treats as the sheet
        // never opened, so the info starts expanded.
        assertTrue(viewModel.state.expandInfoAtFirst)
        // The clock falls on a Monday in UTC, so the default day is the next one, Tuesday.
        assertEquals(RunDay.TUESDAY, viewModel.state.selectedDay)

        viewModel.send(ElmeLinActivationViewModel.Intent.OnSubmitClicked)
        // Monthly on the 26th for the opened amount, with auto-debit set to the config value for
        // auto_top_up_xendit.
        assertEquals(
            ElmeLinCreateParam(ElmeLinInterval.Monthly(26), 150_000, PaymentMethodType2.AutoDebit("config:auto_top_up_xendit")),
            plans.single()
        )
        // The effect carries the link returned by the fake updateProfile; takeOnce consumes it.
        assertEquals(
            ElmeLinActivationViewModel.Effect.OpenWebPaymentActivity("https://pay.example/link"),
            viewModel.effects.value!!.takeOnce()
        )
    }
}
