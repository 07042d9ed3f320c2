/*
 * Restores the last used payment method into the view state as a PaymentMethodItem, with its
 * imageUrl mapped to logoUrl.
 */
package app.allelor

import app.allelor.model.PaymentMethodItem
import app.content.models.SelectedPaymentMethod

class LastPaymentMethodLoader(private val viewModel: AlleLorViewModel) {
    suspend fun load() {
        val lastPaymentMethod =
            viewModel.getLastPaymentMethod.executeSuspend(null) as SelectedPaymentMethod

        // An empty id means there is no earlier method, so the state is left unchanged.
        if (lastPaymentMethod.id.isEmpty()) return

        viewModel.updateState {
            with(lastPaymentMethod) {
                // The label is needed because inside with, this refers to lastPaymentMethod, not
                // the state.
                this@updateState.copy(
                    selectedPaymentMethod = PaymentMethodItem(
                        type = type,
                        id = id,
                        name = name,
                        logoUrl = imageUrl
                    )
                )
            }
        }
    }
}
