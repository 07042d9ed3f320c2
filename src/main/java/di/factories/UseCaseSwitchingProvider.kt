package di.factories

import app.campaign.repository.CampaignRepository
import campaign.interactor.InitiativeIdUseCaseVI
import javax.inject.Provider

/**
 * Builds a new InitiativeIdUseCaseVI from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class UseCaseSwitchingProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<InitiativeIdUseCaseVI> {
    override fun get(): InitiativeIdUseCaseVI = InitiativeIdUseCaseVI(repositoryProvider.get() as CampaignRepository)
}
