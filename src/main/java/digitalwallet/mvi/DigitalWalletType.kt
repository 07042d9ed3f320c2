package digitalwallet.mvi

/** A digital wallet the user can link; [walletName] is the name analytics reports. */
enum class DigitalWalletType(val walletName: String) {
    GOPAY("GoPay"),
}
