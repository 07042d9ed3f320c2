package app.tracking

import app.campaign.repository.CampaignRepository
import campaign.interactor.GetCampaignByIdUseCase
import javax.inject.Provider

/**
 * Builds a new GetCampaignByIdUseCase from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class TrackingProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<GetCampaignByIdUseCase> {
    override fun get(): GetCampaignByIdUseCase = GetCampaignByIdUseCase(repositoryProvider.get() as CampaignRepository)
}
