/*
 * Sends analytics for donation-success and thank-you-page interactions. A call comes in through
 * execute or track, and one when branch per EvsaZaEvent subtype decides where it goes. Most events
 * go to the CleverTap sink, the back-navigation event also goes to Firebase, and the entry click
 * goes to AutoDonationTracker instead. No state is kept between calls.
 */
package analytics.events2

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import com.alvitec.commonmodel.CampaignType
import donation.tracker.AutoDonationTracker

class EvsaZaAnalyticsTracker(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
    private val trackEvsaZaEntry: AutoDonationTracker,
) : SuspendInvoker<EvsaZaAnalyticsTracker.EvsaZaEvent, Unit>() {
    /**
     * Delegates to track, so invoking through SuspendInvoker and calling track directly share the
     * same routing and null check.
     */
    override suspend fun execute(params: EvsaZaAnalyticsTracker.EvsaZaEvent?) = track(params)

    fun track(param: EvsaZaEvent?) {
        // A null event throws IllegalArgumentException with this message, and nothing is logged;
        // after this line the when can match on the non-null sealed type.
        requireNotNull(param) { "Tracking params required" }
        when (param) {
            is EvsaZaEvent.BackToCampaignDetailClick -> {
                cleverTapAnalytics.logSimpleEvent("Kembali ke penggalangan")
                firebaseAnalytics.logSimpleEvent("Kembali ke penggalangan")
            }

            is EvsaZaEvent.EnterDonationSuccess -> {
                // For example, an INSURANCE campaign is logged with variant "thank you page pa
                // campaign", and every other campaign type is logged with "summary page donasi".
                val variant = if (param.campaignType == CampaignType.INSURANCE)
                    "thank you page pa campaign"
                else
                    "summary page donasi"

                cleverTapAnalytics.logEvent(
                    "Summary page viewed",
                    mapOf("variant" to variant, "campaign_id" to param.campaignId)
                )
            }

            is EvsaZaEvent.StreakSectionClicked -> {
                cleverTapAnalytics.logSimpleEvent("Streak success page clicked")
            }

            is EvsaZaEvent.EvsaZaBannerClick -> {
                cleverTapAnalytics.logEvent(
                    "thank you page bottom button clicked",
                    mapOf("button" to param.action)
                )
            }

            is EvsaZaEvent.ContributeAgainClick -> {
                // Only userId, campaignId and campaignTitle come from the event; the category,
                // target, position, origin, platform and fundraiser flags are fixed values.
                cleverTapAnalytics.logEvent(
                    "Campaign selected",
                    mapOf(
                        "category_name" to "insurance",
                        "user_id" to param.userId,
                        "campaign_id" to param.campaignId,
                        "campaign_title" to param.campaignTitle,
                        "funding_target" to 100_000_000,
                        "urutan" to 1,
                        "from" to "thank you page",
                        "source" to "Android",
                        "is_fundraiser" to "false",
                        "rab_exist" to false
                    )
                )
            }

            is EvsaZaEvent.SaveReminderClick -> Unit

            // This is matched by equality because it is a data object, and it reaches neither
            // analytics sink.
            EvsaZaEvent.EvsaZaEntryClick ->
                trackEvsaZaEntry.onAction(AutoDonationTracker.EvsaZaEntryEvent.EvsaZaThankYouClicked)
        }
    }

    /**
     * Because the interface is sealed, a new subtype needs its own branch in track.
     */
    sealed interface EvsaZaEvent {
        data class EnterDonationSuccess(
            val campaignType: CampaignType,
            val campaignId: String
        ) : EvsaZaEvent

        data object BackToCampaignDetailClick : EvsaZaEvent
        data object StreakSectionClicked : EvsaZaEvent
        data object EvsaZaEntryClick : EvsaZaEvent
        data class EvsaZaBannerClick(val action: String) : EvsaZaEvent
        data class ContributeAgainClick(
            val userId: String,
            val campaignId: String,
            val campaignTitle: String
        ) : EvsaZaEvent

        data class SaveReminderClick(
            val frequency: String,
            val time: String
        ) : EvsaZaEvent
    }
}
