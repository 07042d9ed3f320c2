package app.campaign.model2

/**
 * A campaign's budget plan (RAB): the funding target, the planned total and its items, built by
 * the repository's getCampaignRABV2.
 */
data class CampaignFunding(
    val target: Long,
    val totalRab: Long,
    val manyBeneficiaries: Boolean,
    val manyBeneficiariesAmount: Long,
    val rabList: List<RabItem>
) : CampaignRABV2Success {

    data class RabItem(
        val id: String,
        val type: CampaignType2,
        val name: String,
        val description: String,
        val amount: Long
    )

    /** An item's type by the server's type id; an id that names no constant reads as UNKNOWN. */
    enum class CampaignType2(val code: Int) {
        UNKNOWN(0),
    }
}
