/*
 * The real AlleLorViewModel is wired to real use cases over fake repositories, and a single
 * PaymentRepository fake serves the session, preferences, saved method and method saving. The
 * fakes record donation requests, saved methods and CleverTap events into lists that the
 * assertions read afterwards. Every dispatcher is Dispatchers.Unconfined and send idles the main
 * looper, so by the time an assertion runs, each intent has fully run through state, effects and
 * recorded calls.
 */
package app.allelor

import analytics4.EventSink
import android.app.Application
import android.content.Context
import android.os.Looper
import app.allelor.model.AmountValidationResult
import app.allelor.model.LazValidationResult
import app.allelor.model.PaymentMethodItem
import app.allelor.model.PaymentMethodValidationResult
import app.analytics5.CleverTapTracker
import app.content.models.AuthMethod
import app.content.models.SelectedPaymentMethod
import app.device.UserCacheImpl
import app.donation.status.Donation
import app.donation4.DonationRequest
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetLocalUser
import app.wallet.GetWalletOptions
import com.alvitec.android.zakat.api.model.AlleLorFrom
import com.alvitec.android.zakat.registeredlazids.presentation.model.RegisteredLazItemViewModel
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.repository.DonationRepository
import donation3.DonationValidator
import donation3.ResolveDonationUseCase
import formatting.StringFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase

