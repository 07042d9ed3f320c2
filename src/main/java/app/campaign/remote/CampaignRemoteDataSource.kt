/*
 * Declares the network side of the campaign feature. Each suspend call maps one server request to
 * an entity, wrapped in NetworkResult or, where a list comes back in pages, in PagedNetworkResult.
 * Most calls have a repository method of the same name that answers model types in place of
 * entities. Campaigns are keyed by String ids and initiatives by Int ids, with loveCampaign and
 * unloveCampaign as the exceptions that take an Int campaign id.
 */
package app.campaign.remote

import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.android.campaign.service.data.entity.CampaignDetailV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundDetailEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundIPDEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundUsageEntity
import com.alvitec.android.campaign.service.data.entity.CampaignFundraiserV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignNewsEntity
import com.alvitec.android.campaign.service.data.entity.CampaignRABV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignUpdateCountEntity
import com.alvitec.android.campaign.service.data.entity.CampaignUpdateV2Entity
import com.alvitec.android.campaign.service.data.entity.CategoryEntity
import com.alvitec.android.campaign.service.data.entity.CategoryV2Entity
import com.alvitec.android.campaign.service.data.entity.DisbursementUpdateCountEntity
import com.alvitec.android.campaign.service.data.entity.DisbursementUpdateV2Entity
import com.alvitec.android.campaign.service.data.entity.DonorV2Entity
import com.alvitec.android.campaign.service.data.entity.FilterEntity
import com.alvitec.android.campaign.service.data.entity.FundraiserCountEntity
import com.alvitec.android.campaign.service.data.entity.HomeCampaignEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeAmountEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeBadgeEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeCampaignDetailEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeCountEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeGoodNewsEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeImpactEntity
import com.alvitec.android.campaign.service.data.entity.InitiativeSupporterEntity
import com.alvitec.android.campaign.service.data.entity.LoveCampaignEntity
import com.alvitec.android.campaign.service.data.entity.LovelistCampaignEntity
import com.alvitec.android.campaign.service.data.entity.MedicalCampaignEntityV2
import com.alvitec.android.campaign.service.data.entity.SortEntity
import com.alvitec.android.campaign.service.data.entity.SubmitReportEntity
import com.alvitec.android.campaign.service.data.entity.UnloveCampaignEntity
import com.alvitec.android.campaign.service.data.entity.UploadAttachmentEntity
import com.alvitec.android.campaign.service.data.entity.ViolationCategoryEntity
import com.alvitec.android.campaign.service.data.entity.ZenlavioEntity
import com.alvitec.android.campaign.service.data.CampaignService
import com.alvitec.campaignservice.data.entity.InitiativeBannerEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import filter.HomeCampaignFilter
import java.io.File

/**
 * The campaign services as the repository reads them: every call answers a network result and
 * never throws for a failed request.
 */
