package app.wallet.withdraw

import withdraw.WithdrawViewModel.WithdrawIntent

/**
 * Forwards the entered text to [onResult] as a [WithdrawIntent.FilterBankList] intent.
 */
class BankSearchHandler(
    val onResult: (WithdrawIntent) -> Unit,
) : (String) -> Unit {

    /**
     * Runs on every keyword, including an empty one, with no trimming.
     */
    override fun invoke(keyword: String) {
        onResult(WithdrawIntent.FilterBankList(keyword))
    }
}
