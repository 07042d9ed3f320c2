/*
 * A list entry that carries a next value and always reports the same fixed item type.
 */
package app.wallet.history

data class LoadMoreAndNextItemViewModel(
    val next: String
) : PaymentOption {
    override fun getItemType(): String {
        return "load_more_and_next"
    }
}
