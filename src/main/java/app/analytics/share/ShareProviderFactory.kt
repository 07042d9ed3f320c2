package app.analytics.share

import app.campaign.repository.CampaignRepository
import campaign.interactor.InitiativeIdUseCaseIII
import javax.inject.Provider

/**
 * Builds a new InitiativeIdUseCaseIII from the campaign repository on each get(); CampaignComponent, its caller,
 * memoizes it. id is the binding id that CampaignComponent passes.
 */
class ShareProviderFactory(
    private val repositoryProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<InitiativeIdUseCaseIII> {
    override fun get(): InitiativeIdUseCaseIII = InitiativeIdUseCaseIII(repositoryProvider.get() as CampaignRepository)
}
