/*
 * Polls an insurance purchase's details every ten seconds while the coroutine is active, and sends
 * an effect that opens the payment success screen once the purchase succeeds. The request
 * parameters are built once from the state's payment param, and each round runs the
 * purchase-detail use case on the IO dispatcher. Polling ends on success, on an "error" status, on
 * an empty or failed result, or on cancellation.
 */
package com.alvitec.android.payment.summary.instructions

import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.api.model.PaymentSuccessMapper
import app.network.result.ApiState
import insurance.usecase.membership.PurchaseDetailUseCase
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class ViewStartedCoroutine(private val viewModel: PaymentInstructionViewModel) {

    suspend operator fun invoke() {
        val insurance = viewModel.state.paymentParam as? PaymentInstructionParam.Insurance
        // When paymentParam is not an Insurance, pendingRequest is null and that null is passed to
        // build on every round.
        val pendingRequest = insurance?.let { PurchaseDetailUseCase.Params(it.transactionId) }
        // Poll the purchase status every 10 seconds until it is resolved
        while (currentCoroutineContext().isActive) {
            // The wait comes before the request, so the first check happens 10 * 1000 = 10000 ms
            // after start; delay also ends the loop on cancellation by throwing.
            delay(10 * 1000)
            when (val result = withContext(viewModel.ioDispatcher) { viewModel.purchaseDetailUseCase.build(pendingRequest) }) {
                is ApiState.SuccessState.DataState -> {
                    // Only the exact string "success" ends polling here; any status other than
                    // "success" or "error" keeps the loop going.
                    if (result.data.status.equals("success")) {
                        val channelImgUrl = insurance?.campaign?.channelImgUrl.orEmpty()
                        val channelName = insurance?.campaign?.channelName.orEmpty()
                        // The mapped result then gets the idempotency key and the campaign's
                        // channel image and name, each an empty string when missing.
                        val successParam = PaymentSuccessMapper.toInsurancePaymentSuccessParam(
                            result.data, viewModel.stringFormatter, viewModel.dateFormatter,
                            insurance?.campaign?.id.orEmpty(), insurance?.campaign?.name.orEmpty()
                        ).copy(
                            idempotencyKey = insurance?.idempotencyKey.orEmpty(),
                            channelImgUrl = channelImgUrl,
                            channelName = channelName
                        )
                        viewModel.sendEffect(Instruction.GoToInsurancePaymentSuccess(successParam))
                        break
                    }
                    if (result.data.status.equals("error"))
                        break
                }
                is ApiState.SuccessState.EmptyState,
                is ApiState.ErrorState -> {
                    // Empty and failed results both put the state into error through
                    // ErrorStateUpdater and stop polling.
                    viewModel.updateState(ErrorStateUpdater)
                    break
                }
            }
        }
    }
}
