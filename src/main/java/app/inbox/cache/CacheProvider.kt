package app.inbox.cache

import app.campaign.repository.CampaignRepository
import campaign.interactor.GetInitiativePage
import javax.inject.Provider

/**
 * Builds a new GetInitiativePage from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class CacheProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<GetInitiativePage> {
    override fun get(): GetInitiativePage = GetInitiativePage(repositoryProvider.get() as CampaignRepository)
}
