package analytics2

import analytics4.AnalyticsEvent.EventPayload
import analytics4.ListenerRegistry
import app.inapp.dialog.CleverTapApi
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import crashmetadata.StringLimiter
import crashmetadata.SyncUserIdTask
import crashreport.ErrorLogger

class IdentityAnalytics constructor(
    private val cleverTap: CleverTapApi?,
    private val appsFlyerLib: AppsFlyerLib,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val crashlytics: ErrorLogger,
) : ListenerRegistry {
    override fun addListener(payload: EventPayload) {
        appsFlyerLib.setCustomerUserId(payload.identity)
        cleverTap?.pushProfile(
            mapOf(
                "Identity" to payload.identity,
                "Name" to payload.name,
                "DOB" to payload.dob,
                "Email" to payload.email,
                "Phone" to payload.phone,
                "MSG-push" to true,
                "user_id" to payload.identity,
                "email" to payload.email,
                "user_email" to payload.email,
                "phone_number" to payload.phone,
            ),
        )
        // Store the shortened user id and sync it in the background only when it changed
        val userMetadata = crashlytics.core.controller.userMetadata
        // The identity is passed through StringLimiter with a 1024 limit before it is compared and
        // stored.
        val userId = StringLimiter.sanitize(1024, payload.identity)
        val changed =
            synchronized(userMetadata.userId) {
                if (userId == userMetadata.userId.reference) {
                    false
                } else {
                    userMetadata.userId.set(userId, true)
                    true
                }
            }
        if (changed) {
            userMetadata.worker.submit(SyncUserIdTask(userMetadata, 0))
        }
        // Custom keys and the Firebase id are set on every call, whether or not the id changed.
        crashlytics.setCustomKey("email", payload.email.toString())
        crashlytics.setCustomKey("username", payload.name)
        firebaseAnalytics.a.zzd(payload.identity)
    }
}
