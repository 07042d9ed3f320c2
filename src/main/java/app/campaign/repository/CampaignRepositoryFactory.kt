package app.campaign.repository

import analytics4.EventSink
import app.auth.CampaignInfo
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.remote.CampaignRemoteDataSource
import app.common.resource.StringResources
import formatting.StringFormatter
import javax.inject.Provider

/**
 * Builds a new CampaignRepositoryImpl on each get() from the remote and cache sources, the
 * strings, the event sink, the campaign config and the formatter, in the order of its constructor.
 */
class CampaignRepositoryFactory(
    private val remoteDataSourceProvider: Provider<*>,
    private val cacheDataSourceProvider: Provider<*>,
    private val stringResourcesProvider: Provider<StringResources>,
    private val eventSinkProvider: Provider<EventSink>,
    private val campaignInfoProvider: Provider<CampaignInfo>,
    private val stringFormatterProvider: Provider<StringFormatter>
) : dagger.internal.Provider<CampaignRepositoryImpl> {
    override fun get(): CampaignRepositoryImpl = CampaignRepositoryImpl(
        remoteDataSourceProvider.get() as CampaignRemoteDataSource,
        cacheDataSourceProvider.get() as CampaignCacheDataSource,
        stringResourcesProvider.get(),
        eventSinkProvider.get(),
        campaignInfoProvider.get(),
        stringFormatterProvider.get()
    )
}
