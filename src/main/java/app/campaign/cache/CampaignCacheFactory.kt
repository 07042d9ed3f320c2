package app.campaign.cache

import android.content.SharedPreferences
import app.cache.dao.CacheZenlavioBlockedDao
import app.cache.dao.CampaignDetailDao
import app.cache.dao.SearchKeywordDao
import app.clock2.TimeProvider
import javax.inject.Provider

/**
 * Builds a new CampaignCacheDataSourceImpl on each get(): the three DAOs, the preferences and the
 * time source, in the order of its constructor. id is the binding id that CampaignComponent passes.
 */
class CampaignCacheFactory(
    val id: Int,
    private val campaignDetailDaoProvider: Provider<CampaignDetailDao>,
    private val blockedDaoProvider: Provider<CacheZenlavioBlockedDao>,
    private val keywordDaoProvider: Provider<SearchKeywordDao>,
    private val preferencesProvider: Provider<SharedPreferences>,
    private val timeProvider: Provider<TimeProvider>
) : dagger.internal.Provider<CampaignCacheDataSourceImpl> {
    override fun get(): CampaignCacheDataSourceImpl = CampaignCacheDataSourceImpl(
        campaignDetailDaoProvider.get(),
        blockedDaoProvider.get(),
        keywordDaoProvider.get(),
        preferencesProvider.get(),
        timeProvider.get()
    )
}
