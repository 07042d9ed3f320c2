/*
 * Maps a wallet item state to the enum constant name of its type.
 */
package app.digitalwallet.ui

import digitalwallet.mvi.DigitalWalletItemState

object EnumNameSelector : (DigitalWalletItemState) -> String {
    override fun invoke(it: DigitalWalletItemState): String {
        return it.type.name
    }

}
