package localdata

/**
 * Wallet flags kept on the device: the auto top-up info and coach mark, and the new-wallet info.
 */
interface WalletLocalDataSource {
    fun isElmeLinInfoOpened(): Boolean

    fun setWalletNewInfoNeverShow()

    fun hideElmeLinCoachMark()

    fun shouldShowElmeLinCoachMark(): Boolean
}
