package campaign.interactor

class CampaignUpdatesFetch(
    private val interactor: CampaignPageInteractor,
    private val params: CampaignPageInteractor.Params?
) {
    suspend operator fun invoke(): Any {
        // params must not be null; a null value throws NullPointerException.
        return with(interactor) { campaignRepository.getCampaignUpdates(params!!.campaignId, params.next) }
    }
}
