package app.allelor.model

/**
 * Whether a payment method is chosen; Empty until Pay is tapped or after a choice.
 */
sealed class PaymentMethodValidationResult {
    data object PaymentMethodValidationEmpty : PaymentMethodValidationResult()
    data object PaymentMethodValidationValid : PaymentMethodValidationResult()
    data object PaymentMethodValidationInvalid : PaymentMethodValidationResult()
}
