package app.ui.handlers

import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel
import di.factories.GetFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts the regular payment method list request for [request] in [scope]
 * and returns its deferred result.
 */
fun fetchPaymentList(scope: CoroutineScope, viewModel: PaymentMethodListViewModel, request: GetFlags.Params) = scope.async {
    // Started with async, so it can run alongside fetchBalance in the same scope.
    viewModel.regularPaymentMethod.executeCatching(request)
}
