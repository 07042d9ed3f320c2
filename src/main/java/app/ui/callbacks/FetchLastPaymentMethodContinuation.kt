package app.ui.callbacks

import com.alvitec.android.donation.create.CreateDonationViewModel
import kotlinx.coroutines.withContext

class FetchLastPaymentMethodContinuation(
    val viewModel: CreateDonationViewModel
) {

    suspend fun run() {
        // The invoker runs on the view model's IO dispatcher; the result is applied back on the
        // caller's context.
        val method = withContext(viewModel.ioDispatcher) {
            viewModel.lastPaymentInvoker.executeSuspend(null)
        }
        viewModel.applyLastPaymentMethod(
            method.paymentMethodType,
            method.paymentMethodId,
            method.paymentMethodName,
            method.paymentMethodIconUrl,
            shouldSetLastPaymentState = true
        )
    }
}
