/*
 * Maps thank-you page events to analytics. Execute rejects null, then sends most subtypes to the
 * CleverTap sink. EvsaZaEntryClick goes instead to the AutoDonationTracker as an
 * EvsaZaEntryClicked action. The page-view and home-button events both send the same variant
 * value.
 */
package analytics.events2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import donation.tracker.AutoDonationTracker

class ThankYouEventHandler(
    private val cleverTapAnalytics: EventSink,
    private val trackEvsaZaEntry: AutoDonationTracker
) : SuspendInvoker<ThankYouEventHandler.ThankYouEvent, Unit>() {

    /**
     * The interface is sealed, so execute's when covers every subtype, and a new subtype needs a
     * matching branch there.
     */
    sealed interface ThankYouEvent {
        data class TrackScreenThankYouPage(val campaignId: String) : ThankYouEvent
        data class TrackEventGoToHomePage(val campaignId: String) : ThankYouEvent
        data class TrackEventGoToEvsaZaProgram(val action: String) : ThankYouEvent
        data object StreakSectionClicked : ThankYouEvent
        data object EvsaZaEntryClick : ThankYouEvent
    }

    override suspend fun execute(input: ThankYouEvent?) {
        // A null input throws IllegalArgumentException, so nothing is tracked.
        val params = requireNotNull(input) { "Tracking params required" }
        when (params) {
            is ThankYouEvent.TrackScreenThankYouPage -> cleverTapAnalytics.logEvent(
                "Summary page viewed",
                mapOf(
                    "screen_name" to "Summary page viewed",
                    "campaign_id" to params.campaignId,
                    "variant" to "thank you donation streaks"
                )
            )
            is ThankYouEvent.TrackEventGoToHomePage -> cleverTapAnalytics.logEvent(
                "Summary Page Bottom Button Clicked",
                mapOf(
                    "campaign_id" to params.campaignId,
                    "variant" to "thank you donation streaks",
                    "type" to "homepage"
                )
            )
            is ThankYouEvent.TrackEventGoToEvsaZaProgram -> cleverTapAnalytics.logEvent(
                "thank you note bottom button clicked",
                mapOf(
                    "button" to params.action
                )
            )
            is ThankYouEvent.StreakSectionClicked -> cleverTapAnalytics.logSimpleEvent("Streak thank you note clicked")
            is ThankYouEvent.EvsaZaEntryClick -> trackEvsaZaEntry.onAction(AutoDonationTracker.EvsaZaEntryEvent.EvsaZaEntryClicked)
        }
    }

}
