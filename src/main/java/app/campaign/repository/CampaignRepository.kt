/*
 * Declares what the campaign screens read and store. Older list reads answer ApiState, while newer
 * feature reads answer a sealed model2 result, so callers branch on its cases with an exhaustive
 * when. Beside the suspend network calls sit plain, non-suspending members for values kept on the
 * device: the RAB config and its fetch time, the fund detail descriptions and their timestamps,
 * blocked campaigners, and cached campaign details.
 */
package app.campaign.repository

import app.cache.entity.CacheCampaignDetailEntity
import app.campaign.Campaign
import app.campaign.Zenlavio
import app.campaign.model2.BadgesState
import app.campaign.model2.CampaignDetailV2Result
import app.campaign.model2.CampaignFundIpdResult
import app.campaign.model2.CampaignFundResult
import app.campaign.model2.CampaignFundUsageResult
import app.campaign.model2.CampaignFundraiserResult
import app.campaign.model2.CampaignRABResult
import app.campaign.model2.CampaignUpdate
import app.campaign.model2.CampaignUpdateCountResult
import app.campaign.model2.CampaignUpdateV2Result
import app.campaign.model2.Category
import app.campaign.model2.Category2
import app.campaign.model2.DisbursementUpdateCountResult
import app.campaign.model2.DisbursementUpdateV2Result
import app.campaign.model2.DonationAmountResult
import app.campaign.model2.DonorListResult
import app.campaign.model2.Filter
import app.campaign.model2.FundraiserCountResult
import app.campaign.model2.HomeCampaign
import app.campaign.model2.InitiativeBannersResult
import app.campaign.model2.InitiativeCampaignListResult
import app.campaign.model2.InitiativeCountResult
import app.campaign.model2.InitiativeGoodNewsResult
import app.campaign.model2.InitiativeImpactsResult
import app.campaign.model2.InitiativeListResult
import app.campaign.model2.InitiativeSupportersResult
import app.campaign.model2.MedicalCampaignResult
import app.campaign.model2.NorviRa
import app.campaign.model2.Sort
import app.campaign.model2.ViolationCategory
import app.campaign.model2.ZenlavioBlocked
import filter.HomeCampaignFilter
import app.network.result.ApiState
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import java.io.File

