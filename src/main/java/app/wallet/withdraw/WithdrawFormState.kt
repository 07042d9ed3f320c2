package app.wallet.withdraw

/**
 * The amount section of the withdraw screen: the wallet balance as it loads, the amount typed and
 * whether it may be sent, and the reason it may not.
 */
data class WithdrawFormState(
    val status: Status = Status.LOADING,
    val walletBalance: Long = 0L,
    val amount: Long = 0L,
    val amountText: String = "",
    val isAmountValid: Boolean = false,
    val errorMessage: String? = null,
) {
    enum class Status { LOADING, SUCCESS, FAILED }
}
