package app.donation.ui

/**
 * A null day or date hides that row in EvsaZaSummaryView.
 */
data class EvsaZaSummaryTable(
    val evsaZaTitle: String,
    val amount: String,
    val interval: String,
    val time: String,
    val day: String?,
    val date: String?,
    val paymentMethodName: String,
)
