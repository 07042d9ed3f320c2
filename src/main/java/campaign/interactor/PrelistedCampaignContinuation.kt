package campaign.interactor

class PrelistedCampaignContinuation(
    private val owner: GetPrelistedCampaign,
) {
    /**
     * Takes no arguments; reads the repository from the owner at each call.
     */
    suspend fun invoke(): Any? {
        return owner.campaignRepository.getPrelistedCampaign()
    }
}
