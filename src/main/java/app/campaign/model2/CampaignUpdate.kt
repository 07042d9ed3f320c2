package app.campaign.model2

/**
 * One news entry of a campaign: a plain update, or a disbursement with the bank it went to.
 */
data class CampaignUpdate(
    val id: String,
    val updateTitle: String,
    val updateContent: String,
    val created: Long,
    val timestamp: Long,
    val newsType: NewsType,
    val disbursementInfo: DisbursementInfo?,
    val zenlavioName: String,
    val zenlavioAvatarUrl: String,
    val zenlavioIsVerified: Boolean,
    val image: String,
    val campaignId: String,
) {
    enum class NewsType {
        UPDATE,
        DISBURSEMENT,
    }

    data class DisbursementInfo(
        val destBankName: String,
        val destBankAccHolder: String,
        val destBankAccNumber: String,
    )
}
