/*
 * Failure case of CancelRefundResult that carries only an error message.
 */
package app.refund

data class CancelRefundFailed(
    val errorMessage: String
) : CancelRefundResult
