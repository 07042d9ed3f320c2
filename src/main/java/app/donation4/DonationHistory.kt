/*
 * Describes one donation record; its status, tipping and campaign parts are nested types, and each
 * may be null.
 */
package app.donation4

data class DonationHistory(
    val id: Long,
    val amount: Long,
    val totalInvoiced: Long,
    val created: Long,
    val verified: Long,
    val status: Status?,
    val tipping: Tipping?,
    val campaign: Campaign?
) {
    data class Campaign(
        val id: Long,
        val title: String,
        val image: String
    )

    data class Status(
        val id: Int,
        val name: String
    )

    data class Tipping(
        val id: Int,
        val amount: Long
    )
}
