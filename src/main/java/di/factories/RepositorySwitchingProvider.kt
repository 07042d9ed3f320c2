package di.factories

import app.campaign.repository.CampaignRepository
import campaign.interactor.InitiativeIdUseCaseV
import javax.inject.Provider

/**
 * Builds a new InitiativeIdUseCaseV from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class RepositorySwitchingProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<InitiativeIdUseCaseV> {
    override fun get(): InitiativeIdUseCaseV = InitiativeIdUseCaseV(repositoryProvider.get() as CampaignRepository)
}
