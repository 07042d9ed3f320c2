/*
 * Contract of the campaign cache. It holds JSON strings of the RAB and fund-detail configs, each
 * with a saved-at time, plus a last-seen campaign list and blocked organisers looked up per user.
 */
package app.campaign.cache

import app.cache.entity.CacheCampaignDetailEntity
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity

interface CampaignCacheDataSource {
    fun saveRabConfig(campaignRABConfigJson: String)
    fun getRabConfig(): String
    fun getRabSavedAt(): Long
    /**
     * Saves the regular and the Islamic JSON together; separate getters read them back.
     */
    fun saveFundDetailConfig(campaignFundDetailConfigJson: String, campaignFundDetailConfigIslamicJson: String)
    fun saveFundDetailConfigV2(campaignFundDetailConfigJsonV2: String)
    fun getFundDetailConfigV2SavedAt(): Long
    fun getFundDetailConfig(): String
    fun getFundDetailIslamicConfig(): String
    fun getFundDetailConfigV2(): String
    fun getFundDetailConfigSavedAt(): Long
    fun saveLastSeen(campaignLastSeen: List<CacheCampaignDetailEntity>)
    fun removeLastSeen(id: Int)
    fun getLastSeenList(): List<CacheCampaignDetailEntity>
    fun insertBlockedZenlavio(zenlavioBlocked: CacheZenlavioBlockedEntity)
    fun getBlockedCampaigners(userId: String): List<CacheZenlavioBlockedEntity>
}
