package donation.pickamount

import kotlinx.coroutines.withContext
import user.usecase.PaymentMethodUseCase

internal suspend fun PickAmountViewModel.onPaymentSelected(intent: OnPaymentSelectedIntent) {
    val paymentParamsMethod = PaymentMethodUseCase.PaymentMethodParams(
        type = intent.paymentMethodType,
        name = intent.paymentMethodName,
        image = intent.paymentMethodLogo,
        id = intent.paymentMethodId,
    )
    // The effect is sent only after the save returns.
    withContext(ioDispatcher) {
        paymentMethodSaver.executeCatching(paymentParamsMethod)
    }
    // Carries the amount already in state from an earlier selection.
    sendEffect(
        PickAmountEffect.AmountSelectedEffect(amount = state.amountSelected)
    )
}
