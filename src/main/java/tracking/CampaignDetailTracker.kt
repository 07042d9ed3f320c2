/*
 * Turns campaign-detail screen events into analytics calls. A caller passes a TrackingEvent
 * subtype to invoke, or to execute, which forwards to it. invoke casts and null-checks the
 * argument, then a when over the sealed type builds one key-value map per sink and calls logEvent
 * on one or more of the four sinks given to the constructor. Nothing is kept between calls apart
 * from those sinks and GetUtm. Only the TrackAmountSubmitted branch reads other data: it blocks on
 * GetUtm to fill the checkout coupon.
 */
package tracking

import analytics4.EventSink
import analytics4.FacebookAnalytics
import app.analytics3.GetUtm
import app.common.usecase.SuspendInvoker
import app.state3.Availability
import app.state3.Utm
import kotlinx.coroutines.runBlocking
import tracking.CampaignDetailTracker.TrackingEvent.TrackAmountSubmitted
import tracking.CampaignDetailTracker.TrackingEvent.TrackAppsFlyerShare
import tracking.CampaignDetailTracker.TrackingEvent.TrackCampaignDetail
import tracking.CampaignDetailTracker.TrackingEvent.TrackCampaignDetailEcommerce
import tracking.CampaignDetailTracker.TrackingEvent.TrackCampaignReportClicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackZenlavioClicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackDonateButtonTapped
import tracking.CampaignDetailTracker.TrackingEvent.TrackDonorSortSelected
import tracking.CampaignDetailTracker.TrackingEvent.TrackFacebookShareClicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackLovelistUnclicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackSeeAllDonorsClicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackSeeAllFundraisersClicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackSeeAllUpdateClicked
import tracking.CampaignDetailTracker.TrackingEvent.TrackTawassulShareClick
import tracking.CampaignDetailTracker.TrackingEvent.TrackUpdateCampaignDataViewedContent
import tracking.CampaignDetailTracker.TrackingEvent.TrackWhatsAppShareClicked

/**
 * Extends SuspendInvoker<Any, Any>, so parameters arrive untyped and are checked only at runtime
 * in invoke. The four sinks and getUtm are fixed at construction and used as they are on every
 * call.
 */
