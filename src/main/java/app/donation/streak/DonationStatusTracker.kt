/*
 * Maps each donation-status screen interaction to a fixed CleverTap event name and hands it to
 * AnalyticsEventLogger.logScreenEvent, with the screen_name key set to donation_status. Callers
 * pick an event from the nested sealed class and pass it to trackStatusEvent. The class keeps no
 * state beyond the injected sink.
 */
package app.donation.streak

import analytics4.EventSink
import app.tracking.AnalyticsEventLogger

class DonationStatusTracker(private val cleverTapAnalytics: EventSink) {

    /**
     * Every subtype is an object with no data, so each one maps to exactly one event name.
     */
    sealed class DonationStatusEvent {
        data object TrackCampaignSelected : DonationStatusEvent()
        data object TrackDonateClicked : DonationStatusEvent()
        data object TrackZakatClicked : DonationStatusEvent()
        data object TrackManualVerificationClicked : DonationStatusEvent()
        data object TrackHelpClicked : DonationStatusEvent()
        data object TrackSeePaymentIntructionClicked : DonationStatusEvent()
    }

    fun trackStatusEvent(event: DonationStatusEvent) {
        // The when has a branch for every subtype of the sealed class, so a new subtype needs its
        // own branch here with an event name.
        when (event) {
            DonationStatusEvent.TrackCampaignSelected -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "donation_status", cleverTapAnalytics, "Campaign selected - payment screen")
            }
            DonationStatusEvent.TrackHelpClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "donation_status", cleverTapAnalytics, "Bantuan catatan kebaikan clicked")
            }
            DonationStatusEvent.TrackManualVerificationClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "donation_status", cleverTapAnalytics, "Verifikasi manual clicked")
            }
            DonationStatusEvent.TrackZakatClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "donation_status", cleverTapAnalytics, "Zakat lagi clicked")
            }
            DonationStatusEvent.TrackDonateClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "donation_status", cleverTapAnalytics, "Donasi lagi clicked")
            }
            DonationStatusEvent.TrackSeePaymentIntructionClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "donation_status", cleverTapAnalytics, "Lihat instruksi pembayaran clicked")
            }
        }
    }

    companion object {

    }
}
