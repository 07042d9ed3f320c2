/*
 * Closed set of four outcomes for checking an entered amount; two cases carry a display message.
 */
package inputamount

sealed interface AmountValidationState {
    data object Valid : AmountValidationState
    data class Invalid(val message: String) : AmountValidationState
    data class InsufficientBalance(val message: String) : AmountValidationState
    data object Empty : AmountValidationState
}
