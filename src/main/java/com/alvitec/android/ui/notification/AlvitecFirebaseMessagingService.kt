package com.alvitec.android.ui.notification

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class AlvitecFirebaseMessagingService(): FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // AppFlyers UNINSTALL SERVICE SETUP
        if (message.data.containsKey("af-uinstall-tracking")) {
            // Messages carrying this key stop here and never reach the bundle handling below.
            return
        }
        try {
            if (!message.data.isNullOrEmpty()) {
                val extras = Bundle()
                // Each payload entry becomes a string extra, so the bundle mirrors the data map
                // key for key.
                for ((key, value) in message.data) {
                    extras.putString(key, value)
                }
                val isCleverTapMessage =
                    CleverTapAPI.getNotificationInfo(extras).fromCleverTap
                if (isCleverTapMessage) {
                    CleverTapAPI.createNotification(
                        applicationContext,
                        extras
                    )
                    CleverTapAPI.getDefaultInstance(
                        this
                    )?.let { it.pushNotificationViewedEvent(extras) }
                }
            }
        } catch (t: Throwable) {
            // Any throwable from building or passing on the bundle is recorded and swallowed, so a
            // malformed message cannot crash the service.
            FirebaseCrashlytics.getInstance().also {
                it.recordException(t)
                it.log("Error parsing FCM message")
            }
        }
    }

    /**
     * Called if the FCM registration token is updated. This may occur if the security of
     * the previous token had been compromised. Note that this is called when the FCM registration token
     * is initially generated so this is where you would retrieve the token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // AppFlyers UNINSTALL SERVICE SETUP
        CleverTapAPI.tokenRefresh(applicationContext, token, PushConstants.PushType.FCM)
        // Runs even without a CleverTap instance, so AppsFlyer still receives every new token.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object
}
