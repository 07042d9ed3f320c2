/*
 * Caches campaign configuration JSON in SharedPreferences and keeps last-seen campaign details and
 * blocked entries in DAOs. Each config save writes its JSON together with a saved-at time from
 * timeProvider in a single editor, so the text and its timestamp change together. Getters return
 * an empty string or 0L when nothing has been stored. The list methods hand their work straight to
 * the DAOs and add no logic of their own.
 */
package app.campaign.cache

import android.content.SharedPreferences
import app.clock2.TimeProvider
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity
import app.cache.dao.CacheZenlavioBlockedDao
import app.cache.dao.CampaignDetailDao
import app.cache.dao.SearchKeywordDao
import app.cache.entity.CacheCampaignDetailEntity

class CampaignCacheDataSourceImpl(
    private val lastSeenDao: CampaignDetailDao,
    private val blockedZenlavioDao: CacheZenlavioBlockedDao,
    private val searchLastKeywordDao: SearchKeywordDao,
    private val sharedPreferences: SharedPreferences,
    private val timeProvider: TimeProvider,
) : CampaignCacheDataSource {

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a getRabConfig
     * call right after this sees the new value.
     */
    override fun saveRabConfig(campaignRABConfigJson: String) {
        sharedPreferences.edit()
            .putString(KEY_RAB_CONFIG, campaignRABConfigJson)
            .putLong(KEY_RAB_SAVED_AT, timeProvider.currentTimeMillis())
            .apply()
    }

    /**
     * The elvis folds a null result into "", so a missing value and an empty stored value look the
     * same to callers.
     */
    override fun getRabConfig(): String = sharedPreferences.getString(KEY_RAB_CONFIG, "") ?: ""

    /**
     * Returns 0L when no RAB config has ever been saved.
     */
    override fun getRabSavedAt(): Long = sharedPreferences.getLong(KEY_RAB_SAVED_AT, 0L)

    /**
     * Both JSON variants share one saved-at key, so a single timestamp covers the pair and neither
     * can be dated on its own.
     */
    override fun saveFundDetailConfig(
        campaignFundDetailConfigJson: String,
        campaignFundDetailConfigIslamicJson: String
    ) {
        sharedPreferences.edit()
            .putString(KEY_FUND_DETAIL_CONFIG, campaignFundDetailConfigJson)
            .putString(KEY_FUND_DETAIL_ISLAMIC_CONFIG, campaignFundDetailConfigIslamicJson)
            .putLong(KEY_FUND_DETAIL_CONFIG_SAVED_AT, timeProvider.currentTimeMillis())
            .apply()
    }

    /**
     * V2 uses its own saved-at key, so saving it leaves the timestamp of the older fund detail
     * pair as it was.
     */
    override fun saveFundDetailConfigV2(
        campaignFundDetailConfigJsonV2: String,
    ) {
        sharedPreferences.edit()
            .putString(KEY_FUND_DETAIL_CONFIG_V2, campaignFundDetailConfigJsonV2)
            .putLong(KEY_FUND_DETAIL_CONFIG_V2_SAVED_AT, timeProvider.currentTimeMillis())
            .apply()
    }

    override fun getFundDetailConfigV2SavedAt(): Long {
        return sharedPreferences.getLong(KEY_FUND_DETAIL_CONFIG_V2_SAVED_AT, 0L)
    }

    override fun getFundDetailConfig(): String =
        sharedPreferences.getString(KEY_FUND_DETAIL_CONFIG, "") ?: ""

    override fun getFundDetailIslamicConfig(): String =
        sharedPreferences.getString(KEY_FUND_DETAIL_ISLAMIC_CONFIG, "") ?: ""

    override fun getFundDetailConfigV2(): String =
        sharedPreferences.getString(KEY_FUND_DETAIL_CONFIG_V2, "") ?: ""

    /**
     * This is the timestamp that saveFundDetailConfig writes for both the regular and the Islamic
     * JSON.
     */
    override fun getFundDetailConfigSavedAt(): Long =
        sharedPreferences.getLong(KEY_FUND_DETAIL_CONFIG_SAVED_AT, 0L)

    override fun saveLastSeen(campaignLastSeen: List<CacheCampaignDetailEntity>) {
        lastSeenDao.insertAll(campaignLastSeen)
    }

    override fun removeLastSeen(id: Int) {
        lastSeenDao.deleteById(id)
    }

    /**
     * The element type is erased at runtime, so this cast is not checked per element; a wrong
     * element type fails only when an item is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLastSeenList(): List<CacheCampaignDetailEntity> {
        return lastSeenDao.getAll() as List<CacheCampaignDetailEntity>
    }

    override fun insertBlockedZenlavio(zenlavioBlocked: CacheZenlavioBlockedEntity) {
        blockedZenlavioDao.insertBlocked(zenlavioBlocked)
    }

    /**
     * Narrows the stored blocked entries to those the DAO matches for the given userId, with the
     * same unchecked cast as getLastSeenList.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBlockedCampaigners(userId: String): List<CacheZenlavioBlockedEntity> {
        return blockedZenlavioDao.getBlockedByZenlavio(userId) as List<CacheZenlavioBlockedEntity>
    }

    /**
     * Every key is prefixed with the class name, which keeps these entries apart from other keys
     * in the same preferences file.
     */
    companion object {
        private const val KEY_RAB_CONFIG = "CampaignCacheDataSourceImpl.KEY_RAB_CONFIG"
        private const val KEY_FUND_DETAIL_CONFIG =
            "CampaignCacheDataSourceImpl.KEY_FUND_DETAIL_CONFIG"
        private const val KEY_FUND_DETAIL_ISLAMIC_CONFIG =
            "CampaignCacheDataSourceImpl.KEY_FUND_DETAIL_ISLAMIC_CONFIG"
        private const val KEY_FUND_DETAIL_CONFIG_V2 =
            "CampaignCacheDataSourceImpl.KEY_FUND_DETAIL_CONFIG_V2"
        private const val KEY_RAB_SAVED_AT = "CampaignCacheDataSourceImpl.KEY_RAB_SAVED_AT"
        private const val KEY_FUND_DETAIL_CONFIG_SAVED_AT =
            "CampaignCacheDataSourceImpl.KEY_FUND_DETAIL_CONFIG_SAVED_AT"
        private const val KEY_FUND_DETAIL_CONFIG_V2_SAVED_AT =
            "CampaignCacheDataSourceImpl.KEY_FUND_DETAIL_CONFIG_V2_SAVED_AT"
    }
}
