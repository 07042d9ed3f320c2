/*
 * Turns insurance Event values into calls on an EventSink. track passes each event's name and
 * property map straight through. Each Event subclass fixes its name through the sealed base
 * constructor and builds its own map with snake_case keys. Every property value is a String taken
 * from the event as given, except the page, which is sent as its PageType value.
 */
package insurancetracking

import analytics4.EventSink

/**
 * Sends the insurance events to the CleverTap sink: a registration through a pending purchase, the
 * checkout of a personal-accident cover, and how far the life-insurance page was scrolled.
 */
class TrackInsurance(private val cleverTapAnalytics: EventSink) {

    /**
     * One sink call per event, with no filtering, batching or checks of the values.
     */
    fun track(event: Event) {
        cleverTapAnalytics.logEvent(event.eventName, event.properties())
    }

    /**
     * value is the text sent under the "page" key of ScrollDepth.
     */
    enum class PageType(val value: String) {
        MEMBER_PAGE("member_page"),
        LANDING_PAGE("landing_page"),
    }

    /**
     * Sealed, so the three nested data classes are the only events; each subclass passes its fixed
     * event name up.
     */
    sealed class Event(val eventName: String) {
        abstract fun properties(): Map<String, Any>

        data class InsuranceRegistrationEvent(
            val userId: String,
            val amount: String,
            val campaignId: String,
            val campaignTitle: String,
            val zenlavioName: String,
        ) : Event("Insurance registration") {
            // Five keys, each mapped from the field of the same meaning; empty strings are sent as
            // they are.
            override fun properties() = mapOf(
                "user_id" to userId,
                "amount" to amount,
                "campaign_id" to campaignId,
                "campaign_title" to campaignTitle,
                "zenlavio_name" to zenlavioName,
            )
        }

        data class CheckoutInsurance(
            val amount: String,
            val insuranceDuration: String,
            val productId: String,
            val partnerId: String,
            val partnerName: String,
            val userId: String,
            val paymentMethod: String,
            val utmSource: String,
            val utmMedium: String,
            val utmCampaign: String,
            val utmContent: String,
        ) : Event("Insurance checkout") {
            /**
             * Eleven keys, the UTM fields included even when they are empty.
             */
            override fun properties() = mapOf(
                "amount" to amount,
                "insurance_duration" to insuranceDuration,
                "product_id" to productId,
                "partner_id" to partnerId,
                "partner_name" to partnerName,
                "user_id" to userId,
                "payment_method" to paymentMethod,
                "utm_source" to utmSource,
                "utm_medium" to utmMedium,
                "utm_campaign" to utmCampaign,
                "utm_content" to utmContent,
            )
        }

        data class ScrollDepth(
            val page: PageType,
            val percentage: String,
            val timestamp: String,
        ) : Event("Insurance page scrolled") {
            /**
             * For example, page LANDING_PAGE with percentage "50" sends "landing_page" and "50";
             * the timestamp is already a string.
             */
            override fun properties() = mapOf(
                "page" to page.value,
                "percentage" to percentage,
                "timestamp" to timestamp,
            )
        }
    }
}
