/*
 * Tabarru fund display states: hidden, loading, error, or content holding fund text.
 */
package campaign.detail2

sealed interface TabarruFundState {
    data object Hide : TabarruFundState
    data object Loading : TabarruFundState
    data object Error : TabarruFundState
    data class Content(val tabarruFund: String) : TabarruFundState
}
