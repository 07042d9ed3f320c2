package app.doa

import app.insurance2.MembershipStatus

/**
 * ViewModel for Wallet and SalingJaga data. It holds the Wallet and SalingJaga display states.
 */
data class WalletSalingJagaItemViewModel(
    override val id: String,
    val walletDisplayState: ScreenState.WalletDisplayState,
    val salingJagaDisplayState: DisplayState,
) : DisplayItem {
    /**
     * Covers only SalingJaga. The wallet half uses its own state type and changes independently.
     */
    sealed class DisplayState {
        data object Loading : DisplayState()
        data object Error : DisplayState()
        /**
         * targetUrl exists only here, alongside the membership status.
         */
        data class Content(
            val membershipStatus: MembershipStatus,
            val targetUrl: String,
        ) : DisplayState()
    }
}
