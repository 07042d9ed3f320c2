package com.alvitec.android.campaign.analytics

import analytics4.EventSink
import android.os.Parcelable
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.content.models.UserDetail
import app.network.result.ApiState
import share.ShareEvent
import wallet.share.ShareEventHandler
import app.user.usecase.GetAndSaveUserDetail
import app.common.usecase.SuspendInvoker

/**
 * Sends campaign-detail analytics events to the injected EventSink, one event shape per Param
 * subtype. Some subtypes also trigger a Mimezo share call.
 */
class TrackCampaignDetailV2Clevertap(
    private val clevertapAnalytic: EventSink,
    private val trackMimezoShare: ShareEventHandler,
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<TrackCampaignDetailV2Clevertap.Param>() {

    override fun track(param: Param?) {
        // A null param throws IllegalArgumentException before any event is sent.
        requireNotNull(param)
        // Param is a plain interface and this when is a statement, so a new subtype without a
        // branch compiles and logs nothing.
        when (param) {
            is Param.CampaignSelected -> CoroutineScope(ioDispatcher).launch {
                val userDetail = fetchUserDetail()

                clevertapAnalytic.logEvent(
                    "Campaign clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "user_id" to param.zenlavioId,
                        "category_name" to param.campaignCategoryName,
                        CampaignConstant.CATEGORY to param.intentParam.category,
                        "source" to param.intentParam.source,
                        CampaignConstant.ORIGINATED_FROM to param.intentParam.originatedFrom,
                        CampaignConstant.PAGE_SOURCE to param.intentParam.pageSource,
                        CampaignConstant.PAGE_SOURCE_PROPS to param.intentParam.pageSourceProps,
                        CampaignConstant.RCTP to param.intentParam.rctp,
                        CampaignConstant.SEARCH_SESSION_ID to param.intentParam.searchSessionId,
                        "funding_target" to param.fundingTarget.toString(),
                        "is_rab" to param.isRabExist,
                        "category_name" to param.campaignCategoryName,
                        "is_verified_zenlavio" to when {
                            // Verification comes from the current user's cached detail, not from
                            // any field of param. True gives "verified", false gives
                            // "non-verified", and no detail gives "guest-user".
                            userDetail?.isVerified == true -> "verified"
                            userDetail?.isVerified == false -> "non-verified"
                            else -> "guest-user"
                        },
                        "campaign_type" to param.campaignType,
                        "original_screen" to param.intentParam.screenName,
                        "is_fundraiser" to param.isFundraiser,
                        "category" to param.intentParam.category,
                        "category_page_name" to param.intentParam.categoryPageName
                    )
                )
            }

            is Param.DonateButtonClick -> CoroutineScope(ioDispatcher).launch {
                // Any exception from the user lookup or from logEvent is swallowed. A failure
                // drops the event and nothing reaches the caller.
                try {
                    val userDetail = fetchUserDetail()

                    clevertapAnalytic.logEvent(
                        "Donate campaign clicked",
                        mapOf(
                            "campaign_id" to param.campaignId,
                            "campaign_title" to param.campaignTitle,
                            "user_id" to param.zenlavioId,
                            "is_rab" to param.isRabExist,
                            "category_name" to param.campaignCategoryName,
                            "is_verified_zenlavio" to when {
                                userDetail?.isVerified == true -> "verified"
                                userDetail?.isVerified == false -> "non-verified"
                                else -> "guest-user"
                            },
                            "campaign_type" to param.campaignType,
                            "is_fundraiser" to param.isFundraiser,
                            "max_poin_wakaf" to param.certificateMinimumAmount.toString(),
                            "wakaf_certificate" to if (param.certificateMinimumAmount != 0L) "yes" else "no",
                            "category_page_name" to ""
                        )
                    )
                } catch (e: Exception) {
                }
            }

            is Param.BudgetPlanViewed -> {
                // Badges are joined with no spaces, for example ["a", "b"] becomes "a,b" and an
                // empty list gives "". The joined string is sent as campaign_type.
                val badges = param.badges.joinToString(",")

                // This runs on the caller's thread with no user lookup, and "source" is the fixed
                // value "Android".
                clevertapAnalytic.logEvent(
                    "RAB viewed",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "category_name" to param.campaignCategoryName,
                        "user_id" to param.zenlavioId,
                        "campaign_type" to badges,
                        "is_fundraiser" to param.isFundraiser,
                        "source" to "Android"
                    )
                )
            }

            is Param.DonationAmountSelected -> CoroutineScope(ioDispatcher).launch {
                try {
                    val userDetail = fetchUserDetail()

                    clevertapAnalytic.logEvent(
                        "Donation amount selected",
                        mapOf(
                            CampaignConstant.AMOUNT to param.amount.toString(),
                            "campaign_id" to param.campaignId,
                            "campaign_title" to param.campaignTitle,
                            "user_id" to param.zenlavioId,
                            "zenlavio_name" to param.zenlavioName,
                            "is_verified_zenlavio" to when {
                                userDetail?.isVerified == true -> "verified"
                                userDetail?.isVerified == false -> "non-verified"
                                else -> "guest-user"
                            },
                            "category_name" to param.campaignCategoryName,
                            "campaign_type" to param.campaignType,
                            "is_wakaf_certificate" to param.eligibleForWakafCertificate.toString(),
                            "max_poin_wakaf" to param.certificateMinimumAmount.toString(),
                            "category_page_name" to ""
                        )
                    )
                } catch (e: Exception) {
                }
            }

            is Param.SeeAllUpdateClick -> {
                clevertapAnalytic.logEvent(
                    "See all update clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "user_id" to param.zenlavioId
                    )
                )
            }

            is Param.SeeAllFundraisersClick -> {
                clevertapAnalytic.logEvent(
                    "See all fundraisers clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "user_id" to param.zenlavioId
                    )
                )
            }

            is Param.SeeAllDonorsClick -> {
                clevertapAnalytic.logEvent(
                    "See all donors clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "user_id" to param.zenlavioId
                    )
                )
            }

            is Param.ReportCampaignClick -> {
                clevertapAnalytic.logEvent(
                    "Campaign report clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "user_id" to param.zenlavioId
                    )
                )
            }

            is Param.ZenlavioClick -> {
                clevertapAnalytic.logEvent(
                    "Zenlavio clicked",
                    mapOf(
                        "user_id" to param.zenlavioId,
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle
                    )
                )
            }

            is Param.FacebookShareClick -> {
                clevertapAnalytic.logEvent(
                    "Facebook share clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle
                    )
                )
            }

            is Param.LoveClick -> {
                // The event name depends on isLovelisted: true sends "Lovelist clicked" and false
                // sends "Lovelist unclicked". The payload is the same either way.
                clevertapAnalytic.logEvent(
                    if (param.isLovelisted) "Lovelist clicked"
                    else "Lovelist unclicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "category_name" to param.categoryName,
                        "user_id" to param.zenlavioId
                    )
                )
            }

            is Param.MimezoShareClick -> CoroutineScope(ioDispatcher).launch {
                // All three calls share one try. If an earlier call throws, the later ones are
                // skipped and nothing is reported.
                try {
                    val userDetail = fetchUserDetail()

                    clevertapAnalytic.logEvent(
                        "MimezoShareClick",
                        mapOf(
                            "campaign_id" to param.campaignId,
                            "campaign_title" to param.campaignTitle,
                            "doa_id" to param.doaId,
                            "doa_content" to param.doaContent,
                            "doa_count" to param.doaCount
                        )
                    )
                    // This second event is built from the same click. Apart from the campaign, doa
                    // fields and verification status, its values are fixed: the UTM channel is
                    // "whatsapp", the category is "default", and the rest are empty.
                    clevertapAnalytic.logEvent(
                        "Mimezo share",
                        mapOf(
                            "campaign_id" to param.campaignId,
                            CampaignConstant.CATEGORY_UTM to "",
                            CampaignConstant.TITLE_UTM to "",
                            CampaignConstant.DOWNLOAD_APP_UTM to "",
                            CampaignConstant.WHATSAPP_SHARE_UTM to "whatsapp",
                            "mimezo_id" to param.doaId,
                            "mimezo_category" to "default",
                            "zenlavio_id" to "",
                            "campaign_type" to "",
                            "transaction_id" to "",
                            "campaign_title" to param.campaignTitle,
                            "campaign_category" to "",
                            "is_verified_zenlavio" to when {
                                userDetail?.isVerified == true -> "verified"
                                userDetail?.isVerified == false -> "non-verified"
                                else -> "guest-user"
                            },
                            "content_doa" to param.doaContent
                        )
                    )

                    // This is sent only after both analytics events succeed. The share type reuses
                    // the WhatsApp UTM constant.
                    trackMimezoShare(
                        ShareEvent(
                            doaId = param.doaId,
                            type = CampaignConstant.WHATSAPP_SHARE_UTM,
                            platform = CampaignConstant.PLATFORM
                        )
                    )
                } catch (e: Exception) {
                }
            }

            is Param.WhatsAppShareClick -> {
                clevertapAnalytic.logEvent(
                    "WhatsApp share clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle
                    )
                )
            }

            is Param.DonorSortSelected -> clevertapAnalytic.logEvent(
                "Donors filter clicked",
                mapOf("filter_value" to param.sortValue)
            )

            is Param.PofExpandDonationClick -> CoroutineScope(ioDispatcher).launch {
                // The result may be null. A missing URL or user id is sent as "", and the user id
                // is converted with toString.
                val validation = getDefaultEventValidationParam()

                clevertapAnalytic.logEvent(
                    CampaignConstant.POF_EXPAND_DONATION_CLICK,
                    mapOf(
                        CampaignConstant.POF_CAMPAIGN_ID to param.campaignId,
                        CampaignConstant.POF_CAMPAIGN_TITLE to param.campaignTitle,
                        CampaignConstant.POF_PAGE_URL to validation?.url.orEmpty(),
                        CampaignConstant.POF_USER_ID to validation?.userId?.toString().orEmpty()
                    )
                )
            }

            is Param.PofRequestFundClick -> CoroutineScope(ioDispatcher).launch {
                val validation = getDefaultEventValidationParam()

                clevertapAnalytic.logEvent(
                    CampaignConstant.POF_REQUEST_FUND_CLICK,
                    mapOf(
                        CampaignConstant.POF_CAMPAIGN_ID to param.campaignId,
                        CampaignConstant.POF_PAGE_URL to validation?.url.orEmpty(),
                        CampaignConstant.POF_USER_ID to validation?.userId?.toString().orEmpty()
                    )
                )
            }

            is Param.PofSeeAllBeneficiariesClick -> CoroutineScope(ioDispatcher).launch {
                // Only the user id is taken from validation here. The page URL is always sent as
                // "".
                val validation = getDefaultEventValidationParam()

                clevertapAnalytic.logEvent(
                    CampaignConstant.POF_SEE_ALL_BENEFICIARIES_CLICK,
                    mapOf(
                        CampaignConstant.POF_CAMPAIGN_ID to param.campaignId,
                        CampaignConstant.POF_PAGE_URL to "",
                        CampaignConstant.POF_USER_ID to validation?.userId?.toString().orEmpty()
                    )
                )
            }

            is Param.PofActivateClick -> CoroutineScope(ioDispatcher).launch {
                // Only the user id is taken from validation here. The page URL is always sent as
                // "", and the zenlavio id comes from param.
                val validation = getDefaultEventValidationParam()

                clevertapAnalytic.logEvent(
                    CampaignConstant.POF_ACTIVATE_CLICK,
                    mapOf(
                        CampaignConstant.POF_CAMPAIGN_ID to param.campaignId,
                        CampaignConstant.POF_PAGE_URL to "",
                        CampaignConstant.POF_USER_ID to validation?.userId?.toString().orEmpty(),
                        CampaignConstant.POF_ZENLAVIO_ID to param.zenlavioId
                    )
                )
            }
        }
    }

    // Cached user detail, or null for errors and empty results
    private suspend fun fetchUserDetail(): UserDetail? {
        // This reads from the cache and does not force a network fetch.
        val response = getAndSaveUserDetail.executeCatching(
            GetAndSaveUserDetail.Params(fromCache = true)
        )

        // This when is used as a value, so it must cover every ApiState case. A new case will not
        // compile until it is handled here.
        return when (response) {
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> null
            is ApiState.SuccessState.DataState -> response.data
        }
    }

    /**
     * Each subtype carries the fields for one event. Fields that the matching branch in track does
     * not read are not sent.
     */
    interface Param {
        data class CampaignSelected(
            val intentParam: CampaignDetailIntentParam,
            val campaignId: String,
            val campaignTitle: String,
            val campaignCategoryName: String,
            val fundingTarget: Long,
            val zenlavioId: String,
            val isRabExist: Boolean,
            val badges: ArrayList<String>,
            val isFundraiser: Boolean,
            val campaignType: String
        ) : Param

        data class DonateButtonClick(
            val campaignId: String,
            val campaignTitle: String,
            val campaignCategoryName: String,
            val zenlavioId: String,
            val isRabExist: Boolean,
            val badges: ArrayList<String>,
            val isFundraiser: Boolean,
            val campaignType: String,
            val certificateMinimumAmount: Long
        ) : Param

        @Parcelize
        data class BudgetPlanViewed(
            val campaignId: String,
            val campaignTitle: String,
            val campaignCategoryName: String,
            val zenlavioId: String,
            val badges: ArrayList<String>,
            val isFundraiser: Boolean
        ) : Param, Parcelable

        data class DonationAmountSelected(
            val amount: Long,
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioId: String,
            val zenlavioName: String,
            val campaignCategoryName: String,
            val campaignType: String,
            val certificateMinimumAmount: Long,
            val eligibleForWakafCertificate: Boolean
        ) : Param

        data class SeeAllUpdateClick(
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioId: String
        ) : Param

        data class SeeAllFundraisersClick(
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioId: String
        ) : Param

        data class SeeAllDonorsClick(
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioId: String
        ) : Param

        data class ReportCampaignClick(
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioId: String
        ) : Param

        data class ZenlavioClick(
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioId: String
        ) : Param

        data class FacebookShareClick(
            val campaignId: String,
            val campaignTitle: String
        ) : Param

        data class LoveClick(
            val isLovelisted: Boolean,
            val campaignId: String,
            val campaignTitle: String,
            val categoryName: String,
            val zenlavioId: String
        ) : Param

        /**
         * doaCount is passed to the event as an Int without conversion.
         */
        data class MimezoShareClick(
            val campaignId: String,
            val campaignTitle: String,
            val doaId: String,
            val doaContent: String,
            val doaCount: Int
        ) : Param

        data class WhatsAppShareClick(
            val campaignId: String,
            val campaignTitle: String
        ) : Param

        /**
         * A null sortValue is allowed and is sent as null.
         */
        data class DonorSortSelected(val sortValue: String?) : Param

        data class PofExpandDonationClick(
            val campaignId: String,
            val campaignTitle: String
        ) : Param

        data class PofRequestFundClick(
            val campaignId: String
        ) : Param

        data class PofSeeAllBeneficiariesClick(
            val campaignId: String
        ) : Param

        data class PofActivateClick(
            val campaignId: String,
            val zenlavioId: String,
            val campaignTitle: String,
            val campaignCategoryName: String,
            val isFundraiser: Boolean,
            val campaignType: String,
            val certificateMinimumAmount: Long
        ) : Param
    }
}
