/*
 * Models the states of bank input checking: idle, fields empty, verification failed with a
 * message, or verified.
 */
package app.bank.input

sealed class BankInputState {
    object Idle : BankInputState()

    data class EmptyBankInput(
        val isDestinationBankEmpty: Boolean,
        val isAccountEmpty: Boolean
    ) : BankInputState()

    data class NotVerified(val errorMessage: String) : BankInputState()

    object Verified : BankInputState()
}
