/*
 * Immutable display model holding recovered days, per-day and total amounts with their formatted
 * texts, and a campaign with a nested user.
 */
package streak.recovery

data class TorteVexPaymentStatusDetailDisplay(
    val daysRecovered: List<String>,
    val amountPerDay: Long,
    val daysRecoveredCount: Long,
    val daysRecoveredCountDesc: String,
    val amountTotal: Long,
    val amountTotalDayFormatted: String,
    val fullNameDesc: String,
    val campaign: TorteVexPaymentStatusDetailDisplay.Campaign,
) {
    data class Campaign(
        val id: Long,
        val title: String,
        val shortUrl: String,
        val image: String,
        val user: User,
    ) {
        /**
         * isVerified and verificationStatus are stored separately, and nothing here keeps them
         * consistent.
         */
        data class User(
            val name: String,
            val verificationStatus: String,
            val isVerified: Boolean,
        )
    }
}
