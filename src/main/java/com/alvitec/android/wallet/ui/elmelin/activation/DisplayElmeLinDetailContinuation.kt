/*
 * Collects the admin-fee flow for the current amount and selected payment method; flowOn moves the
 * upstream to ioDispatcher while collection stays in the caller's context. Each emission either
 * stores the payment method id later read by activateGoPayElmeLin, replaces the visible payment
 * detail, or keeps a pending detail for the simulation sheet without touching state. The call
 * returns only when the flow completes.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import kotlinx.coroutines.flow.flowOn
import wallet.elmelin.GetDisplayElmeLinAdminFee

internal suspend fun ElmeLinActivationViewModel.displayElmeLinDetail() {
    getDisplayElmeLinAdminFee.execute(
        GetDisplayElmeLinAdminFee.Param(
            amount,
            selectedPaymentMethod
        )
    ).flowOn(ioDispatcher).collect {
        // Each emission either updates the shown detail or keeps data for the activation step
        when (it) {
            is GetDisplayElmeLinAdminFee.Effect.SaveGoPayPaymentId -> activationDeeplink = it.paymentMethodId
            is GetDisplayElmeLinAdminFee.Effect.DisplayPaymentDetail -> {
                updateState {
                    copy(
                        paymentDetail = it.state
                    )
                }
            }
            is GetDisplayElmeLinAdminFee.Effect.SaveSimulationSheetStateData -> {
                pendingPaymentDetail = it.state
            }
        }
    }
}
