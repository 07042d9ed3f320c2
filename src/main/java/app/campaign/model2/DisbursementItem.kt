package app.campaign.model2

/**
 * One disbursement update of a campaign, built by the repository's getDisbursementUpdatesV2.
 * A server type that names no constant reads as UNKNOWN.
 */
data class DisbursementItem(
    val id: Long,
    val title: String,
    val content: String,
    val type: DisbursementType,
    val bankName: String,
    val bankHolderName: String,
    val accountNumber: String,
    val publishedDate: Long,
    val publisher: Publisher?,
) {

    data class Publisher(val name: String, val avatar: String)

    enum class DisbursementType {
        DISBURSEMENT,
        UNKNOWN,
    }
}
