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
 * Each override builds a one-shot lambda object holding its arguments and runs it inside
 * safeApiCall or safePagedApiCall. The four services are public because those lambda classes reach
 * them through this instance.
 */
class CampaignRemoteDataSourceImpl(
    val campaignService: CampaignService,
    val campaignV2Service: CampaignApi,
    val campaignV3Service: SearchApi,
    val initiativeService: InitiativeApi,
) : CampaignRemoteDataSource {
    /**
     * The lambdas that map with toPagedNetworkResult all run through safePagedApiCall, and the
     * others through safeApiCall. Keep the wrapper matched to the lambda's mapper when adding an
     * endpoint.
     */
    override suspend fun getCampaignDetail(campaignId: String) =
        safeApiCall { GetCampaignDetailLambda(this, campaignId)() }

    override suspend fun getInitiativePage(
        identifier: InitiativePageIdentifier
    ) = safeApiCall { GetInitiativePageLambda(this, identifier)() }

    override suspend fun getCampaignTestimonials(campaignId: String) =
        safeApiCall { GetCampaignTestimonialsLambda(this, campaignId)() }

    override suspend fun getCampaignUpdatesById(id: Int) =
        safeApiCall { GetCampaignUpdatesByIdLambda(this, id)() }

    override suspend fun getCampaignComments(id: Int) =
        safeApiCall { GetCampaignCommentsLambda(this, id)() }

    override suspend fun getCampaignDonors(id: Int) =
        safeApiCall { GetCampaignDonorsLambda(this, id)() }

    override suspend fun getCampaignByCode(code: String) =
        safeApiCall { GetCampaignByCodeLambda(this, code)() }

    override suspend fun getCampaignSummary(campaignId: String) =
        safePagedApiCall { GetCampaignSummaryLambda(this, campaignId)() }

    override suspend fun getCampaignPage(
        id: Int,
        page: Int,
        query: String?
    ) = safePagedApiCall { GetCampaignPageLambda(this, id, page, query)() }

    override suspend fun getCampaignBackers(id: Int) =
        safeApiCall { GetCampaignBackersLambda(this, id)() }

    override suspend fun getCampaignMedia(campaignId: String) =
        safePagedApiCall { GetCampaignMediaLambda(this, campaignId)() }

    override suspend fun createCampaign(
        title: String?,
        slug: String?,
        startDate: String?,
        endDate: String?,
        categoryId: String?,
        photo: String?,
        video: String?,
        storyHtml: String?,
        storyEditor: String?,
        note: String?,
        typeId: Int?
    ) = safePagedApiCall {
        // Arguments are passed by position, and several String? parameters sit side by side.
        // Reordering them still compiles but sends values to the wrong fields.
        CreateCampaignLambda(
            this,
            title,
            slug,
            startDate,
            endDate,
            categoryId,
            photo,
            video,
            storyHtml,
            storyEditor,
            note,
            typeId
        )()
    }

    override suspend fun getCampaignFaq(campaignId: String) =
        safeApiCall { GetCampaignFaqLambda(this, campaignId)() }

    override suspend fun getCampaignFundPage(
        id: Int,
        page: Int,
        query: String?
    ) = safePagedApiCall { GetCampaignFundPageLambda(this, id, page, query)() }

    override suspend fun getCampaignListByFilter(filter: HomeCampaignFilter) =
        safePagedApiCall { GetCampaignListByFilterLambda(this, filter)() }

    override suspend fun getCampaignPhotos(campaignId: String) =
        safeApiCall { GetCampaignPhotosLambda(this, campaignId)() }

    override suspend fun getCampaignFundDetail(campaignId: String) =
        safeApiCall { GetCampaignFundDetailLambda(this, campaignId)() }

    override suspend fun getCategoriesWithFlag(hasDirectDonation: Boolean) =
        safeApiCall { GetCategoriesWithFlagLambda(this, hasDirectDonation)() }

    override suspend fun getCategories() =
        safeApiCall { GetCategoriesLambda(this)() }

    override suspend fun getCampaignSupporters(id: Int) =
        safeApiCall { GetCampaignSupportersLambda(this, id)() }

    override suspend fun getCampaignFavorite(id: Int) =
        safeApiCall { GetCampaignFavoriteLambda(this, id)() }

    override suspend fun getCampaignRecommendations(
        id: Int,
        page: Int,
        query: String?
    ) = safePagedApiCall { GetCampaignRecommendationsLambda(this, id, page, query)() }

    override suspend fun getCampaignSearch(
        id: Int,
        page: Int,
        query: String?
    ) = safePagedApiCall { GetCampaignSearchLambda(this, id, page, query)() }

    override suspend fun getCampaignTags() =
        safeApiCall { GetCampaignTagsLambda(this)() }

    override suspend fun getCampaignNews(id: Int) =
        safeApiCall { GetCampaignNewsLambda(this, id)() }

    override suspend fun getCampaignLinks(
        campaignId: String,
        sender: String,
        receiver: String?
    ) = safePagedApiCall { GetCampaignLinksLambda(this, campaignId, sender, receiver)() }

    override suspend fun getCountries() =
        safeApiCall { GetCountriesLambda(this)() }

    override suspend fun getCampaignBank(campaignId: String) =
        safeApiCall { GetCampaignBankLambda(this, campaignId)() }

    override suspend fun getCampaignHighlights() =
        safeApiCall { GetCampaignHighlightsLambda(this)() }

    override suspend fun getCampaignFaqDetail(
        campaignId: String,
        faqId: String?
    ) = safePagedApiCall { GetCampaignFaqDetailLambda(this, campaignId, faqId)() }

    override suspend fun getCampaignReport(id: Int) =
        safeApiCall { GetCampaignReportLambda(this, id)() }

    override suspend fun submitReport(
        accountBank: String,
        ammount: String,
        checkoutCode: String,
        file: String,
        nameBank: String,
        nameCheckout: String,
        option: List<Any>,
        recoveryAccountNumber: Long,
        report: String,
        submitFundsRecovery: List<Any>
    ) = safeApiCall {
        // The request is built positionally from mostly String values. Keep this order in step
        // with the SubmitReportRequest constructor, because a swap still compiles.
        SubmitReportLambda(
            this,
            CampaignService.SubmitReportRequest(
                accountBank,
                ammount,
                checkoutCode,
                file,
                nameBank,
                nameCheckout,
                option,
                recoveryAccountNumber,
                report,
                submitFundsRecovery
            )
        )()
    }

    override suspend fun getCampaignPayment(
        campaignId: String,
        shareLink: String?
    ) = safePagedApiCall { GetCampaignPaymentLambda(this, campaignId, shareLink)() }

    override suspend fun getCampaignSchedule(id: Int) =
        safePagedApiCall { GetCampaignScheduleLambda(this, id)() }

    override suspend fun getCampaignInfo(id: Int) =
        safeApiCall { GetCampaignInfoLambda(this, id)() }

    override suspend fun getCampaignDonation(
        campaignId: String,
        sender: String?
    ) = safePagedApiCall { GetCampaignDonationLambda(this, campaignId, sender)() }

    override suspend fun getCampaignFundUsage(campaignId: String) =
        safePagedApiCall { GetCampaignFundUsageLambda(this, campaignId)() }

    override suspend fun getCampaignRewards(
        campaignId: String,
        sender: String?
    ) = safePagedApiCall { GetCampaignRewardsLambda(this, campaignId, sender)() }

    override suspend fun getCampaignVideo(id: Int) =
        safeApiCall { GetCampaignVideoLambda(this, id)() }

    override suspend fun getCampaignLikes(id: Int) =
        safeApiCall { GetCampaignLikesLambda(this, id)() }

    override suspend fun getCampaignFundraiserV2(
        campaignId: String,
        fraiserId: String?
    ) = safePagedApiCall { GetCampaignFundraiserV2Lambda(this, campaignId, fraiserId)() }

    override suspend fun getCampaignAddress(campaignId: String) =
        safeApiCall { GetCampaignAddressLambda(this, campaignId)() }

    /**
     * The file is read in full before the request starts and outside safeApiCall. An exception
     * from opening or reading it therefore reaches the caller directly.
     */
    override suspend fun uploadAttachment(
        campaignId: String,
        fileName: String,
        file: File
    ) = run {
        // The buffer size is fixed once, from available() when the stream opens. For an empty file
        // the buffer has zero length, read returns 0 at once, and the upload body is empty.
        val bytes = FileInputStream(File(file.path)).use { stream ->
            val buffer = ByteArray(stream.available())
            // Read the whole file into the buffer; stops at end of stream or when nothing fits
            while (stream.read(buffer) > 0) {
            }
            buffer
        }
        // Sent as raw bytes with a generic binary media type whatever the file's real format.
        // fileName travels to the service separately.
        val body = bytes.toRequestBody("application/octet-stream".toMediaType())
        safeApiCall { UploadAttachmentLambda(this, campaignId, fileName, body)() }
    }

    override suspend fun getCampaignCategories() =
        safeApiCall { GetCampaignCategoriesLambda(this)() }

    override suspend fun getCampaignList(filter: HomeCampaignFilter) =
        safePagedApiCall { GetCampaignListLambda(this, filter)() }

    override suspend fun getCampaignOwner(campaignId: String) =
        safeApiCall { GetCampaignOwnerLambda(this, campaignId)() }

    override suspend fun getCampaignDraft(id: Int) =
        safeApiCall { GetCampaignDraftLambda(this, id)() }

    override suspend fun getCampaignRegions() =
        safeApiCall { GetCampaignRegionsLambda(this)() }

    override suspend fun getCampaignAudience(campaignId: String) =
        safePagedApiCall { GetCampaignAudienceLambda(this, campaignId)() }

    override suspend fun getCampaignPromotions() =
        safeApiCall { GetCampaignPromotionsLambda(this)() }

    override suspend fun getCampaignCreator(campaignId: String) =
        safeApiCall { GetCampaignCreatorLambda(this, campaignId)() }

    override suspend fun getCampaignFundIPD(campaignId: String) =
        safeApiCall { GetCampaignFundIpdLambda(this, campaignId)() }
}