interface CampaignRemoteDataSource {
    /**
     * Takes a full url rather than an id; getCampaignsByUrl and getHomeCategoriesByUrl follow the
     * same pattern.
     */
    suspend fun getHomeCampaignByUrl(url: String): NetworkResult<HomeCampaignEntity>
    suspend fun getSortList(): NetworkResult<SortEntity>
    suspend fun getPrelistedCategories(): NetworkResult<CategoryEntity>
    /**
     * Its cursor is a non-null String, the only one among the paged calls here; every other paged
     * call that takes a cursor takes a nullable one.
     */
    suspend fun getLovelist(next: String): PagedNetworkResult<LovelistCampaignEntity>
    suspend fun getCampaignDetail(campaignId: String): NetworkResult<CampaignDetailV2Entity>
    suspend fun getCampaignsByUrl(url: String): PagedNetworkResult<CampaignEntity>
    suspend fun getZenlavioInfo(zenlavioId: String): NetworkResult<ZenlavioEntity>
    suspend fun getInitiativeBanners(initiativeId: Int): NetworkResult<InitiativeBannerEntity>
    /**
     * Eleven arguments, all nullable. lastOrder is the one Int, isZakat is passed as text rather
     * than a Boolean, and next is the page cursor.
     */
    suspend fun searchCampaigns(sort: String?, filter: String?, userId: String?, keyword: String?, campaignId: String?, category: String?, categorySlug: String?, campaignStatus: String?, isZakat: String?, next: String?, lastOrder: Int?): PagedNetworkResult<CampaignEntity>
    suspend fun getCampaignFundIPD(campaignId: String): NetworkResult<CampaignFundIPDEntity>
    /**
     * Sized by limit and continued by next; getInitiativeCampaignSupportedList,
     * getInitiativeGoodNews and getInitiativeImpact take the same three arguments in the same
     * order.
     */
    suspend fun getInitiativeCampaignCreatedList(initiativeId: Int, limit: Int, next: String?): PagedNetworkResult<InitiativeCampaignDetailEntity>
    /**
     * One of seven initiative counts that all answer InitiativeCountEntity, so the entity alone
     * does not tell which count it holds; only the call made does.
     */
    suspend fun getInitiativeDisbursementCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    suspend fun getInitiativeGoodNewsCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    suspend fun getCampaignUpdateCount(campaignId: String): NetworkResult<CampaignUpdateCountEntity>
    suspend fun getViolationCategories(): NetworkResult<ViolationCategoryEntity>
    /**
     * Answers a paged result yet takes no cursor argument, so a call cannot ask for a later page;
     * getInitiativeSupporter and getInitiativePageListByCampaignId have the same shape.
     */
    suspend fun getCampaignFundUsage(campaignId: String): PagedNetworkResult<CampaignFundUsageEntity>
    suspend fun getInitiativeBadge(initiativeId: Int): NetworkResult<InitiativeBadgeEntity>
    suspend fun getInitiativeImpact(initiativeId: Int, limit: Int, next: String?): PagedNetworkResult<InitiativeImpactEntity>
    /**
     * getHomeCampaigns and searchHomeCampaigns take the same HomeCampaignFilter and answer the
     * same paged type; only the call chosen differs.
     */
    suspend fun getHomeCampaigns(filter: HomeCampaignFilter): PagedNetworkResult<HomeCampaignEntity>
    suspend fun searchHomeCampaigns(filter: HomeCampaignFilter): PagedNetworkResult<HomeCampaignEntity>
    /**
     * The repository's uploadAttachment takes a subdomain and a secondary id instead, and answers
     * ApiState<String> in place of this entity.
     */
    suspend fun uploadAttachment(campaignId: String, fileName: String, file: File): NetworkResult<UploadAttachmentEntity>
    /**
     * Takes an Int id, while the repository's loveCampaign and unloveCampaign take a String, so a
     * String id has to become a number before it can be passed here.
     */
    suspend fun loveCampaign(campaignId: Int): NetworkResult<LoveCampaignEntity>
    suspend fun getMedicalCampaignV2(campaignId: String): NetworkResult<MedicalCampaignEntityV2>
    suspend fun getCampaignUpdatesV2(campaignId: String, next: String?): PagedNetworkResult<CampaignUpdateV2Entity>
    suspend fun getInitiativeSupporter(initiativeId: Int): PagedNetworkResult<InitiativeSupporterEntity>
    /**
     * Keyed by InitiativePageIdentifier rather than by the plain Int id that the other initiative
     * calls take.
     */
    suspend fun getInitiativePage(identifier: InitiativePageIdentifier): NetworkResult<InitiativeEntity>
    suspend fun getCampaignRABV2(campaignId: String): NetworkResult<CampaignRABV2Entity>
    suspend fun getFilterList(): NetworkResult<FilterEntity>
    suspend fun getDisbursementUpdatesV2(campaignId: String, next: String?): PagedNetworkResult<DisbursementUpdateV2Entity>
    suspend fun getFundraiserCount(campaignId: String): NetworkResult<FundraiserCountEntity>
    /**
     * Answers a single Int, while the repository's getLoveListSlice answers a list of Int.
     */
    suspend fun getLoveListSlice(): NetworkResult<Int>
    suspend fun getInitiativeDonorCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    /**
     * Takes one request object, while the repository's submitReport takes its ten fields as
     * separate arguments.
     */
    suspend fun submitReport(request: CampaignService.SubmitReportRequest): NetworkResult<SubmitReportEntity>
    suspend fun getCampaignFundDetail(campaignId: String): NetworkResult<CampaignFundDetailEntity>
    suspend fun getCampaignsByZenlavio(zenlavioId: String, next: String?): PagedNetworkResult<CampaignEntity>
    suspend fun getInitiativeGoodNews(initiativeId: Int, limit: Int, next: String?): PagedNetworkResult<InitiativeGoodNewsEntity>
    suspend fun getCampaignFundraiserV2(campaignId: String, nextToken: String?): PagedNetworkResult<CampaignFundraiserV2Entity>
    suspend fun getHomeCategoriesByUrl(url: String): NetworkResult<CategoryV2Entity>
    /**
     * Here sort is a required String, unlike the nullable sort of searchCampaigns.
     */
    suspend fun getDonorListV2(campaignId: String, sort: String, next: String?): PagedNetworkResult<DonorV2Entity>
    suspend fun getInitiativeCampaignSupportedList(initiativeId: Int, limit: Int, next: String?): PagedNetworkResult<InitiativeCampaignDetailEntity>
    suspend fun unloveCampaign(campaignId: Int): NetworkResult<UnloveCampaignEntity>
    suspend fun getCategories(): NetworkResult<CategoryEntity>
    suspend fun getInitiativeImpactCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    suspend fun getInitiativeDonationAmount(initiativeId: Int): NetworkResult<InitiativeAmountEntity>
    suspend fun getCampaignUpdates(campaignId: String, next: String?): PagedNetworkResult<CampaignNewsEntity>
    suspend fun getInitiativeUpdateCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    suspend fun getInitiativeCampaignSupportedCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    suspend fun getInitiativeCampaignCreatedCount(initiativeId: Int): NetworkResult<InitiativeCountEntity>
    suspend fun getInitiativePageListByCampaignId(campaignId: String): PagedNetworkResult<InitiativeEntity>
    /**
     * Answers one CampaignEntity in a NetworkResult, while getCampaignsByUrl answers the same
     * entity type paged.
     */
    suspend fun getPrelistedCampaign(): NetworkResult<CampaignEntity>
    suspend fun getDisbursementUpdateCount(campaignId: String): NetworkResult<DisbursementUpdateCountEntity>
    /**
     * The repository's getCategoriesV2 takes a Boolean named refresh in the place of onlyFavorite.
     */
    suspend fun getCategoriesV2(onlyFavorite: Boolean): NetworkResult<CategoryV2Entity>
}
