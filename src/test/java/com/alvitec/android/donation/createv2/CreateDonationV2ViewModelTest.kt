package com.alvitec.android.donation.createv2

import android.app.Application
import app.network.ApiClient
import app.resource.AndroidResourceProvider
import app.user.usecase.UsernameValidationUseCase
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.SelectedPaymentMethod
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.TippingChip
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel.ViewIntent
import com.alvitec.commonmodel.PaymentMethodType
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import wakaf.WakafTypeForm

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateDonationV2ViewModelTest {
    private val viewModel = CreateDonationV2ViewModel(
        UsernameValidationUseCase(ApiClient(), AndroidResourceProvider(RuntimeEnvironment.getApplication()))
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
}
