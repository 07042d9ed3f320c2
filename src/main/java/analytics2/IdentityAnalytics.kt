/*
 * Sends one user profile to four SDKs at once. AppsFlyer gets the customer user ID, CleverTap gets
 * a profile map, Crashlytics gets the user ID plus email and name keys, and Firebase Analytics
 * gets the user ID. CleverTap is skipped when its instance is null.
 */
package analytics2

import analytics4.AnalyticsEvent.UserProfileEvent
import analytics4.ListenerRegistry
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class IdentityAnalytics constructor(
    private val cleverTap: CleverTapAPI?,
    private val appsFlyerLib: AppsFlyerLib,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics,
) : ListenerRegistry {
    override fun addListener(payload: UserProfileEvent) {
        appsFlyerLib.setCustomerUserId(payload.userId)
        // Uses the same keys as the profile push in CleverTapAnalytics, except that no photo entry
        // is sent.
        cleverTap?.pushProfile(
            mapOf(
                "Identity" to payload.userId,
                "Name" to payload.name,
                "DOB" to payload.birthday,
                "Email" to payload.email,
                "Phone" to payload.phoneNumber,
                "MSG-push" to true,
                "user_id" to payload.userId,
                "email" to payload.email,
                "user_email" to payload.email,
                "phone_number" to payload.phoneNumber,
            ),
        )
        // Crashlytics stores the user id and syncs it in the background only when it changed
        crashlytics.setUserId(payload.userId)
        // toString turns whatever email holds into text before it is stored as a custom key.
        crashlytics.setCustomKey("email", payload.email.toString())
        crashlytics.setCustomKey("username", payload.name)
        firebaseAnalytics.setUserId(payload.userId)
    }
}
