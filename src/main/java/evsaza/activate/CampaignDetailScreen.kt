package evsaza.activate

import app.campaign.repository.CampaignRepository
import campaign.interactor.CampaignPageInteractor
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Provider

/**
 * Builds a new CampaignPageInteractor from the campaign repository and the IO dispatcher on each
 * get(); CampaignComponent, its caller, memoizes it. id is the binding id that it passes.
 */
class CampaignDetailScreen(
    private val repositoryProvider: Provider<*>,
    private val dispatcherProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<CampaignPageInteractor> {
    override fun get(): CampaignPageInteractor = CampaignPageInteractor(
        repositoryProvider.get() as CampaignRepository,
        dispatcherProvider.get() as CoroutineDispatcher
    )
}
