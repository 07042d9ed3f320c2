package inbox.interactor

import app.campaign.repository.CampaignRepository
import campaign.interactor.GuardedCampaignValue
import javax.inject.Provider

/**
 * Builds a new GuardedCampaignValue from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class InteractorServiceFactory(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<GuardedCampaignValue> {
    override fun get(): GuardedCampaignValue = GuardedCampaignValue(repositoryProvider.get() as CampaignRepository)
}
