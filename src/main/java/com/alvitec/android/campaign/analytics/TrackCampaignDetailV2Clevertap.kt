/*
 * Turns campaign-detail UI actions into named analytics events: a caller builds one Param subtype
 * and passes it to track, directly or through execute, and a when branch picks the event name and
 * property map. Simple branches log at once on the calling thread. The rest start a new coroutine
 * on ioDispatcher and return immediately, so those events are sent after track returns, in no
 * fixed order relative to later calls. fetchUserDetail wraps the user-detail use case so that a
 * lookup yields either the stored user or null.
 */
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
import wallet.share.ShareEventHandler
import app.user.usecase.GetAndSaveUserDetail
import app.common.usecase.SuspendInvoker

/**
 * Sends campaign-detail analytics events to the injected EventSink, one event shape per Param
 * subtype. Some subtypes also trigger a Mimezo share call.
 */
class TrackCampaignDetailV2Clevertap(
    internal val clevertapAnalytic: EventSink,
    internal val trackMimezoShare: ShareEventHandler,
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val ioDispatcher: CoroutineDispatcher
) : SuspendInvoker<TrackCampaignDetailV2Clevertap.Param, Unit>() {

    /**
     * track does not suspend, so this returns as soon as dispatch is done; for the
     * coroutine-backed subtypes the logging may still be pending, and exceptions thrown inside
     * those coroutines are not rethrown to this caller.
     */
    override suspend fun execute(params: Param?) = track(params)

    /**
     * Each coroutine-backed branch creates a fresh CoroutineScope that nothing keeps a reference
     * to, so the launched job cannot be cancelled from here and is not tied to the caller's
     * lifecycle.
     */
    fun track(param: Param?) {
        // A null param throws IllegalArgumentException before any event is sent; after this check
        // the compiler treats param as non-null in the when below.
        requireNotNull(param)
        // Param is a plain interface rather than a sealed one, so this when is a statement with no
        // else: an instance of a subtype with no branch here is accepted and silently logs
        // nothing.
        when (param) {
            is Param.CampaignSelected -> CoroutineScope(ioDispatcher).launch { trackCampaignSelectedCoroutine(param) }

            is Param.DonateButtonClick -> CoroutineScope(ioDispatcher).launch { trackDonateButtonClickCoroutine(param) }

            is Param.BudgetPlanViewed -> {
                // Badges are flattened into one comma-separated string, e.g. ["A", "B"] becomes
                // "A,B", and sent under campaign_type rather than under a badges key.
                val badges = param.badges.joinToString(",")

                // source is fixed to Android here; this is the only branch in this method that
                // adds that property.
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

            is Param.DonationAmountSelected -> CoroutineScope(ioDispatcher).launch { trackDonationAmountSelected(param) }

            is Param.SeeAllUpdateClick -> {
                // The three See-all events and the report event share one shape, with campaign id,
                // title and user id; only the event name differs.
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
                // Same three properties as the See-all events, listed with user_id first; the keys
                // and values match.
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
                // The Facebook and WhatsApp share events carry only campaign id and title, with no
                // user_id.
                clevertapAnalytic.logEvent(
                    "Facebook share clicked",
                    mapOf(
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle
                    )
                )
            }

            is Param.LoveClick -> {
                // isLovelisted alone picks the name: true logs "Lovelist clicked", false logs
                // "Lovelist unclicked", with the same property map either way.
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

            is Param.MimezoShareClick -> CoroutineScope(ioDispatcher).launch { trackMimezoShareClick(param) }

            is Param.WhatsAppShareClick -> {
                // Same two-property shape as the Facebook share event; only the event name
                // differs.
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

            is Param.PofExpandDonationClick -> CoroutineScope(ioDispatcher).launch { trackPofExpandDonationClick(param) }

            is Param.PofRequestFundClick -> CoroutineScope(ioDispatcher).launch { trackPofRequestFundClick(param) }

            is Param.PofSeeAllBeneficiariesClick -> CoroutineScope(ioDispatcher).launch { trackPofSeeAllBeneficiariesClick(param) }

            is Param.PofActivateClick -> CoroutineScope(ioDispatcher).launch { trackPofActivateClick(param) }

        }
    }

    // Cached user detail, or null for errors and empty results
    internal suspend fun fetchUserDetail(): UserDetail? {
        // fromCache = true asks the use case for its cached copy; the result comes back as an
        // ApiState, which the when below maps.
        val response = getAndSaveUserDetail.executeCatching(
            GetAndSaveUserDetail.Params(fromCache = true)
        )

        // Used as an expression with no else, this when must cover every ApiState subtype; a
        // DataState yields its data, while ErrorState and EmptyState both become null, so a caller
        // cannot tell a failure from an empty result.
        return when (response) {
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> null
            is ApiState.SuccessState.DataState -> response.data
        }
    }

    /**
     * Each nested data class is one event payload; for the synchronous branches, only the fields
     * that branch reads reach the sink.
     */
    interface Param {
        /**
         * Carries the most fields of any subtype, including fundingTarget and isRabExist; it is
         * handled in a coroutine, so what gets logged from it is decided there.
         */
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

        /**
         * DonateButtonClick, DonationAmountSelected and PofActivateClick each carry
         * certificateMinimumAmount as a Long alongside the campaign fields, and all three are
         * logged from a coroutine.
         */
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

        /**
         * eligibleForWakafCertificate is supplied by the caller rather than derived here from
         * amount and certificateMinimumAmount.
         */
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

        /**
         * Same three fields as the other See-all, report and Zenlavio click payloads, and logged
         * synchronously like them.
         */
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

        /**
         * A two-field payload with no user id, matching the Facebook event's properties one to
         * one.
         */
        data class FacebookShareClick(
            val campaignId: String,
            val campaignTitle: String
        ) : Param

        /**
         * isLovelisted only chooses the event name in track; the other four fields form the
         * property map.
         */
        data class LoveClick(
            val isLovelisted: Boolean,
            val campaignId: String,
            val campaignTitle: String,
            val categoryName: String,
            val zenlavioId: String
        ) : Param

        /**
         * The only subtype with an Int field, doaCount; it goes down the coroutine path rather
         * than a direct logEvent call.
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
         * sortValue may be null, and the branch in track passes it straight into the map, so the
         * event can carry filter_value with a null value.
         */
        data class DonorSortSelected(val sortValue: String?) : Param

        /**
         * All four Pof payloads are handled in coroutines; the request-fund and
         * see-all-beneficiaries payloads carry only the campaign id.
         */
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

        /**
         * zenlavioId sits second, after campaignId, unlike most payloads where it follows the
         * title; callers using positional arguments must follow this order.
         */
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
