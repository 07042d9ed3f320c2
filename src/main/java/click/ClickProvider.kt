package click

import app.campaign.repository.CampaignRepository
import campaign.interactor.GetFavoriteCampaignsUseCase
import javax.inject.Provider

/**
 * Builds a new GetFavoriteCampaignsUseCase from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class ClickProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<GetFavoriteCampaignsUseCase> {
    override fun get(): GetFavoriteCampaignsUseCase = GetFavoriteCampaignsUseCase(repositoryProvider.get() as CampaignRepository)
}
