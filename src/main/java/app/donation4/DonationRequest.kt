package app.donation4

/**
 * What the donation form sends to create a donation. wakafInfo is set only for a wakaf donation,
 * which goes through the wakaf endpoint with the donor's details.
 */
data class DonationRequest(
    val campaignId: Long,
    val nominal: Long,
    val paymentTypeId: Int,
    val comment: String,
    val anonymous: Boolean,
    val isContactable: Boolean,
    val successCallbackDeeplinkUrl: String,
    val duokupFinalParamsDeepLink: String,
    val extraParams: String,
    val requestType: DonationRequestType,
    val tipAmount: Long,
    val wakafInfo: DonorInfo?
) {
    enum class DonationRequestType { CREATE_CAMPAIGN_DONATION }

    /**
     * isForOther is false when the donor gives the wakaf in their own name.
     */
    data class DonorInfo(
        val isForOther: Boolean,
        val name: String,
        val phone: String,
        val email: String
    )
}
