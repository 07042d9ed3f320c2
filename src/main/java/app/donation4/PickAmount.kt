/*
 * Lists preset amounts, each with display text, an icon URL and a label, plus a flag for the input
 * field.
 */
package app.donation4

data class PickAmount(
    val isShowInputField: Boolean,
    val amounts: List<Amount>
) {
    data class Amount(
        val amount: Long,
        val formattedAmount: String,
        val iconUrl: String,
        val label: String
    )
}
