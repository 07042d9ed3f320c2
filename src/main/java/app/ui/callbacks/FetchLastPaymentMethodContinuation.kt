/*
 * Loads the last used payment method on the view model's IO dispatcher, then sets it as the view
 * model's selected payment method.
 */
package app.ui.callbacks

import app.content.models.SelectedPaymentMethod
import com.alvitec.android.donation.create.CreateDonationViewModel
import kotlinx.coroutines.withContext

class FetchLastPaymentMethodContinuation(
    val viewModel: CreateDonationViewModel
) {

    suspend fun run() {
        // A result that is not a SelectedPaymentMethod, null included, makes run return without
        // changing the selection.
        val method = withContext(viewModel.ioDispatcher) {
            viewModel.getLastPaymentMethod.executeSuspend(null)
        } as? SelectedPaymentMethod ?: return
        viewModel.updateSelectedPaymentMethod(
            method.type,
            method.id,
            method.name,
            method.imageUrl,
            true
        )
    }
}
