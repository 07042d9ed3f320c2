/*
 * Maps the screen the user came from to a display label and logs an "explore viewed" event with it
 * to the injected event sink. execute, the suspend entry point, only forwards to track, which can
 * also be called directly outside a coroutine.
 */
package app.analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import prefs.ExploreFrom

class TrackEnterScreen(private val cleverTapAnalytics: EventSink) :
    SuspendInvoker<TrackEnterScreen.EnterScreen, Unit>() {

    data class EnterScreen(
        val from: ExploreFrom,
    )

    override suspend fun execute(params: TrackEnterScreen.EnterScreen?) = track(params)

    fun track(params: EnterScreen?) {
        if (params != null) {
            // This when is an expression over an enum with no else branch, so it must cover every
            // ExploreFrom constant; some pairs of constants share one label.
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
            )
            cleverTapAnalytics.logEvent("explore viewed", eventProperties)
        } else {
            // Null params stops here with an IllegalArgumentException before any event is logged.
            throw IllegalArgumentException("Params should not be null")
        }
    }
}
