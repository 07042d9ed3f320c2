package com.alvitec.android.ui.notification

import F7.i_2
import Z3.L_2
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import z4.g_2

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
                    L_2.k(extras).a
                if (isCleverTapMessage) {
                    L_2.d(
                        applicationContext,
                        extras
                    )
                    L_2.i(
                        this
                    )?.let { it.b.h.n(extras) }
                }
            }
        } catch (t: Throwable) {
            // Any throwable from building or passing on the bundle is recorded and swallowed, so a
            // malformed message cannot crash the service.
            i_2.a().also {
                it.c(t)
                it.b("Error parsing FCM message")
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
        L_2.i(applicationContext)?.let { it.b.r.e(token, g_2.a_2.FCM) }
        // Runs even when L_2.i returns null, so AppsFlyer still receives every new token.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object
}
