/*
 * Success case of BankListResult that carries the list of banks.
 */
package app.refund

data class BankListSuccess(
    val bankList: List<Bank>
) : BankListResult
