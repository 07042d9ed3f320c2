package com.alvitec.android.donation.createv2

import android.app.Application
import app.network.ApiClient
import app.resource.AndroidResourceProvider
import app.user.usecase.UsernameValidationUseCase
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.SelectedPaymentMethod
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.TippingChip
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewIntent
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import wakaf.WakafTypeForm

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateDonationV2ViewModelTest {
    private val viewModel = CreateDonationV2ViewModel(
        UsernameValidationUseCase(ApiClient(), AndroidResourceProvider(RuntimeEnvironment.getApplication())),
        DonationValidator(),
    )

    // A chip choice drops a typed tip; clearing the chips resets them; the wakaf form type is kept.
    @Test
    fun tippingChipsAndWakafFormGoThroughTheIntents() {
        viewModel.updateState(SetDonationAmountState(5_000))
        viewModel.handleIntent(ViewIntent.ChipSelected(TippingChip.Preset))
        assertEquals(0L, viewModel.state.currentTip)
        assertEquals(TippingChip.Preset, viewModel.state.tippingState)

        viewModel.handleIntent(ViewIntent.TippingChipCleared)
        assertEquals(TippingChip.Reset, viewModel.state.tippingState)

        viewModel.handleIntent(ViewIntent.SetWakafTypeForm(WakafTypeForm.OTHER_FORM))
        assertEquals(WakafTypeForm.OTHER_FORM, viewModel.state.wakafTypeForm)
    }

    // The e-certificate starts at the wakaf amount itself; a smaller nominal is not eligible.
    @Test
    fun eCertificateEligibilityIsInclusiveOfTheWakafAmount() {
        viewModel.wakafAmount = 100_000
        viewModel.updateState(SetTargetReachedState(100_000, viewModel))
        assertTrue(viewModel.state.isEligibleECertificateWakaf)
        viewModel.updateState(SetTargetReachedState(99_999, viewModel))
        assertFalse(viewModel.state.isEligibleECertificateWakaf)
        assertEquals(99_999L, viewModel.state.currentNominal)
    }

    // Bank transfer takes the tip away and turns tipping off even when the setting allows it.
    @Test
    fun bankTransferDisablesTipping() {
        viewModel.tippingEnabled = true
        viewModel.updateState(SetDonationAmountState(2_000))
        val method = Ref.ObjectRef<SelectedPaymentMethod>()
        method.element = SelectedPaymentMethod(PaymentMethodType.BANKTRANSFER, "7", "Bank")
        viewModel.updateState(SelectPaymentMethodState(method, viewModel, PaymentMethodType.BANKTRANSFER))
        assertEquals(0L, viewModel.state.currentTip)
        assertFalse(viewModel.state.isTippingEnable)
        assertEquals("7", viewModel.state.selectedPaymentMethod.id)
    }

    private fun takeEffect(): CreateDonationV2ViewModel.ViewEffect? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.effects.value?.takeOnce()
    }

    // Paying checks the typed nominal against the chosen method's minimum, then that a method is chosen.
    @Test
    fun preparePaymentValidatesNominalThenMethod() {
        viewModel.handleIntent(ViewIntent.PreparePayment("", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.NominalEmpty, takeEffect())

        viewModel.handleIntent(ViewIntent.PreparePayment("2.500", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.NominalMustInThousand, takeEffect())

        // An e-wallet of the 10K group turns 5.000 away.
        val dana = Ref.ObjectRef<SelectedPaymentMethod>()
        dana.element = SelectedPaymentMethod(PaymentMethodType.DANA, "3", "Dana")
        viewModel.updateState(SelectPaymentMethodState(dana, viewModel, PaymentMethodType.DANA))
        viewModel.handleIntent(ViewIntent.PreparePayment("5.000", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.Minimal10kDonationWarning, takeEffect())

        viewModel.handleIntent(ViewIntent.PreparePayment("15.000", "semoga berkah"))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.HideNominalError, takeEffect())
        assertEquals(15_000L, viewModel.state.donationNominal)

        // Without a chosen method the payment is held back.
        val none = Ref.ObjectRef<SelectedPaymentMethod>()
        none.element = SelectedPaymentMethod(PaymentMethodType.GOPAY, "", "")
        viewModel.updateState(SelectPaymentMethodState(none, viewModel, PaymentMethodType.GOPAY))
        viewModel.handleIntent(ViewIntent.PreparePayment("15.000", ""))
        assertEquals(CreateDonationV2ViewModel.ViewEffect.SetPaymentMethodEmpty(true), takeEffect())
    }

    // A preset tip takes its option's amount; "other" opens an empty custom input that typing fills.
    @Test
    fun tippingOptionsAndCustomTip() {
        viewModel.tippingOptions = listOf(1_000L, 2_000L, 5_000L, 10_000L)
        viewModel.handleIntent(ViewIntent.ClickTipping(2))
        assertEquals(CreateDonationV2ViewModel.State.TippingOption.Third, viewModel.state.tippingOption)
        assertEquals(5_000L, viewModel.state.tippingNominal)

        viewModel.handleIntent(ViewIntent.ClickTipping(-1))
        assertTrue(viewModel.state.isTippingInputShown)
        assertEquals(0L, viewModel.state.tippingNominal)
        assertEquals(CreateDonationV2ViewModel.ViewEffect.ShowTippingInput, takeEffect())

        viewModel.handleIntent(ViewIntent.TextChanged("3.000"))
        assertEquals(CreateDonationV2ViewModel.State.TippingOption.Custom, viewModel.state.tippingOption)
        assertEquals(3_000L, viewModel.state.tippingNominal)
    }
}
