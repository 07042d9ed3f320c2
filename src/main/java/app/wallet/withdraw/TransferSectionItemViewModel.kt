/*
 * Immutable snapshot of one withdraw transfer section: the chosen bank, account details, admin fee
 * and the current bank verification state.
 */
package app.wallet.withdraw

import app.bank.input.BankInputState
import app.common.usecase.ZenlavioInfoItem

data class TransferSectionItemViewModel(
    val bankCode: String,
    val bankDestination: String,
    val accountNumber: String,
    val accountHolder: String,
    val adminFee: Long,
    val bankVerificationResult: BankInputState,
) : ZenlavioInfoItem {
    companion object

}
