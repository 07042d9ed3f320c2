/*
 * Logs a "Filter button clicked" event that carries the label of the screen the user came from and
 * the chosen filter text. execute forwards to track. The screen-to-label table is a copy of the
 * one in TrackEnterScreen, so a label changed in one must be changed in the other to keep both
 * events reporting the same "from" values.
 */
package app.analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import prefs.ExploreFrom

class TrackFilterButtonClicked(private val cleverTapAnalytics: EventSink) :
    SuspendInvoker<TrackFilterButtonClicked.TrackSelectedFilter, Unit>() {

    data class TrackSelectedFilter(
        val from: ExploreFrom,
        val selectedFilter: String,
    )

    override suspend fun execute(params: TrackFilterButtonClicked.TrackSelectedFilter?) = track(params)

    fun track(params: TrackSelectedFilter?) {
        if (params != null) {
            val from = when (params.from) {
                ExploreFrom.FROM_BEST_CAMPAIGN, ExploreFrom.HOME_CAMPAIGN_CATEGORY -> "Donasi"
                ExploreFrom.FROM_ONBOARDING -> "Pilih Kategori Favoritmu"
                ExploreFrom.FROM_LOVELIST -> "Lovelist"
                ExploreFrom.FROM_USER_DONATION, ExploreFrom.DONATION_HISTORY -> "Donasi Saya"
                ExploreFrom.FROM_DEEPLINK -> "Deeplink"
                ExploreFrom.FROM_PAYMENT_SUCCESS_ACTIVITY -> "Donation Streak"
                ExploreFrom.FROM_PAYMENT_SUMMARY, ExploreFrom.PAYMENT_SUMMARY -> "Payment Summary"
                ExploreFrom.FROM_STORY_OBJECTIVE -> "Kilas Baik"
                ExploreFrom.FROM_USER_DONATION_PROFILE -> "Donasi ke Kategori Lainnya"
                ExploreFrom.FROM_USER_DONATION_SEARCH, ExploreFrom.SEARCH -> "Kategori Search"
            }
            val eventProperties = mapOf(
                Pair("from", from),
                Pair("filter_selected", params.selectedFilter)
            )
            cleverTapAnalytics.logEvent("Filter button clicked", eventProperties)
        } else {
            // Null params throws here and nothing is sent to the sink.
            throw IllegalArgumentException("Params should not be null")
        }

    }
}
