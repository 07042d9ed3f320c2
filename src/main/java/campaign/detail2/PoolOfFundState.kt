/*
 * Pool-of-fund display states: hidden, loading, error, or remaining fund text.
 */
package campaign.detail2

sealed interface PoolOfFundState {
    data object HidePoolOfFund : PoolOfFundState
    data object Loading : PoolOfFundState
    data object Error : PoolOfFundState
    data class ShowPoolOfFund(val remainingFundDisplay: String) : PoolOfFundState
}
