package app.campaign.component

import app.campaign.cache.CampaignCacheDataSourceImpl
import app.campaign.module.CampaignServiceModule
import app.common.util.CommonUtils
import javax.inject.Provider

/**
 * Supplies the campaign cache source that [factory] builds; a null from the factory fails here.
 */
class CacheDataSourceProvider(
    val module: CampaignServiceModule,
    private val factory: Provider<*>
) : dagger.internal.Provider<CampaignCacheDataSourceImpl> {
    override fun get(): CampaignCacheDataSourceImpl =
        CommonUtils.checkNonNullProvidesReturn(factory.get() as CampaignCacheDataSourceImpl)
}
