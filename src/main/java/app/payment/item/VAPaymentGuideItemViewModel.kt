/*
 * Groups payment guide entries, each with a title, a description and a VA number.
 */
package app.payment.item

data class VAPaymentGuideItemViewModel(
    val guides: List<Guide>
) : PaymentGuideItem {

    data class Guide(
        val title: String,
        val desc: String,
        val vaNumber: String
    )

    companion object
}
