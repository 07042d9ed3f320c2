/*
 * Sealed root for wallet-history list entries, so its implementations stay within this module and
 * package, and each supplies an item-type string.
 */
package app.wallet.history

sealed interface PaymentOption {
    fun getItemType(): String
}
