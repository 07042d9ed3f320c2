/*
 * Models payment sheet states, each carrying a UiState: NoneState maps to Hidden, while the
 * simulation and confirmation states both map to a handled sheet item. SimulationState lists banks
 * with fee and total labels; ConfirmationState holds interval, period, amount and payment method.
 */
package payment.display

import app.refund.PaymentMethodKind
import app.wallet.compose.UiState
import kotlinx.collections.immutable.ImmutableList

sealed interface PaymentState {
    val state: UiState

    object NoneState : PaymentState {
        override val state: UiState = UiState.Hidden
    }

    /**
     * The internal constructor limits creation to this module, and the annotation keeps the
     * generated copy function public anyway.
     */
    @ExposedCopyVisibility
    data class SimulationState internal constructor(
        val banks: ImmutableList<BankItem>,
    ) : PaymentState {
        override val state: UiState = UiState.SheetItem.Handle

        /**
         * Fields are internal, so code outside the module can hold a BankItem but not read its
         * labels.
         */
        data class BankItem(
            internal val imageLogo: String,
            internal val name: String,
            internal val adminFeeLabel: String,
            internal val totalAmount: String
        )
    }

    @ExposedCopyVisibility
    data class ConfirmationState internal constructor(
        val interval: String,
        val periodLabel: String,
        val period: String,
        val amount: String,
        val paymentMethod: PaymentMethodKind
    ) : PaymentState {
        override val state: UiState = UiState.SheetItem.Handle
    }
}
