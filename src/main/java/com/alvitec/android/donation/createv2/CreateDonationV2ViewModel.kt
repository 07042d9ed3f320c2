package com.alvitec.android.donation.createv2

import app.user.usecase.UsernameValidationUseCase
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.coroutines.Job
import mvi.MviViewModel
import wakaf.WakafTypeForm

class CreateDonationV2ViewModel(
    val validateEmailOrPhoneNumber: UsernameValidationUseCase,
) : MviViewModel<CreateDonationV2ViewModel.ViewIntent, CreateDonationV2ViewModel.State, CreateDonationV2ViewModel.ViewEffect>(State()) {

    /**
     * Read by the reducers when they run: tipping stays off until the user setting turns it on.
     */
    var tippingEnabled: Boolean = false

    /**
     * The nominal from which a wakaf donation earns an e-certificate and asks for the full name.
     */
    var wakafAmount: Long = 0L

    /**
     * The latest delayed validation; a newer input cancels it.
     */
    var pendingJob: Job? = null

    override fun handleIntent(action: ViewIntent) {
        when (action) {
            is ViewIntent.PickAmountItem -> updateState(UpdatePickAmountState(this, action))
            is ViewIntent.SetWakafTypeForm -> updateState(SetPaymentActionState(action))
            is ViewIntent.ChipSelected -> updateState(SetSelectionState(action.chip))
            ViewIntent.TippingChipCleared -> updateState(ResetSelectionState)
        }
    }

    data class State(
        val currentNominal: Long = 0L,
        val currentTip: Long = 0L,
        val tippingState: TippingChip = TippingChip.Reset,
        val isTippingEnable: Boolean = false,
        val isInputTippingVisible: Boolean = false,
        val isSummaryExpand: Boolean = false,
        val selectedPaymentMethod: SelectedPaymentMethod = SelectedPaymentMethod(),
        val wakafTypeForm: WakafTypeForm = WakafTypeForm.SELF_FORM,
        val isEligibleECertificateWakaf: Boolean = false,
        val showInputFullName: Boolean = false,
        val name: String = "",
        val fullname: String = "",
        val fullnameWakaf: String = "",
        val nameNonWakaf: String = "",
        val address: String = "",
        val fundraiserName: String = "",
        val idCard: String = "",
        val dob: String = "",
        val donorName: String = "",
        val donorEmail: String = "",
        val donorPhone: String = "",
        val recipientName: String = "",
        val recipientEmail: String = "",
        val recipientPhone: String = "",
    )

    enum class TippingChip { Reset, Preset, Custom, Other }

    data class SelectedPaymentMethod(
        val type: PaymentMethodType = PaymentMethodType.WALLET,
        val id: String = "",
        val name: String = "",
        val imageUrl: String = "",
    )

    sealed class ViewIntent {
        data class PickAmountItem(val fragmentParam: CreateDonationFragmentParam) : ViewIntent()
        data class SetWakafTypeForm(val wakafTypeForm: WakafTypeForm) : ViewIntent()
        data class ChipSelected(val chip: TippingChip) : ViewIntent()
        object TippingChipCleared : ViewIntent()
    }

    sealed class ViewEffect

    companion object {
        /**
         * A name holds letters and spaces only, and at least one letter.
         */
        fun isValidName(name: String): Boolean =
            name.any { it.isLetter() } && name.all { it.isLetter() || it == ' ' }
    }
}