// The zakat pay sheet (AlleLor): it opens with the user's anonymity setting and last payment method,
// checks LAZ, method and amount on "Bayar", creates the zakat donation and follows the server's
// payment type; missing choices or an amount under the method's minimum create nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlleLorViewModelTest {
    /**
     * Holds the DonationRequest that payTorteVex receives as its second argument;
     * requests.single() then proves one tap made exactly one call.
     */
    private val requests = mutableListOf<DonationRequest>()
    /**
     * Holds the first four arguments of each savePaymentMethod call: type, id, name and icon.
     */
    private val saved = mutableListOf<List<Any?>>()
    /**
     * Pairs each logEvent name with its property map.
     */
    private val events = mutableListOf<Pair<String, Any?>>()
    /**
     * Effects are kept in arrival order, which is why the tests read the latest one with last().
     */
    private val effects = mutableListOf<AlleLorViewModel.ViewEffect>()
    /**
     * The donation reply is built from this on every repository call, so a test can change it
     * before paying to pick the server's payment type.
     */
    private var serverType = PaymentMethodType.WALLET

    /**
     * A user from the app's own preferences-backed cache with id 7, handed out as the session.
     */
    private val user = UserCacheImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
    ).userDetail.toUser().copy(id = 7)

    /**
     * The getPreferences answer starts with true, matching the SwitchAnonymous(true) effect and
     * request.anonymous; getConfig's BCA_VA method is the one the sheet opens with. Any other call
     * returns null.
     */
    private val payments = fake<PaymentRepository> { name, args ->
        when (name) {
            "getSession" -> user
            "getPreferences" -> AuthMethod(true, AuthMethod.AuthProvider.ALVITEC)
            "getConfig" -> SelectedPaymentMethod(PaymentMethodType.BCA_VA, "3", "BCA", "bca.png")
            "savePaymentMethod" -> { saved += args.take(4); Unit }
            else -> null
        }
    }

    /**
     * The reply's id 99, payment info id 5 and its checkout URL and token are the values that
     * later show up in the navigation effects.
     */
    private fun donation(type: PaymentMethodType) = Donation(
        99L, true, "", null, null, null,
        Donation.DonationPaymentInfo(5, type, "GoPay", "", "", "", "", "", 0L),
        0L, 0L, 0, "snap", "token", "gojek://pay", null, "", "", "https://pay.example/checkout", "", "", null, "",
    )

    /**
     * The formatter fake returns "Rp" followed by its second argument, so an amount of 250_000
     * displays as "Rp250000".
     */
    private val viewModel = AlleLorViewModel(
        ResolveDonationUseCase(fake<DonationRepository> { name, args ->
            if (name == "payTorteVex") requests += args[1] as DonationRequest
            // Every DonationRepository call gets a successful donation of the current serverType,
            // but only payTorteVex is recorded.
            ApiState.SuccessState.DataState(donation(serverType))
        }, payments),
        GetWalletOptions(fake<AccountRepository> { _, _ -> ApiState.SuccessState.EmptyState(0, "") }),
        GetLocalUser(payments),
        GetUserSession(payments),
        PaymentMethodUseCase(payments, Dispatchers.Unconfined),
        DonationValidator(),
        CleverTapTracker(fake<EventSink> { name, args -> if (name == "logEvent") events += args[0] as String to args[1]; null }),
        fake<StringFormatter> { _, args -> "Rp${args[1]}" },
        Dispatchers.Unconfined,
    )

    init {
        // The collector starts in init, before any intent is sent; because it runs Unconfined, it
        // is subscribed in time to catch the opening effects.
        CoroutineScope(Dispatchers.Unconfined).launch {
            // Null holders and null values are skipped, so only real effects are counted.
            viewModel.effects.collect { holder -> holder?.value?.let { effects += it } }
        }
    }

    /**
     * Work posted to the main looper runs before send returns.
     */
    private fun send(intent: AlleLorViewModel.ViewIntent) {
        viewModel.handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The LAZ id "12" becomes the request's campaignId 12L and the payload of OpenLAZOption.
     */
    private val laz = RegisteredLazItemViewModel("12", "LAZ Amanah", "laz.png", true, true)

    @Test
    fun opensWithTheUsersSettingsAndPaysTheZakatWithThem() {
        send(AlleLorViewModel.ViewIntent.ViewCreated(250_000L))
        assertEquals(PaymentMethodItem(PaymentMethodType.BCA_VA, "3", "BCA", "bca.png"), viewModel.state.selectedPaymentMethod)
        assertEquals("Rp250000", viewModel.state.displayZakatNominal)
        assertTrue(AlleLorViewModel.ViewEffect.SwitchAnonymous(true) in effects)

        send(AlleLorViewModel.ViewIntent.OnLAZSelected(laz))
        send(AlleLorViewModel.ViewIntent.OnPaymentMethodSelected(
            PaymentMethodItem(PaymentMethodType.WALLET_CHANNEL_GO_PAY_APP, "5", "GoPay", "gopay.png")))
        // The dotted text "1.500.000" must be parsed as 1_500_000L, as the request's nominal
        // shows.
        send(AlleLorViewModel.ViewIntent.OnZakatNominalChanged("1.500.000"))
        send(AlleLorViewModel.ViewIntent.ButtonPayNowTapped(AlleLorFrom.CALCULATOR_MAAL))

        val request = requests.single()
        assertEquals(12L, request.campaignId)
        assertEquals(1_500_000L, request.nominal)
        assertEquals(5, request.paymentTypeId)
        assertEquals(true, request.anonymous)
        assertEquals(false, request.isContactable)
        assertEquals("ktbs://zakat/summary/", request.successCallbackDeeplinkUrl)
        // The suffix follows the chosen method: the GoPay app gives GOPAY, while the LinkAja
        // method in the next test leaves the value empty.
        assertEquals("?payment_type=GOPAY", request.duokupFinalParamsDeepLink)
        assertEquals(listOf("Bayar zakat clicked" to mapOf("from" to "calculator_maal")), events)
        assertEquals(listOf(listOf(PaymentMethodType.WALLET_CHANNEL_GO_PAY_APP, "5", "GoPay", "gopay.png")), saved)
        // The server's payment type decides where to go: a wallet payment opens its summary.
        assertEquals(
            AlleLorViewModel.ViewEffect.GoToPaymentSummary(99L, DonationType.ZAKAT, PaymentMethodType.WALLET),
            effects.last(),
        )
    }

    @Test
    fun theServersTypeChoosesTheNextScreen() {
        // The server answers with a LinkAja channel type even though the user picked LINKAJA, so
        // the effect shows that navigation follows the reply's type.
        serverType = PaymentMethodType.WALLET_CHANNEL_LINK_AJA
        send(AlleLorViewModel.ViewIntent.OnLAZSelected(laz))
        send(AlleLorViewModel.ViewIntent.OnPaymentMethodSelected(PaymentMethodItem(PaymentMethodType.LINKAJA, "8", "LinkAja", "")))
        send(AlleLorViewModel.ViewIntent.OnZakatNominalChanged("50.000"))
        send(AlleLorViewModel.ViewIntent.ButtonPayNowTapped(AlleLorFrom.HOME))
        assertEquals("?payment_type=", requests.single().duokupFinalParamsDeepLink)
        assertEquals(
            AlleLorViewModel.ViewEffect.GoToLinkAja("https://pay.example/checkout", "token", "ktbs://zakat/summary/", 99L),
            effects.last(),
        )
    }

    @Test
    fun missingChoicesAndAnAmountUnderTheMethodsMinimumCreateNothing() {
        // With nothing chosen, all three checks fail at once, and the empty amount is reported as
        // Checked(Empty).
        send(AlleLorViewModel.ViewIntent.ButtonPayNowTapped(AlleLorFrom.DISTRIBUTE))
        assertEquals(LazValidationResult.LazValidationInvalid, viewModel.state.lazValidationResult)
        assertEquals(PaymentMethodValidationResult.PaymentMethodValidationInvalid, viewModel.state.paymentMethodValidationResult)
        assertEquals(AmountValidationResult.Checked(DonationValidator.DonationResult.Empty), viewModel.state.amountValidationResult)

        // Choosing clears the field's mark; DANA needs at least 10.000.
        send(AlleLorViewModel.ViewIntent.OnLAZSelected(laz))
        send(AlleLorViewModel.ViewIntent.OnPaymentMethodSelected(PaymentMethodItem(PaymentMethodType.DANA, "9", "DANA", "")))
        // Picking a value resets its mark from Invalid to Empty rather than to a valid state.
        assertEquals(LazValidationResult.LazValidationEmpty, viewModel.state.lazValidationResult)
        assertEquals(PaymentMethodValidationResult.PaymentMethodValidationEmpty, viewModel.state.paymentMethodValidationResult)
        // "5.000" parses to 5_000, which is under DANA's 10.000 minimum, so paying is blocked and
        // no request is recorded.
        send(AlleLorViewModel.ViewIntent.OnZakatNominalChanged("5.000"))
        send(AlleLorViewModel.ViewIntent.ButtonPayNowTapped(AlleLorFrom.DISTRIBUTE))
        assertEquals(AmountValidationResult.Checked(DonationValidator.DonationResult.BelowMinimum10K), viewModel.state.amountValidationResult)
        assertEquals(emptyList<DonationRequest>(), requests)

        // The sheet's buttons hand on the chosen LAZ and the raw amount.
        send(AlleLorViewModel.ViewIntent.ButtonChooseLAZTapped)
        assertEquals(AlleLorViewModel.ViewEffect.OpenLAZOption("12"), effects.last())
        send(AlleLorViewModel.ViewIntent.ButtonChoosePaymentMethodTapped)
        // The effect carries the selected method id "9" and the raw 5_000 amount, even though that
        // amount failed validation.
        assertEquals(AlleLorViewModel.ViewEffect.ShowPaymentMethod("9", 5_000L), effects.last())
    }
}
