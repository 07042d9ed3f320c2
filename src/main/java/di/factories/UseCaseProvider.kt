package di.factories

import app.campaign.repository.CampaignRepository
import campaign.interactor.InitiativeIdUseCaseIV
import javax.inject.Provider

/**
 * Builds a new InitiativeIdUseCaseIV from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class UseCaseProvider(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<InitiativeIdUseCaseIV> {
    override fun get(): InitiativeIdUseCaseIV = InitiativeIdUseCaseIV(repositoryProvider.get() as CampaignRepository)
}
