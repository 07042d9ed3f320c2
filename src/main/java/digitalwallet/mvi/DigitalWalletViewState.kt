/*
 * Screen state for the wallet list: Loading, Error, or Success holding the items to show. A
 * Success with an empty list is still Success, not Error.
 */
package digitalwallet.mvi

sealed interface DigitalWalletViewState {
    data object Loading : DigitalWalletViewState {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object Error : DigitalWalletViewState {
        override fun toString(): String {
            return "Error"
        }
    }

    data class Success(
        val digitalWalletItems: List<DigitalWalletItemState>,
    ) : DigitalWalletViewState
}
