/*
 * One wallet row: its type, which defaults to GOPAY, and the user's phone number.
 */
package digitalwallet.mvi

data class DigitalWalletItemState(
    val type: DigitalWalletType = DigitalWalletType.GOPAY,
    val userPhoneNumber: String,
)
