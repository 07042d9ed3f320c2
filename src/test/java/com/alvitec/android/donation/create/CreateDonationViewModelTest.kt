/*
 * Builds the create-donation view model on its real use cases over fakes. The payment repository
 * answers the session, preferences and config, and records saved methods. The donation repository
 * records each payTorteVex request and answers with a Donation of the given payment type. The
 * event handler records events. send handles one intent, idles the main looper, and returns the
 * effect taken from the effects LiveData. Tests cover amount checks, tip rounding and chip
 * toggling, the donation request and payment effect, and the missing-method error.
 */
package com.alvitec.android.donation.create

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.content.models.AuthMethod
import app.content.models.SelectedPaymentMethod
import app.content.models.UserDetail
import app.donation.status.Donation
import app.donation4.DonationRequest
import app.network.result.ApiState
import app.otp.repository.AccountRepository
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetLocalUser
import app.user.usecase.ValidateAuthUseCase
import app.wallet.GetWalletOptions
import com.alvitec.android.donation.create.CreateDonationViewModel.ViewEffect
import com.alvitec.android.donation.create.CreateDonationViewModel.ViewIntent
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.event2.DonationEventHandler
import donation.repository.DonationRepository
import donation3.DonationValidator
import donation3.ResolveDonationUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.PreferencesHolder
import testsupport.fake
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateDonationViewModelTest {

    /**
     * Every DonationRequest passed to payTorteVex, in order.
     */
    private val requests = mutableListOf<DonationRequest>()
    /**
     * Method ids passed to savePaymentMethod as its second argument.
     */
    private val savedMethods = mutableListOf<String>()
    private val tracked = mutableListOf<DonationEventHandler.DonationEvent>()

    /**
     * Donation id 31, snap token "snap-token" and the summary deep link. The payment info carries
     * id 12 and the given type.
     */
    private fun donation(type: PaymentMethodType) = Donation(
        31L, false, "semoga berkah", null, null, null,
        Donation.DonationPaymentInfo(12, type, "Midtrans", "", "", "", "", "", 0L),
        0L, 0L, 0, "snap-token", "", "", null, "", "", "", "ktbs://donation/summary/", "", null, ""
    )

    private fun viewModel(resultType: PaymentMethodType): CreateDonationViewModel {
        // The session user has id 7, login is by Google, and the stored payment method is UNKNOWN.
        // Unlisted methods return null.
        val payments = fake<PaymentRepository> { name, args ->
            when (name) {
                "getSession" -> UserDetail.empty().copy(id = 7)
                "getPreferences" -> AuthMethod(false, AuthMethod.AuthProvider.GOOGLE)
                "getConfig" -> SelectedPaymentMethod(PaymentMethodType.UNKNOWN, "", "", "")
                "savePaymentMethod" -> { savedMethods += args[1] as String; Unit }
                else -> null
            }
        }
        // Every payTorteVex call succeeds with the same donation.
        val donations = fake<DonationRepository> { name, args ->
            if (name == "payTorteVex") {
                requests += args[1] as DonationRequest
                ApiState.SuccessState.DataState(donation(resultType))
            } else null
        }
        // The account repository answers null to everything, and the authentication repository
        // answers false.
        return CreateDonationViewModel(
            ResolveDonationUseCase(donations, payments),
            GetWalletOptions(fake<AccountRepository> { _, _ -> null }),
            GetLocalUser(payments),
            GetUserSession(payments),
            PaymentMethodUseCase(payments, Dispatchers.Unconfined),
            DonationValidator(),
            SavedStateHandle(),
            fake<DonationEventHandler> { _, args -> tracked += args[0] as DonationEventHandler.DonationEvent; Unit },
            ValidateAuthUseCase(payments, fake<AuthenticationRepository> { _, _ -> false }),
            Dispatchers.Unconfined
        )
    }

    /**
     * Returns whatever effects.value?.takeOnce() gives, which is null when no effect is set.
     */
    private fun CreateDonationViewModel.send(intent: ViewIntent): ViewEffect? {
        handleIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return effects.value?.takeOnce()
    }

    // Choosing a payment method checks the amount first: too small an amount gets the donation or
    // zakat warning, a valid one opens the method list with the amount.
    @Test
    fun choosingPaymentValidatesTheAmount() {
        val vm = viewModel(PaymentMethodType.MIDTRANS_SNAP)
        // 500 is below the 1,000 minimum that the warning names.
        vm.send(ViewIntent.NominalTextChanged("500"))
        // The boolean argument picks between the zakat warning and the donation warning.
        assertEquals(ViewEffect.ShowMinimal1kDonationWarning, vm.send(ViewIntent.ChoosePaymentButtonTapped(false)))
        assertEquals(ViewEffect.ShowMinimal1kZakatWarning, vm.send(ViewIntent.ChoosePaymentButtonTapped(true)))

        // The dot is a thousands separator, so "25.000" becomes 25,000.
        vm.send(ViewIntent.NominalTextChanged("25.000"))
        assertEquals(ViewEffect.ShowPaymentMethods(25_000L), vm.send(ViewIntent.ChoosePaymentButtonTapped(false)))
    }

    // A typed tip is rounded down to whole thousands; a tip below 1000 counts as none. A chip
    // sets its fixed tip, and tapping the selected chip again takes the tip back off.
    @Test
    fun tipFollowsTypedTextAndChips() {
        val vm = viewModel(PaymentMethodType.MIDTRANS_SNAP)
        // "2.750" is 2,750, rounded down to whole thousands, giving 2,000.
        vm.send(ViewIntent.TippingTextChanged("2.750"))
        assertEquals(2_000L, vm.state.currentTip)
        // 500 rounds down to 0 thousands, so there is no tip.
        vm.send(ViewIntent.TippingTextChanged("500"))
        assertEquals(0L, vm.state.currentTip)

        // The Delayed5s chip sets a fixed tip of 5,000.
        vm.send(ViewIntent.TippingChipSelected(CreateDonationViewModel.State.TippingState.Delayed5s))
        assertEquals(5_000L, vm.state.currentTip)
        // Selecting the same chip again clears the tip and returns the state to Immediate.
        vm.send(ViewIntent.TippingChipSelected(CreateDonationViewModel.State.TippingState.Delayed5s))
        assertEquals(0L, vm.state.currentTip)
        assertEquals(CreateDonationViewModel.State.TippingState.Immediate, vm.state.tippingState)
    }

    // Continuing with a chosen method creates the donation with the form's values, remembers the
    // method and opens the payment page the server answered with.
    @Test
    fun continuingCreatesTheDonationAndOpensPayment() {
        // PreferencesHolder needs shared preferences before the view model uses it.
        PreferencesHolder.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)
        val vm = viewModel(PaymentMethodType.MIDTRANS_SNAP)
        vm.send(ViewIntent.NominalTextChanged("50.000"))
        vm.send(ViewIntent.CommentTextChanged("semoga berkah"))
        // The method id "12" reappears below as paymentTypeId 12 and as the saved method "12".
        vm.send(ViewIntent.PaymentSelected("12", "Midtrans", "logo", PaymentMethodType.MIDTRANS_SNAP))

        // The campaign id "99" is parsed into the request's 99L.
        val effect = vm.send(ViewIntent.ContinuePaymentButtonTapped("99", "Kemanusiaan", false, false))

        assertEquals(1, requests.size)
        assertEquals(99L, requests[0].campaignId)
        assertEquals(50_000L, requests[0].nominal)
        assertEquals(12, requests[0].paymentTypeId)
        assertEquals("semoga berkah", requests[0].comment)
        // The request carries the summary deep link for the success callback.
        assertEquals("ktbs://donation/summary/", requests[0].successCallbackDeeplinkUrl)
        assertEquals(listOf("12"), savedMethods)
        // The effect is built from the fake's answer: snap token, payment type, deep link and
        // donation id 31.
        assertEquals(
            ViewEffect.GoToMidtrans("snap-token", PaymentMethodType.MIDTRANS_SNAP, "ktbs://donation/summary/", 31L, DonationType.DONATION),
            effect
        )
        // Loading is cleared once the answer has been handled.
        assertEquals(false, vm.isLoading.value)
    }

    // Without a chosen payment method a valid amount only shows the empty-method error.
    @Test
    fun continuingWithoutAMethodShowsTheEmptyMethodError() {
        val vm = viewModel(PaymentMethodType.MIDTRANS_SNAP)
        vm.send(ViewIntent.NominalTextChanged("50.000"))
        val effect = vm.send(ViewIntent.ContinuePaymentButtonTapped("99", "Kemanusiaan", false, false))
        // Only the effect's type is checked.
        assertEquals(true, effect is ViewEffect.UpdatePaymentEmptyErrorState)
        // Without a method no donation is created.
        assertEquals(0, requests.size)
    }
}
