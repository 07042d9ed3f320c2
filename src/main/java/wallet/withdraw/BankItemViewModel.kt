package wallet.withdraw

import app.refund.Bank

/** A row of the bank list: the bank's code and name. */
data class BankItemViewModel(
    val code: String,
    val name: String,
)

fun Bank.toBankItem(): BankItemViewModel = BankItemViewModel(code, name)
