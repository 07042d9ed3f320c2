/*
 * Exposes the campaign and initiative remote calls behind CampaignRemoteDataSource by handing each
 * one to a small helper object. Every override builds a helper from this data source and the
 * call's arguments, runs it inside safeApiCall or safePagedApiCall, and returns whatever that
 * wrapper yields. The helpers are given the data source itself and reach the four service clients
 * through its public fields. The class keeps no mutable state of its own. Only uploadAttachment
 * does work before delegating: it loads the file into memory and wraps it as a request body.
 */
package app.campaign.remote

import app.campaign.api.CampaignApi
import app.campaign.api.InitiativeApi
import app.campaign.api.SearchApi
import filter.HomeCampaignFilter
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.android.campaign.service.data.CampaignService
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The four service clients are public vals because each helper receives this data source as its
 * repository and reads the client it needs from it. For example, GetCampaignDetailLambda reads
 * campaignV2Service and UploadAttachmentLambda reads campaignService. They are set at construction
 * and never reassigned.
 */
class CampaignRemoteDataSourceImpl(
    val campaignService: CampaignService,
    val campaignV2Service: CampaignApi,
    val campaignV3Service: SearchApi,
    val initiativeService: InitiativeApi,
) : CampaignRemoteDataSource {
    /**
     * Helpers come in two calling styles, a fetch() method or an invoke operator called with ().
     * In both cases the override returns the wrapper's result, and its return type is inferred
     * from that wrapper rather than written here.
     */
    override suspend fun getHomeCampaignByUrl(url: String) =
        safeApiCall { HomeCampaignByUrlFetcher(this, url).fetch() }

    override suspend fun getSortList() = safeApiCall { GetSortListContinuation(this)() }

    override suspend fun getPrelistedCategories() =
        safeApiCall { GetPrelistedCategoriesContinuation(this)() }

    /**
     * Every other paged call that takes a cursor declares next as String?, but here it is a
     * non-null String, so a caller must always pass a value.
     */
    override suspend fun getLovelist(next: String) =
        safePagedApiCall { GetLovelistContinuation(this, next)() }

    /**
     * Goes to campaignV2Service.getCampaignDetail and maps the response with
     * toNetworkResultGeniError, as the fund detail and fund recap calls below also do.
     */
    override suspend fun getCampaignDetail(campaignId: String) =
        safeApiCall { GetCampaignDetailLambda(this, campaignId)() }

    override suspend fun getCampaignsByUrl(url: String) =
        safePagedApiCall { FetchCampaignsByUrl(this, url).fetch() }

    override suspend fun getZenlavioInfo(zenlavioId: String) =
        safeApiCall { FetchZenlavioInfo(this, zenlavioId).fetch() }

    /**
     * Every initiativeId parameter in this class is an Int, while campaign ids are mostly Strings.
     * loveCampaign and unloveCampaign are the exceptions and take an Int campaign id.
     */
    override suspend fun getInitiativeBanners(initiativeId: Int) =
        safeApiCall { InitiativeBannersFetcher(this, initiativeId).fetch() }

    /** The core campaign search ("1"); the teras search takes any other mode. */
    override suspend fun searchCampaigns(
        sort: String?,
        filter: String?,
        userId: String?,
        keyword: String?,
        campaignId: String?,
        category: String?,
        categorySlug: String?,
        campaignStatus: String?,
        isZakat: String?,
        next: String?,
        lastOrder: Int?
    ) = safePagedApiCall {
        // The arguments are positional and follow the function's parameter order after the mode
        // string and the data source. Adding or reordering a search parameter must be mirrored
        // here. For example, swapping category and categorySlug would still compile, since both
        // are String?, but would send each value in the other's slot.
        SearchCampaignContinuation(
            "1", this, sort, filter, userId, keyword, campaignId, category, categorySlug,
            campaignStatus, isZakat, next, lastOrder
        )()
    }

    /**
     * The helper calls campaignV2Service.getFundRecap for this campaign id.
     */
    override suspend fun getCampaignFundIPD(campaignId: String) =
        safeApiCall { GetCampaignFundIpdLambda(this, campaignId)() }

    /**
     * limit and next go to the helper as given, and a null next stays null.
     */
    override suspend fun getInitiativeCampaignCreatedList(initiativeId: Int, limit: Int, next: String?) =
        safePagedApiCall { InitiativeCampaignCreatedListFetch(this, initiativeId, limit, next)() }

    override suspend fun getInitiativeDisbursementCount(initiativeId: Int) =
        safeApiCall { InitiativeDisbursementCountFetch(this, initiativeId)() }

    override suspend fun getInitiativeGoodNewsCount(initiativeId: Int) =
        safeApiCall { InitiativeGoodNewsCountFetch(this, initiativeId)() }

    override suspend fun getCampaignUpdateCount(campaignId: String) =
        safeApiCall { FetchCampaignUpdateCount(this, campaignId).fetch() }

    override suspend fun getViolationCategories() =
        safeApiCall { GetViolationCategoriesContinuation(this)() }

    /**
     * Paged although it takes no cursor. The helper maps campaignV2Service.getFundUsage with
     * toPagedNetworkResult.
     */
    override suspend fun getCampaignFundUsage(campaignId: String) =
        safePagedApiCall { GetCampaignFundUsageLambda(this, campaignId)() }

    override suspend fun getInitiativeBadge(initiativeId: Int) =
        safeApiCall { InitiativeBadgeFetcher(this, initiativeId).fetch() }

    override suspend fun getInitiativeImpact(initiativeId: Int, limit: Int, next: String?) =
        safePagedApiCall { InitiativeImpactFetch(this, initiativeId, limit, next)() }

    override suspend fun getHomeCampaigns(filter: HomeCampaignFilter) =
        safePagedApiCall { HomeCampaignsFetcher(this, filter).fetch() }

    /**
     * Unlike getHomeCampaigns above, this sends the filter's offset, limit, categoryId, orgStatus
     * and sort to campaignV3Service.searchCampaigns, with null in the fourth slot.
     */
    override suspend fun searchHomeCampaigns(filter: HomeCampaignFilter) =
        safePagedApiCall { GetCampaignListLambda(this, filter)() }

    /**
     * The file is read before any wrapper runs, so an error from opening or reading it is thrown
     * straight to the caller; only the upload itself goes through safeApiCall. The whole file is
     * held in memory as one byte array, and use closes the stream whether readBytes returns or
     * throws.
     */
    override suspend fun uploadAttachment(
        campaignId: String,
        fileName: String,
        file: File
    ) = run {
        // The stream is read until it ends, whatever available() reports. For an empty file
        // the upload body is empty.
        val bytes = FileInputStream(File(file.path)).use { stream ->
            // Read the whole file; stops at end of stream
            stream.readBytes()
        }
        // The body is typed application/octet-stream whatever the file's real type. The file name
        // travels separately with the call.
        val body = bytes.toRequestBody("application/octet-stream".toMediaType())
        // The prepared body and file name go to UploadAttachmentLambda, which calls
        // campaignService.uploadReportAttachment.
        safeApiCall { UploadAttachmentLambda(this, campaignId, fileName, body)() }
    }

    override suspend fun loveCampaign(campaignId: Int) =
        safeApiCall { LoveCampaignContinuation(this, campaignId)() }

    override suspend fun getMedicalCampaignV2(campaignId: String) =
        safeApiCall { GetMedicalCampaignV2Continuation(this, campaignId)() }

    override suspend fun getCampaignUpdatesV2(campaignId: String, next: String?) =
        safePagedApiCall { FetchCampaignUpdateV2(this, campaignId, next).fetch() }

    override suspend fun getInitiativeSupporter(initiativeId: Int) =
        safePagedApiCall { GetInitiativeSupporterContinuation(this, initiativeId)() }

    override suspend fun getInitiativePage(identifier: InitiativePageIdentifier) =
        safeApiCall { InitiativePageByIdFetch(this, identifier)() }

    override suspend fun getCampaignRABV2(campaignId: String) =
        safeApiCall { FetchCampaignRabV2(this, campaignId).fetch() }

    override suspend fun getFilterList() = safeApiCall { FetchFilterList(this).fetch() }

    override suspend fun getDisbursementUpdatesV2(campaignId: String, next: String?) =
        safePagedApiCall { FetchDisbursementUpdateV2(this, campaignId, next).fetch() }

    override suspend fun getFundraiserCount(campaignId: String) =
        safeApiCall { FundraiserCountFetcher(this, campaignId).fetch() }

    override suspend fun getLoveListSlice() = safeApiCall { GetLoveListSliceContinuation(this)() }

    override suspend fun getInitiativeDonorCount(initiativeId: Int) =
        safeApiCall { InitiativeDonorCountFetch(this, initiativeId)() }

    override suspend fun submitReport(request: CampaignService.SubmitReportRequest) =
        safeApiCall { SubmitReportContinuation(this, request)() }

    override suspend fun getCampaignFundDetail(campaignId: String) =
        safeApiCall { GetCampaignFundDetailLambda(this, campaignId)() }

    override suspend fun getCampaignsByZenlavio(zenlavioId: String, next: String?) =
        safePagedApiCall { FetchCampaignsByZenlavio(this, zenlavioId, next).fetch() }

    override suspend fun getInitiativeGoodNews(initiativeId: Int, limit: Int, next: String?) =
        safePagedApiCall { InitiativeGoodNewsFetch(this, initiativeId, limit, next)() }

    /**
     * nextToken becomes the helper's fraiserId and reaches campaignV2Service.getFundraisers as its
     * second argument.
     */
    override suspend fun getCampaignFundraiserV2(campaignId: String, nextToken: String?) =
        safePagedApiCall { GetCampaignFundraiserV2Lambda(this, campaignId, nextToken)() }

    override suspend fun getHomeCategoriesByUrl(url: String) =
        safeApiCall { HomeCategoriesByUrlFetcher(this, url).fetch() }

    override suspend fun getDonorListV2(campaignId: String, sort: String, next: String?) =
        safePagedApiCall { FetchDonorListV2(this, campaignId, sort, next).fetch() }

    override suspend fun getInitiativeCampaignSupportedList(initiativeId: Int, limit: Int, next: String?) =
        safePagedApiCall { InitiativeCampaignSupportedListFetch(this, initiativeId, limit, next)() }

    override suspend fun unloveCampaign(campaignId: Int) =
        safeApiCall { UnloveCampaignContinuation(this, campaignId)() }

    override suspend fun getCategories() = safeApiCall { FetchCategories(this).fetch() }

    override suspend fun getInitiativeImpactCount(initiativeId: Int) =
        safeApiCall { InitiativeImpactCountFetch(this, initiativeId)() }

    override suspend fun getInitiativeDonationAmount(initiativeId: Int) =
        safeApiCall { InitiativeDonationAmountFetch(this, initiativeId)() }

    override suspend fun getCampaignUpdates(campaignId: String, next: String?) =
        safePagedApiCall { FetchCampaignUpdates(this, campaignId, next).fetch() }

    override suspend fun getInitiativeUpdateCount(initiativeId: Int) =
        safeApiCall { GetInitiativeUpdateCountContinuation(this, initiativeId)() }

    override suspend fun getInitiativeCampaignSupportedCount(initiativeId: Int) =
        safeApiCall { InitiativeCampaignSupportedCountFetch(this, initiativeId)() }

    override suspend fun getInitiativeCampaignCreatedCount(initiativeId: Int) =
        safeApiCall { InitiativeCampaignCreatedCountFetch(this, initiativeId)() }

    override suspend fun getInitiativePageListByCampaignId(campaignId: String) =
        safePagedApiCall { InitiativePageListByCampaignIdFetch(this, campaignId)() }

    override suspend fun getPrelistedCampaign() =
        safeApiCall { GetPrelistedCampaignContinuation(this)() }

    override suspend fun getDisbursementUpdateCount(campaignId: String) =
        safeApiCall { FetchDisbursementUpdateCount(this, campaignId).fetch() }

    override suspend fun getCategoriesV2(onlyFavorite: Boolean) =
        safeApiCall { FetchCategoriesV2(this, onlyFavorite).fetch() }
}
