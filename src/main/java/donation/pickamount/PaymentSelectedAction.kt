/*
 * Saves the chosen payment method as the last one, flagged as not a top-up. It then emits an
 * effect carrying the amount already held in state.
 */
package donation.pickamount

import kotlinx.coroutines.withContext
import user.usecase.PaymentMethodUseCase

internal suspend fun PickAmountViewModel.onPaymentSelected(intent: PickAmountViewModel.PickAmountIntent.OnPaymentSelected) {
    val paymentParamsMethod = PaymentMethodUseCase.PaymentMethodParams(
        isTopup = false,
        type = intent.paymentMethodType,
        name = intent.paymentMethodName,
        image = intent.paymentMethodLogo,
        id = intent.paymentMethodId,
    )
    // The save runs on the IO dispatcher, and the function resumes only after it returns, so the
    // effect is sent after the save.
    withContext(ioDispatcher) {
        setLastPaymentMethod.executeCatching(paymentParamsMethod)
    }
    sendEffect(
        PickAmountViewModel.PickAmountEffect.OnAmountSelected(amount = state.amountSelected)
    )
}
