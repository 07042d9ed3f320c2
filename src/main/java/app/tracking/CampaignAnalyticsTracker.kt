/*
 * Sends analytics for the zenlavio info screen and for zenlavio selection, taking a TrackingParams
 * either through the SuspendInvoker execute entry point or a direct track call. track dispatches
 * on the sealed TrackingParams type: an info screen entry is logged to both CleverTap and
 * Firebase, and a selection to CleverTap only. Any Throwable raised while logging is reported to
 * crashAnalytics instead of reaching the caller.
 */
package app.tracking

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam

/**
 * Tracking zenlavio info screen and zenlavio card
 * */
class CampaignAnalyticsTracker(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
    private val crashAnalytics: EventSink
) : SuspendInvoker<Any, Unit>() {

    override suspend fun execute(params: Any?) = track(params)

    fun track(args: Any?) {
        // Runs before the try block, so null args throw IllegalArgumentException and a value that
        // is not a TrackingParams throws ClassCastException straight to the caller.
        requireNotNull(args as TrackingParams?) { "Tracking params required" }
        try {
            when (args) {
                is TrackingParams.EnterZenlavioInfo -> {
                    val eventProps = mapOf(
                        "screen_name" to "Info penggalang screen",
                        "screen_class" to args.activityName
                    )
                    // Both sinks receive the same property map, but Firebase gets it under the
                    // screen_view event name.
                    cleverTapAnalytics.logEvent("Info penggalang screen", eventProps)
                    firebaseAnalytics.logEvent("screen_view", eventProps)
                }
                is TrackingParams.ZenlavioSelected -> trackZenlavioSelected(args)
            }
        } catch (e: Throwable) {
            crashAnalytics.logException(e)
        }
    }

    /**
     * Sends one CleverTap "Zenlavio selected" event. The zenlavio id comes from
     * intentParam.secondaryId, not from params.zenlavioId.
     */
    private fun trackZenlavioSelected(params: TrackingParams.ZenlavioSelected) {
        val intentParam = params.intentParam
        val from = Pair("from", intentParam.label)
        val userId = Pair("user_id", params.userId)
        val zenlavioId = Pair("zenlavio_id", intentParam.secondaryId)
        val zenlavioTitle = Pair("zenlavio_title", params.zenlavioTitle)
        val zenlavioStatus = Pair("zenlavio_status", params.zenlavioStatus)
        // An exhaustive when expression with no else, so a new intent param subtype must be
        // handled here before the code compiles; only the two search tab types carry an order.
        val order: Int? = when (intentParam) {
            is ZenlavioDetailIntentParam.SearchZenlavioTabFeatured ->
                intentParam.order

            is ZenlavioDetailIntentParam.SearchZenlavioTabNotFeatured ->
                intentParam.order

            is ZenlavioDetailIntentParam.SearchZenlavioRecommendation,
            is ZenlavioDetailIntentParam.CampaignDetailV2,
            is ZenlavioDetailIntentParam.CampaignPatientData,
            is ZenlavioDetailIntentParam.SeeAllCampaignOrCampaigners,
            is ZenlavioDetailIntentParam.SearchV1,
            is ZenlavioDetailIntentParam.SearchV2 -> null
        }

        // A null order becomes the string "null": SearchV1 sends urutan as "null", while a
        // featured tab item with order 3 sends "3".
        val properties = mapOf(from, userId, zenlavioId, zenlavioTitle, zenlavioStatus, "urutan" to order.toString())
        cleverTapAnalytics.logEvent("Zenlavio selected", properties)
    }

    sealed interface TrackingParams {
        data class EnterZenlavioInfo(val activityName: String) : TrackingParams
        data class ZenlavioSelected(val intentParam: ZenlavioDetailIntentParam,
                                      val userId: String,
                                      val zenlavioId: String,
                                      val zenlavioTitle: String,
                                      val zenlavioStatus: String) : TrackingParams
    }
}
