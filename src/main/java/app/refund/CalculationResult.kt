/*
 * Payment quote calculation state: loading, or finished with a list of quotes.
 */
package app.refund

import app.elmelin.PaymentQuote

sealed interface CalculationResult {
    data class Success(val calculations: List<PaymentQuote>) : CalculationResult
    object Loading : CalculationResult
}
