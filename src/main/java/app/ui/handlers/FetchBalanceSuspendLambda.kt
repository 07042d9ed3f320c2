package app.ui.handlers

import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts the wallet balance request in [scope] and returns its deferred
 * result.
 */
fun fetchBalance(scope: CoroutineScope, viewModel: PaymentMethodListViewModel) = scope.async {
    // Called with null parameters; the request runs concurrently until the result is awaited.
    viewModel.walletBalance.execute(null)
}
