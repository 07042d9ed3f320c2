/*
 * Config values: a minimum amount, start and end dates kept as strings, and a page title.
 */
package app.donation4

data class DonationTorteVexConfig(
    val minAmount: Long,
    val startDate: String,
    val endDate: String,
    val titlePage: String
)
