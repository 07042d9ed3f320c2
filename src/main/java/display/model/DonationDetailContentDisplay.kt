/*
 * Holds three preformatted strings for a donation detail view.
 */
package display.model

data class DonationDetailContentDisplay(val recoveredAmount: String, val nominal: String, val total: String)