interface CampaignRepository {
    suspend fun getHomeCampaignByUrl(url: String): ApiState<List<HomeCampaign>>
    suspend fun getSortList(): ApiState<List<Sort>>
    suspend fun getPrelistedCategories(): ApiState<List<Category>>
    suspend fun getLovelist(path: String): ApiState<List<Campaign>>
    /**
     * Answers a sealed result rather than ApiState; the matching remote call names its argument
     * campaignId where this one says slug.
     */
    suspend fun getCampaignDetail(slug: String): CampaignDetailV2Result
    suspend fun getCampaignsByUrl(url: String): ApiState<List<Campaign>>
    /**
     * Not a suspend function, like the other config getters and savers here, so it can be called
     * outside a coroutine.
     */
    fun saveRabConfig(campaignRABConfigJson: String)
    suspend fun getZenlavioInfo(userSlug: String): ApiState<Zenlavio>
    suspend fun getInitiativeBanners(pageId: Int): InitiativeBannersResult
    fun getRabConfigCache(): String
    fun getLastRabFetchAt(): Long
    suspend fun searchCampaigns(sort: String?, filters: String?, userId: String?, keyword: String?, campaignId: String?, category: String?, categorySlug: String?, campaignStatus: String?, isZakat: String?, next: String?, lastOrder: Int?): ApiState<List<Campaign>>
    suspend fun getCampaignFundIPD(campaignId: String): CampaignFundIpdResult
    /**
     * Takes pageId, page and sort, which differ in name from the remote call's initiativeId, limit
     * and next cursor.
     */
    suspend fun getInitiativeCampaignCreatedList(pageId: Int, page: Int, sort: String?): InitiativeCampaignListResult
    /**
     * One of seven calls answering InitiativeCountResult, so a single handler of its cases serves
     * every initiative count.
     */
    suspend fun getInitiativeDisbursementCount(pageId: Int): InitiativeCountResult
    suspend fun getInitiativeGoodNewsCount(initiativeId: Int): InitiativeCountResult
    suspend fun getCampaignUpdateCount(campaignId: String): CampaignUpdateCountResult
    fun getFundDetailDescription(): String
    suspend fun getViolationCategories(): ApiState<List<ViolationCategory>>
    suspend fun getCampaignFundUsage(campaignId: String): CampaignFundUsageResult
    suspend fun getInitiativeBadge(initiativeId: Int): BadgesState
    /**
     * Saves both description texts in one call, while they are read back through two separate
     * String getters.
     */
    fun saveFundDetailDescriptions(configDescription: String, configDescriptionIslamic: String)
    suspend fun getInitiativeImpact(initiativeId: Int, limit: Int, next: String?): InitiativeImpactsResult
    /**
     * Keyed by userId like getBlockedCampaigners, which returns a mutable ArrayList rather than a
     * read-only List.
     */
    fun blockZenlavio(userId: String, zenlavioId: String)
    suspend fun getHomeCampaigns(filter: HomeCampaignFilter): ApiState<List<HomeCampaign>>
    /**
     * Takes a subdomain and a secondary id where the remote upload takes a campaign id and a file
     * name, and answers ApiState<String> in place of the upload entity.
     */
    suspend fun uploadAttachment(subdomain: String, campaignSecondaryId: String, file: File): ApiState<String>
    fun getBlockedCampaigners(userId: String): ArrayList<ZenlavioBlocked>
    /**
     * Takes the campaign id as a String, while the remote loveCampaign needs an Int.
     */
    suspend fun loveCampaign(input: String): ApiState<Boolean>
    fun getCachedCampaigns(): List<CacheCampaignDetailEntity>
    suspend fun getMedicalCampaignV2(input: String): MedicalCampaignResult
    fun getFundDetailConfigTimestamp(): Long
    suspend fun getCampaignUpdatesV2(campaignUrl: String, page: String?): CampaignUpdateV2Result
    suspend fun getInitiativeSupporter(id: Int): InitiativeSupportersResult
    /**
     * Takes the page identifier and answers NorviRa, whose cases include InitiativeEmpty.
     */
    suspend fun getInitiativeById(initiativePageIdentifier: InitiativePageIdentifier): NorviRa
    fun getFundDetailConfigV2Timestamp(): Long
    /**
     * A success case is CampaignFunding, reached through CampaignRABV2Success; CampaignRABEmpty is
     * another case.
     */
    suspend fun getCampaignRABV2(campaignUrl: String): CampaignRABResult
    suspend fun getFilterList(): ApiState<List<Filter>>
    suspend fun getDisbursementUpdatesV2(url: String, nextCursor: String?): DisbursementUpdateV2Result
    suspend fun getFundraiserCount(slug: String): FundraiserCountResult
    suspend fun getLoveListSlice(): ApiState<List<Int>>
    suspend fun getInitiativeDonorCount(initiativeId: Int): InitiativeCountResult
    /**
     * Ten separate fields that the remote call takes packed into one SubmitReportRequest; Unit
     * means that no value comes back on success.
     */
    suspend fun submitReport(fullName: String, email: String, phoneNumber: String, categoryId: String, categoryName: String, reportText: String, attachments: List<String>, campaignId: Long, campaignShortUrl: String, optionalTags: List<String>): ApiState<Unit>
    /**
     * Answers the wider CampaignFundResult, so fund-detail cases such as CampaignFundDetailEmpty
     * reach the caller through CampaignFundDetailResult.
     */
    suspend fun getCampaignFundDetail(slug: String): CampaignFundResult
    suspend fun getCampaignsByZenlavio(email: String, offset: String?): ApiState<List<Campaign>>
    suspend fun getInitiativeGoodNews(initiativeId: Int, page: Int, contentType: String?): InitiativeGoodNewsResult
    suspend fun getCampaignFundraiserV2(slug: String, offset: String?): CampaignFundraiserResult
    suspend fun getHomeCategoriesByUrl(url: String): ApiState<List<Category2>>
    suspend fun getDonorListV2(campaignId: String, sortBy: String, next: String?): DonorListResult
    /**
     * Unlike the created list, it takes no initiative id; page, limit and sector are its only
     * arguments.
     */
    suspend fun getInitiativeCampaignSupportedList(page: Int, limit: Int, sector: String?): InitiativeCampaignListResult
    suspend fun unloveCampaign(campaignId: String): ApiState<Boolean>
    suspend fun getCategories(): ApiState<List<Category>>
    suspend fun getInitiativeImpactCount(initiativeId: Int): InitiativeCountResult
    suspend fun getInitiativeDonationAmount(initiativeId: Int): DonationAmountResult
    fun getFundDetailDescriptionIslamic(): String
    /**
     * Answers CampaignUpdate models in ApiState, whereas getCampaignUpdatesV2 takes a campaign url
     * and answers a sealed result.
     */
    suspend fun getCampaignUpdates(campaignId: String, next: String?): ApiState<List<CampaignUpdate>>
    suspend fun getInitiativeUpdateCount(initiativeId: Int): InitiativeCountResult
    suspend fun getInitiativeCampaignSupportedCount(initiativeId: Int): InitiativeCountResult
    suspend fun getInitiativeCampaignCreatedCount(initiativeId: Int): InitiativeCountResult
    suspend fun getInitiativePageListByCampaignId(campaignId: String): InitiativeListResult
    fun getFundDetailDescriptionV2(): String
    fun saveFundDetailDescriptionV2(configDescription: String)
    suspend fun getPrelistedCampaign(): ApiState<List<Campaign>>
    suspend fun getDisbursementUpdateCount(campaignId: String): DisbursementUpdateCountResult
    suspend fun getCategoriesV2(refresh: Boolean): ApiState<List<Category2>>
}
