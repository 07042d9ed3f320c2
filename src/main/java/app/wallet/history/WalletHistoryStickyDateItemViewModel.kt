/*
 * A date header row whose item type joins the class name and its date string, giving each distinct
 * date its own type.
 */
package app.wallet.history

data class WalletHistoryStickyDateItemViewModel(
    val date: String
) : PaymentOption {
    override fun getItemType(): String {
        return "${WalletHistoryStickyDateItemViewModel::class.java.name}-$date"
    }
}
