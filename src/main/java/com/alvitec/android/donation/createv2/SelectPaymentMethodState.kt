/*
 * Reducer applied when a payment method is chosen: it stores the method held in the shared
 * ObjectRef and turns tipping off for bank transfer.
 */
package com.alvitec.android.donation.createv2

import com.alvitec.commonmodel.PaymentMethodType
import kotlin.jvm.internal.Ref

class SelectPaymentMethodState(
    val selectedMethod: Ref.ObjectRef<CreateDonationV2ViewModel.SelectedPaymentMethod>,
    val viewModel: CreateDonationV2ViewModel,
    val type: PaymentMethodType
) : (CreateDonationV2ViewModel.State) -> CreateDonationV2ViewModel.State {
    override fun invoke(state: CreateDonationV2ViewModel.State): CreateDonationV2ViewModel.State {
        // The element is read when the reducer runs, so it picks up whatever the ref holds at that
        // moment.
        val method = selectedMethod.element
        val tippingEnabled = viewModel.tippingEnabled
        val isBankTransfer = type == PaymentMethodType.BANKTRANSFER
        val shouldEnableTipping = tippingEnabled && !isBankTransfer
        // Tip and chip come from viewModel.state, not from the state passed in; bank transfer
        // forces 0 and Reset, so a 5000 tip becomes 0.
        val finalTip = if (isBankTransfer) 0L else viewModel.state.currentTip
        val tipState = if (isBankTransfer) CreateDonationV2ViewModel.TippingChip.Reset else viewModel.state.tippingState

        return state.copy(
            selectedPaymentMethod = method,
            currentTip = finalTip,
            tippingState = tipState,
            isTippingEnable = shouldEnableTipping
        )
    }
}
