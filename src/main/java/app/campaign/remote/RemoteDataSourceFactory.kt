package app.campaign.remote

import app.campaign.api.CampaignApi
import app.campaign.api.InitiativeApi
import app.campaign.api.SearchApi
import com.alvitec.android.campaign.service.data.CampaignService
import javax.inject.Provider

/**
 * Builds a new CampaignRemoteDataSourceImpl on each get() from the four API providers, in the
 * order of its constructor: service, campaign, search, initiative. id is the binding id that
 * CampaignComponent passes.
 */
class RemoteDataSourceFactory(
    private val serviceProvider: Provider<*>,
    private val campaignApiProvider: Provider<*>,
    private val searchApiProvider: Provider<*>,
    private val initiativeApiProvider: Provider<*>,
    val id: Int
) : dagger.internal.Provider<CampaignRemoteDataSourceImpl> {
    override fun get(): CampaignRemoteDataSourceImpl = CampaignRemoteDataSourceImpl(
        serviceProvider.get() as CampaignService,
        campaignApiProvider.get() as CampaignApi,
        searchApiProvider.get() as SearchApi,
        initiativeApiProvider.get() as InitiativeApi
    )
}
