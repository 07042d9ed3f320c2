package evsaza.activate

import app.campaign.repository.CampaignRepository
import campaign.interactor.GetCampaignPage
import javax.inject.Provider

/**
 * Builds a new GetCampaignPage from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class EvsaZaProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<GetCampaignPage> {
    override fun get(): GetCampaignPage = GetCampaignPage(repositoryProvider.get() as CampaignRepository)
}
