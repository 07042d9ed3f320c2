/*
 * Exercises PickAmountViewModel with its real use cases, all built over one reflective
 * PaymentRepository proxy whose stored payment method id each test picks, plus fakes for the other
 * collaborators. Each intent goes through send, which lets queued main-looper work finish, so the
 * test can read state and effects right after. The proxy writes each saved amount into
 * savedAmounts, which the continue test checks alongside the state and the emitted effect.
 */
package donation.pickamount

import android.app.Application
import android.os.Looper
import analytics4.EventSink
import app.auth.CampaignInfo
import app.content.models.SelectedPaymentMethod
import app.insurance.repository.InsuranceRepository
import app.user.repository.PaymentRepository
import com.alvitec.commonmodel.PaymentMethodType
import donation.repository.DonationRepository
import donation3.DonationValidator
import donation3.GetPickAmounts
import formatting.StringFormatter
import insurance.usecase.membership.PurchasePendingUseCase
import insurancetracking.TrackInsurance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.fake
import user.usecase.GetUserProfile
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import user.usecase.SaveUserIdAction
import donation.pickamount.PickAmountViewModel.PickAmountEffect
import donation.pickamount.PickAmountViewModel.PickAmountIntent
import donation.pickamount.PickAmountViewModel.State.InputState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickAmountViewModelTest {

    /**
     * Shared by every view model made in one test instance, so a second view model's saves append
     * to the same list.
     */
    private val savedAmounts = mutableListOf<Long>()

    private fun viewModel(lastPaymentMethodId: String): PickAmountViewModel {
        // getConfig answers with a payment method carrying the requested id, so an empty id stands
        // for no saved method; setLastSyncTime calls have their first argument recorded as a Long;
        // every other method answers null.
        val payments = Proxy.newProxyInstance(
            PaymentRepository::class.java.classLoader, arrayOf(PaymentRepository::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getConfig" -> SelectedPaymentMethod(PaymentMethodType.UNKNOWN, lastPaymentMethodId, "", "")
                "setLastSyncTime" -> { savedAmounts += args!![0] as Long; Unit }
                else -> null
            }
        } as PaymentRepository
        // Both dispatchers given are Unconfined, so coroutines launched on them start at once on
        // the test thread.
        return PickAmountViewModel(
            GetPickAmounts(fake<DonationRepository>()),
            GetUserSession(payments),
            PaymentMethodUseCase(payments, Dispatchers.Unconfined),
            DonationValidator(),
            SaveUserIdAction(payments),
            GetUserProfile(payments),
            PurchasePendingUseCase(fake<InsuranceRepository>()),
            app.user.usecase.GetUserSession(payments),
            TrackInsurance(fake<EventSink>()),
            fake<CampaignInfo>(mapOf("isPaused" to false)),
            fake<StringFormatter>(),
            Dispatchers.Unconfined,
        )
    }

    private fun PickAmountViewModel.send(intent: PickAmountIntent) {
        handleIntent(intent)
        // Runs what the view model posted to the main looper, so the state read afterwards
        // reflects the intent.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A typed amount enables the continue button only when it is a whole thousand from 1K up.
    @Test
    fun typedAmountIsValidatedBeforeTheButtonIsEnabled() {
        val vm = viewModel(lastPaymentMethodId = "")

        // 500 is not a whole thousand either, yet the expected state is NominalBelowMinimum, so
        // the minimum check wins over the thousand check.
        vm.send(PickAmountIntent.OnAmountChanged(500))
        assertEquals(InputState.NominalBelowMinimum, vm.state.inputState)
        assertFalse(vm.state.isEnableButton)

        // 1_500 clears the minimum but leaves 500 over a whole thousand.
        vm.send(PickAmountIntent.OnAmountChanged(1_500))
        assertEquals(InputState.NominalIsNotInThousand, vm.state.inputState)
        assertFalse(vm.state.isEnableButton)

        vm.send(PickAmountIntent.OnAmountChanged(25_000))
        assertEquals(InputState.NominalValid, vm.state.inputState)
        assertTrue(vm.state.isEnableButton)
    }

    // Continuing stores the amount, then goes to the payment list when no payment method was
    // saved, and straight on with the amount when one was.
    @Test
    fun continueOpensThePaymentListOnlyWithoutASavedMethod() {
        val first = viewModel(lastPaymentMethodId = "")
        first.send(PickAmountIntent.OnButtonContinuePaymentClicked(20_000))
        // Checked before the second view model is built, since its continue adds to the same list.
        assertEquals(listOf(20_000L), savedAmounts)
        assertEquals(20_000L, first.state.amountSelected)
        // The empty string in the effect is the saved method id this view model was given.
        assertEquals(PickAmountEffect.ShowPaymentList(20_000, ""), first.effects.value?.takeOnce())

        val second = viewModel(lastPaymentMethodId = "bca")
        second.send(PickAmountIntent.OnButtonContinuePaymentClicked(30_000))
        // With "bca" stored, the effect carries only the amount.
        assertEquals(PickAmountEffect.OnAmountSelected(30_000), second.effects.value?.takeOnce())
    }
}
