/*
 * Turns donation-flow events into analytics calls. A created donation is sent to the Firebase,
 * Facebook, CleverTap and AppsFlyer sinks, while checkout and tipping events go mainly to
 * CleverTap. Events arrive through the DonationEventHandler entry point, which forwards them to
 * trackEvent, where a chain of type checks picks the branch. The tipping branches read the current
 * user from the payment repository at call time; the other branches take every value from the
 * event itself.
 */
package app.donation.streak

import analytics4.EventSink
import analytics4.FacebookAnalytics
import android.os.Bundle
import app.user.repository.PaymentRepository
import com.alvitec.commonmodel.PaymentMethodType
import donation.event2.DonationEventHandler.DonationEvent
import donation.event2.DonationEventHandler
import java.math.BigDecimal
import java.util.Currency

/**
 * Each sink is injected separately so one event can be written to several backends. crashAnalytics
 * only receives the exception caught in the checkout branch, and userRepository is only read by
 * the tipping branches.
 */
class DonationEventTracker(private val firebaseAnalytics: EventSink,
                           private val cleverTapAnalytics: EventSink,
                           private val appsFlyerAnalytics: EventSink,
                           private val facebookAnalytics: FacebookAnalytics,
                           private val crashAnalytics: EventSink,
                           private val userRepository: PaymentRepository) : DonationEventHandler {
    /**
     * Passes the event straight through, so the null check in trackEvent only matters for direct
     * callers.
     */
    override fun handle(params: DonationEvent) = trackEvent(params)
    fun trackEvent(param: DonationEvent?) {
        // A null event throws IllegalArgumentException before any sink is touched.
        if (param == null) {
            throw IllegalArgumentException("Tracking params required")
        }

        // Branches are tested in order by type; an event subtype with no branch here is ignored
        // without logging anything.
        if (param is DonationEvent.TrackDonationCreated) {
            val firebaseItem = Bundle()
            firebaseItem.putLong("quantity", 1)

            val params = Bundle()
            params.putString("transaction_id", param.donationId)
            params.putString("affiliation", param.bankShortname)
            // Currency is fixed to IDR here and again in the Facebook and AppsFlyer calls below.
            params.putString("currency", "IDR")
            // The Firebase value is baseDonation, while the Facebook and AppsFlyer revenue below
            // use amount; tax and shipping carry totalInvoice and uniqueCode.
            params.putLong("value", param.baseDonation)
            params.putLong("tax", param.totalInvoice)
            params.putInt("shipping", param.uniqueCode)
            params.putString("coupon", null)
            params.putParcelableArray("items", arrayOf(firebaseItem))
            firebaseAnalytics.logBundle(params)

            // Both Facebook calls below share this map, so the purchase and the Donate event carry
            // the same content fields.
            val eventParams = mapOf(
                    "fb_content_id" to param.campaignId,
                    "fb_content_type" to "product",
                    "fb_content" to param.campaignTitle,
                    "content_category" to param.categoryName
            )
            // Logs the purchase with amount as a BigDecimal in IDR; the Donate event next logs the
            // same amount again as a double.
            facebookAnalytics.logPurchase(
                    BigDecimal.valueOf(param.amount),
                    java.util.Currency.getInstance("IDR"),
                    eventParams)

            facebookAnalytics.logEventWithValue("Donate", eventParams, param.amount.toDouble())

            // CleverTap gets the fullest record, including user ids, payment status and method,
            // comment and anonymity.
            cleverTapAnalytics.logEvent("Donation created", mapOf(
                    "donation_id" to param.donationId,
                    "donation_source" to "ANDROID",
                    "campaign_id" to param.campaignId,
                    "category_id" to param.categoryId,
                    "category_name" to param.categoryName,
                    "payment_status" to param.paymentStatus,
                    "payment_method" to param.paymentMethod.value,
                    "payment_amount" to param.amount,
                    "comment" to param.comment,
                    "anonymous" to param.isAnonymous,
                    "user_id" to param.userId,
                    "zenlavio_user_id" to param.zenlavioId,
                    "project_name" to param.campaignTitle,
                    "screen_name" to when (param.paymentMethod) {
                        // Only TRANSFER and VA have fixed screen names; any other method uses its
                        // string form followed by _summary_page.
                        PaymentMethodType.TRANSFER -> "transfer_summary_page"
                        PaymentMethodType.VA -> "va_summary_page"
                        else -> "${param.paymentMethod}_summary_page"
                    },
                    "campaign_type" to param.campaignType,
                    "eligible_for_wakaf_certificate" to if (param.campaignType.contains("wakaf")) {
                        // The four wakaf detail fields are filled only when campaignType contains
                        // the lowercase text wakaf, a case-sensitive match. Otherwise each is an
                        // empty string, so the keys are always sent.
                        param.eligibleForWakafCertificate
                    } else {
                        ""
                    },
                    "certificate_minimum_amount" to if (param.campaignType.contains("wakaf")) {
                        param.certificateMinimumAmount
                    } else {
                        ""
                    },
                    "behalf_of" to if (param.campaignType.contains("wakaf")) {
                        param.behalfOf
                    } else {
                        ""
                    },
                    "name_wakaf" to if (param.campaignType.contains("wakaf")) {
                        param.nameWakaf
                    } else {
                        ""
                    },
                    "email_wakaf" to if (param.eligibleForWakafCertificate) {
                        // Email and phone depend on eligibleForWakafCertificate rather than on
                        // campaign type.
                        param.emailWakaf
                    } else {
                        ""
                    },
                    "phone_number_wakaf" to if (param.eligibleForWakafCertificate) {
                        // A number starting with 0 is rewritten to the 62 prefix, so 08123 becomes
                        // 628123. A bare 0, an empty string or a number without a leading 0 is
                        // sent unchanged.
                        param.phoneNumberWakaf.takeIf { it.startsWith("0") && it.length > 1 }?.let {
                            "62${it.substring(1)}"
                        } ?: param.phoneNumberWakaf
                    } else {
                        ""
                    },
                    "source" to "Android"
            ))

            // Revenue and price are sent as strings, but quantity stays an Int; af_content_type
            // carries the category name.
            val afParma = mapOf(
                    "af_order_id" to param.donationId,
                    "af_content_id" to param.campaignId,
                    "af_content" to param.campaignTitle,
                    "af_revenue" to param.amount.toString(),
                    "af_currency" to "IDR",
                    "af_content_type" to param.categoryName,
                    "af_price" to param.baseDonation.toString(),
                    "af_quantity" to 1,
                    "af_campaign_title" to param.campaignTitle
            )
            appsFlyerAnalytics.logEvent("af_purchase", afParma)
        } else if (param is DonationEvent.ContinuePaymentTapped) {
            // Logged before the Facebook call, so this event is sent even if that call fails.
            cleverTapAnalytics.logEvent("Lanjutkan pembayaran clicked", mapOf(
                    "amount" to param.amount,
                    "comment" to param.comment,
                    "payment_methods_id" to param.paymentMethodId,
                    "campaign_id" to param.campaignId,
                    "category_name" to param.categoryName,
                    "source" to "Android"
            ))
            // Only a NumberFormatException from this Facebook call is caught and passed to
            // crashAnalytics; any other exception still reaches the caller.
            try {
                facebookAnalytics.logEventWithValue(
                        "fb_mobile_initiated_checkout",
                        mapOf(
                                "fb_content_id" to param.campaignId,
                                "fb_content_type" to "product",
                                "fb_content" to "[{\"content_category\":\"${param.categoryName}\"}]"
                        ),
                        param.amount.toDouble()
                )
            } catch (e: NumberFormatException) {
                crashAnalytics.logException(e)
            }
        } else if (param is DonationEvent.TippingAmountSelected) {
            // The session is read on each tipping event to attach user id and secondary id. The
            // four tipping branches differ only in event name and in whether tippingAmount is
            // included.
            val user = userRepository.getSession()
            cleverTapAnalytics.logEvent("tipping amount selected", mapOf(
                    "amount tipping" to param.tippingAmount,
                    "campaign_id" to param.campaignId,
                    "user_id" to user.id,
                    "secondary_id" to user.secondaryId,
                    "source" to "Android"
            ))
        } else if (param is DonationEvent.TippingAmountClear) {
            val user = userRepository.getSession()
            cleverTapAnalytics.logEvent("tipping amount clear", mapOf(
                    "campaign_id" to param.campaignId,
                    "user_id" to user.id,
                    "secondary_id" to user.secondaryId,
                    "source" to "Android"
            ))
        } else if (param is DonationEvent.ManualInsertTipping) {
            val user = userRepository.getSession()
            cleverTapAnalytics.logEvent("manual insert tipping", mapOf(
                    "campaign_id" to param.campaignId,
                    "user_id" to user.id,
                    "secondary_id" to user.secondaryId,
                    "source" to "Android"
            ))
        } else if (param is DonationEvent.ManualInsertTippingAmount) {
            val user = userRepository.getSession()
            cleverTapAnalytics.logEvent("manual insert tipping amount", mapOf(
                    "amount tipping" to param.tippingAmount,
                    "campaign_id" to param.campaignId,
                    "user_id" to user.id,
                    "secondary_id" to user.secondaryId,
                    "source" to "Android"
            ))
        }
    }
}
