/*
 * Failure case of BankListResult that carries only an error message.
 */
package app.refund

data class BankListFailed(
    val errorMessage: String
) : BankListResult
