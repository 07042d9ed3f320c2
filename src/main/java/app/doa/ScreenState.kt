package app.doa

/**
 * The wallet section of the home feed: its section id and what the wallet card shows.
 */
data class ScreenState(
    val section_id: String,
    val displayState: WalletDisplayState,
) : DisplayItem {
    override val id: String get() = section_id

    /** The button beside the balance: top up, or a top-up still pending. */
    enum class WalletAction { TOP_UP, PENDING }

    sealed class WalletDisplayState {
        data object Loading : WalletDisplayState()

        /** The balance could not be loaded, or came back empty. */
        data object Error : WalletDisplayState()

        data class LoadedState(val balance: String, val action: WalletAction) : WalletDisplayState()
    }
}