class CampaignDetailTracker(
    val clevertapAnalytics: EventSink,
    val appsflyerAnalytics: EventSink,
    val firebaseAnalytics: EventSink,
    val facebookAnalytics: FacebookAnalytics,
    val getUtm: GetUtm
) : SuspendInvoker<Any, Any>() {

    /**
     * Each subtype carries the fields its branch in invoke may send. Every nullable field defaults
     * to null and every number to zero, so a caller can leave out any field and the map then holds
     * null or 0 under that key.
     */
    sealed class TrackingEvent {
        /**
         * campaignId, campaignTitle, categoryName, userId and from go out under snake_case keys,
         * and targetDonation goes out as funding_target. With the default, funding_target is 0.
         */
        data class TrackCampaignDetail(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val targetDonation: Long = 0,
            val categoryName: String? = null,
            val userId: String? = null,
            val from: String? = null,
            val order: Int = 0,
            val filter: String? = null,
            val sort: String? = null
        ) : TrackingEvent()

        /**
         * Logged twice: a clevertap event with id and title, then an appsflyer af_share that uses
         * campaignCategoryName as af_content_type.
         */
        class TrackFacebookShareClicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val campaignCategoryName: String? = null
        ) : TrackingEvent()

        /**
         * Has the same shape and the same two sinks as the Facebook share. Only the clevertap
         * event name differs.
         */
        class TrackWhatsAppShareClicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val campaignCategoryName: String? = null
        ) : TrackingEvent()

        /**
         * Sends only the appsflyer af_share payload that both share branches also send.
         */
        class TrackAppsFlyerShare(
            val campaignId: String? = null,
            val campaignCategoryName: String? = null
        ) : TrackingEvent()

        /**
         * campaignCategoryName goes out under the category_name key, which is the key
         * TrackCampaignDetail fills from categoryName.
         */
        class TrackLovelistUnclicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val campaignCategoryName: String? = null,
            val userId: String? = null
        ) : TrackingEvent()

        /**
         * This and the three See-all events below send the same three keys (campaign_id,
         * campaign_title, user_id) to clevertap. Only the event name differs.
         */
        class TrackCampaignReportClicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val userId: String? = null
        ) : TrackingEvent()

        class TrackSeeAllDonorsClicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val userId: String? = null
        ) : TrackingEvent()

        class TrackSeeAllUpdateClicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val userId: String? = null
        ) : TrackingEvent()

        class TrackSeeAllFundraisersClicked(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val userId: String? = null
        ) : TrackingEvent()

        /**
         * Sent to firebaseAnalytics, not facebookAnalytics, even though the event name and keys
         * use the fb_ prefix. fb_content_type is always "product".
         */
        data class TrackUpdateCampaignDataViewedContent(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val campaignCategoryName: String? = null
        ) : TrackingEvent()

        /**
         * Goes to firebase as view_item with currency IDR and value 1000, both fixed. zenlavioType
         * is sent as item_variant and zenlavioName as item_brand.
         */
        data class TrackCampaignDetailEcommerce(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val categoryName: String? = null,
            val zenlavioType: String? = null,
            val zenlavioName: String? = null
        ) : TrackingEvent()

        /**
         * The only event other than TrackAmountSubmitted that reaches all four sinks.
         */
        data class TrackDonateButtonTapped(
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val zenlavioId: String? = null,
            val categoryName: String? = null,
            val zenlavioName: String? = null
        ) : TrackingEvent()

        /**
         * pickAmount reaches only the clevertap event as amount. The firebase and appsflyer
         * payloads in this branch send a fixed 1000 instead, so a pick of 50000 still shows as
         * 1000 there.
         */
        data class TrackAmountSubmitted(
            val pickAmount: Long = 0,
            val campaignId: String? = null,
            val campaignTitle: String? = null,
            val zenlavioId: String? = null,
            val zenlavioName: String? = null,
            val categoryName: String? = null,
            val campaignType: String? = null,
            val certificateMinimumAmount: Long = 0,
            val eligibleForWakafCertificate: Boolean = false
        ) : TrackingEvent()

        /**
         * The only subtype with a required field. Its value is sent as filter_value.
         */
        data class TrackDonorSortSelected(val value: String) : TrackingEvent()

        /**
         * Sends userId, campaignId and campaignTitle to clevertap as Zenlavio clicked.
         */
        class TrackZenlavioClicked(
            val userId: String? = null,
            val campaignId: String? = null,
            val campaignTitle: String? = null
        ) : TrackingEvent()

        /**
         * campaignId and doaId are Int here, while other events use String, so these keys carry
         * numbers. Left at their defaults they send 0.
         */
        data class TrackTawassulShareClick(
            val userId: String? = null,
            val campaignId: Int = 0,
            val campaignTitle: String? = null,
            val doaId: Int = 0,
            val doa: String? = null,
            val doaCount: Int = 0
        ) : TrackingEvent()
    }

    /**
     * Runs invoke directly without suspending. A coroutine caller therefore does all the logging
     * on its own thread, including the runBlocking wait in the TrackAmountSubmitted branch.
     */
    override suspend fun execute(params: Any?): Any = invoke(params)

    /**
     * Returns only after every sink call in the chosen branch has run in order. An exception from
     * any sink stops the remaining calls in that branch.
     */
    operator fun invoke(params: Any?): Any {
        // A non-null argument that is not a TrackingEvent fails the cast with ClassCastException.
        // A null argument passes the cast and then fails checkNotNull with IllegalStateException.
        val event = checkNotNull(params as TrackingEvent?)
        // Each of the sixteen subtypes has exactly one branch. No subtype extends another, so the
        // order of the branches does not change which one runs.
        when (event) {
            is TrackCampaignDetail -> {
                // The map values mix String?, Long and String. "source" is always the constant
                // "Android".
                val properties = mutableMapOf(
                    Pair("campaign_id", event.campaignId),
                    Pair("campaign_title", event.campaignTitle),
                    Pair("category_name", event.categoryName),
                    Pair("user_id", event.userId),
                    Pair("from", event.from),
                    Pair("funding_target", event.targetDonation),
                    Pair("source", "Android")
                )
                // The clevertap event name is Campaign selected, not a name derived from the
                // subtype.
                clevertapAnalytics.logEvent("Campaign selected", properties)
            }

            is TrackFacebookShareClicked -> {
                // Sent before the appsflyer call. If clevertap throws, af_share is not logged.
                clevertapAnalytics.logEvent(
                    "Facebook share clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle)
                    )
                )
                // The payload is identical to the TrackAppsFlyerShare branch, so one share tap
                // gives one clevertap event and one af_share.
                appsflyerAnalytics.logEvent(
                    "af_share", mapOf(
                        Pair("af_content_id", event.campaignId),
                        Pair("af_content_type", event.campaignCategoryName)
                    )
                )
            }

            is TrackCampaignReportClicked -> {
                // user_id comes from the event as given and may be null.
                clevertapAnalytics.logEvent(
                    "Campaign report clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("user_id", event.userId)
                    )
                )
            }

            is TrackSeeAllDonorsClicked -> {
                // Same three keys as the report branch, under a different event name.
                clevertapAnalytics.logEvent(
                    "See all donors clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("user_id", event.userId)
                    )
                )
            }

            is TrackSeeAllUpdateClicked -> {
                // Same payload shape. The name uses the singular "update".
                clevertapAnalytics.logEvent(
                    "See all update clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("user_id", event.userId)
                    )
                )
            }

            is TrackSeeAllFundraisersClicked -> {
                // Same payload shape again, logged as See all fundraisers clicked.
                clevertapAnalytics.logEvent(
                    "See all fundraisers clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("user_id", event.userId)
                    )
                )
            }

            is TrackWhatsAppShareClicked -> {
                // clevertap first, then appsflyer, the same order as the Facebook share branch.
                clevertapAnalytics.logEvent(
                    "WhatsApp share clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle)
                    )
                )
                // af_content_type takes campaignCategoryName, so it is null when the caller leaves
                // that field out.
                appsflyerAnalytics.logEvent(
                    "af_share", mapOf(
                        Pair("af_content_id", event.campaignId),
                        Pair("af_content_type", event.campaignCategoryName)
                    )
                )
            }

            is TrackAppsFlyerShare -> {
                // Sends only to appsflyer. No clevertap event is logged for this subtype.
                appsflyerAnalytics.logEvent(
                    "af_share", mapOf(
                        Pair("af_content_id", event.campaignId),
                        Pair("af_content_type", event.campaignCategoryName)
                    )
                )
            }

            is TrackZenlavioClicked -> {
                // Logged only to clevertap. The keys come in the order user_id, campaign_id,
                // campaign_title.
                clevertapAnalytics.logEvent(
                    "Zenlavio clicked",
                    mapOf(
                        Pair("user_id", event.userId),
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle)
                    )
                )
            }

            is TrackTawassulShareClick -> {
                // The doa text goes out as doa_content. For doaId 7 and doaCount 3 the map holds
                // doa_id 7 and doa_count 3 as Int values.
                clevertapAnalytics.logEvent(
                    "Share doa",
                    mapOf(
                        Pair("user_id", event.userId),
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("doa_id", event.doaId),
                        Pair("doa_content", event.doa),
                        Pair("doa_count", event.doaCount)
                    )
                )
            }

            is TrackLovelistUnclicked -> {
                // Sends four keys, including user_id, which the share branches do not send.
                clevertapAnalytics.logEvent(
                    "Lovelist unclicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("category_name", event.campaignCategoryName),
                        Pair("user_id", event.userId)
                    )
                )
            }

            is TrackUpdateCampaignDataViewedContent -> {
                // Runs on the firebase sink with the content-view keys that
                // TrackDonateButtonTapped and TrackAmountSubmitted send through facebookAnalytics.
                firebaseAnalytics.logEvent(
                    "fb_mobile_content_view",
                    mapOf(
                        Pair("fb_content_id", event.campaignId),
                        Pair("fb_content_type", "product"),
                        Pair("fb_content", event.campaignTitle),
                        Pair("content_category", event.campaignCategoryName)
                    )
                )
            }

            is TrackCampaignDetailEcommerce -> {
                // items is an array holding a single map. Both value and price are fixed at 1000
                // whatever the campaign.
                firebaseAnalytics.logEvent(
                    "view_item", mapOf(
                        Pair("currency", "IDR"),
                        Pair("value", 1000),
                        Pair(
                            "items", arrayOf(
                                mapOf(
                                    Pair("item_id", event.campaignId),
                                    Pair("item_name", event.campaignTitle),
                                    Pair("item_category", event.categoryName),
                                    Pair("item_variant", event.zenlavioType),
                                    Pair("item_brand", event.zenlavioName),
                                    Pair("price", 1000)
                                )
                            )
                        )
                    )
                )
            }

            is TrackDonateButtonTapped -> {
                // The four sinks run in order: clevertap, firebase, facebook, appsflyer. user_id
                // takes zenlavioId because this event has no userId field.
                clevertapAnalytics.logEvent(
                    "Donation clicked",
                    mapOf(
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("user_id", event.zenlavioId),
                        Pair("category_name", event.categoryName),
                        Pair("zenlavio_name", event.zenlavioName),
                        Pair("source", "Android")
                    )
                )

                // Carries no campaign fields, only currency, value and a one-item quantity. value
                // is a Long here (1000L), while the other branches pass the Int 1000.
                firebaseAnalytics.logEvent(
                    "add_to_cart",
                    mapOf(
                        Pair("currency", "IDR"),
                        Pair("value", 1000L),
                        Pair(
                            "items", arrayOf(
                                mapOf(
                                    Pair("quantity", 1)
                                )
                            )
                        )
                    )
                )

                // The key set matches the firebase content-view branch, but categoryName fills
                // content_category.
                facebookAnalytics.logEvent(
                    "fb_mobile_add_to_cart",
                    mapOf(
                        Pair("fb_content_id", event.campaignId),
                        Pair("fb_content_type", "product"),
                        Pair("fb_content", event.campaignTitle),
                        Pair("content_category", event.categoryName)
                    )
                )

                // af_content_type is filled from zenlavioName here, while the share branches use
                // the category name for that key.
                appsflyerAnalytics.logEvent(
                    "af_add_to_cart",
                    mapOf(
                        Pair("af_price", 1000),
                        Pair("af_content_type", event.zenlavioName),
                        Pair("af_content_id", event.campaignId),
                        Pair("af_content", event.campaignTitle),
                        Pair("af_currency", "IDR"),
                        Pair("af_quantity", 1)
                    )
                )
            }

            is TrackAmountSubmitted -> {
                // user_id again takes zenlavioId. The certificate fields are sent even when
                // eligibleForWakafCertificate is false.
                clevertapAnalytics.logEvent(
                    "Amount Submitted",
                    mapOf(
                        Pair("amount", event.pickAmount),
                        Pair("campaign_id", event.campaignId),
                        Pair("campaign_title", event.campaignTitle),
                        Pair("user_id", event.zenlavioId),
                        Pair("category_name", event.categoryName),
                        Pair("zenlavio_name", event.zenlavioName),
                        Pair("campaign_type", event.campaignType),
                        Pair(
                            "certificate_minimum_amount",
                            event.certificateMinimumAmount
                        ),
                        Pair(
                            "eligible_for_wakaf_certificate",
                            event.eligibleForWakafCertificate
                        ),
                        Pair("source", "Android")
                    )
                )

                // runBlocking blocks the calling thread until getUtm returns. If its result is not
                // an Availability, the cast throws after clevertap has logged, so firebase,
                // facebook and appsflyer get nothing for that call.
                firebaseAnalytics.logEvent(
                    "begin_checkout",
                    mapOf(
                        Pair("currency", "IDR"),
                        Pair("value", 1000),
                        Pair(
                            "coupon",
                            runBlocking {
                                // The coupon is the UTM source, or empty when none is stored.
                                when (val utm = getUtm.executeSuspend(null) as Availability) {
                                    is Utm -> utm.source
                                    else -> ""
                                }
                            }
                        ),
                        Pair(
                            "items", arrayOf(
                                mapOf(
                                    Pair("quantity", 1)
                                )
                            )
                        )
                    )
                )

                // Uses the same four fb_ keys as the add-to-cart event, under the
                // initiated-checkout name.
                facebookAnalytics.logEvent(
                    "fb_mobile_initiated_checkout",
                    mapOf(
                        Pair("fb_content_id", event.campaignId),
                        Pair("fb_content_type", "product"),
                        Pair("fb_content", event.campaignTitle),
                        Pair("content_category", event.categoryName)
                    )
                )

                // The fields match the af_add_to_cart payload. Only the event name differs, and
                // af_price stays at the fixed 1000.
                appsflyerAnalytics.logEvent(
                    "af_initiated_checkout",
                    mapOf(
                        Pair("af_price", 1000),
                        Pair("af_content_type", event.zenlavioName),
                        Pair("af_content_id", event.campaignId),
                        Pair("af_content", event.campaignTitle),
                        Pair("af_currency", "IDR"),
                        Pair("af_quantity", 1)
                    )
                )
            }

            is TrackDonorSortSelected -> {
                // Sorting is reported under the filter event name. The selected value is the only
                // property.
                clevertapAnalytics.logEvent(
                    "Donors filter clicked",
                    mapOf(
                        Pair("filter_value", event.value)
                    )
                )
            }
        }
        // Every successful path returns Unit, typed as Any. Failures surface as exceptions, not as
        // a return value.
        return Unit
    }
}
