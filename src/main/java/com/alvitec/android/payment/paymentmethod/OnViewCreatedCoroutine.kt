/*
 * Handles the view-created intent. It first puts the screen into its loading state with the
 * intent's parameters, then asks the view model to load either insurance or regular payment
 * methods.
 */
package com.alvitec.android.payment.paymentmethod

import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel.PaymentIntent
import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel.PaymentState
import com.alvitec.commonmodel.CampaignType

internal class OnViewCreatedCoroutine(
    private val viewModel: PaymentMethodListViewModel,
    private val pendingAction: PaymentIntent.ViewCreated
) {

    suspend fun run() {
        // Show the loading state
        viewModel.setState(
            OnViewCreatedStateUpdate(
                pendingAction
            )
        )

        // Insurance loading needs both the config flag and a campaign of type INSURANCE. A null
        // campaign makes the comparison false, so regular loading runs.
        val isInsurance = viewModel.campaignConfig.isInsuranceEnabled() && (viewModel.state as PaymentState).paymentMethodParam.campaign?.campaignType == CampaignType.INSURANCE

        if (isInsurance) {
            viewModel.loadInsurancePaymentMethods()
        } else {
            viewModel.loadRegularPaymentMethods(pendingAction.currentVersion)
        }
    }
}
