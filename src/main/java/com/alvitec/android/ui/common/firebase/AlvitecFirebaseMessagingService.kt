/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. onCreate injects the
 * service through the application's Dagger injector before calling the base onCreate, so injected
 * members are set before any message or token callback runs. onMessageReceived drops AppsFlyer
 * uninstall-tracking pings, copies every remaining data entry into a Bundle, and hands that Bundle
 * on only when it holds the wzrk_pn key; any exception on that path is logged and not rethrown.
 * onNewToken passes each new token to the r instance, when one exists, and to AppsFlyer.
 */
package com.alvitec.android.ui.common.firebase

import android.os.Bundle
import android.util.Log
import b.app.core.util.LazyUtils
import b.j.a.a.r
import b.j.a.a.x0.c
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.HasAndroidInjector

class AlvitecFirebaseMessagingService : FirebaseMessagingService() {
    companion object {}

    override fun onCreate() {
        // Inject this service through the application's Dagger injector
        val app = application
        // Fails fast with a RuntimeException naming the application class, because without an
        // injector the service cannot be injected at all.
        if (app !is HasAndroidInjector) {
            throw RuntimeException(String.format("%s does not implement %s",
                    app.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        }
        val injector = app.androidInjector()
        LazyUtils.checkNotNull(injector, "%s.androidInjector() returned null", app.javaClass)
        injector.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // This check sits outside the try block, so an uninstall-tracking message returns before
        // any copying or logging.
        if (message.data.containsKey("af-uinstall-tracking")) {
            // Uninstall tracking message from AppsFlyer
            return
        }
        try {
            if (message.data == null || message.data.isEmpty()) {
                return
            }
            val extras = Bundle()
            for ((key, value) in message.data) {
                extras.putString(key, value)
            }
            val fromCleverTap = extras.containsKey("wzrk_pn")
            val shouldRender = fromCleverTap && extras.containsKey("nm")
            if (fromCleverTap) {
                Log.d("AlvitecMessaging", "FcmMessageListenerService received notification from CleverTap: $extras")
                r.e(applicationContext, extras)
                // A null result is tolerated: the Bundle has already gone to r.e above, and only
                // the extra step below is skipped.
                val instance = r.i(this)
                if (instance != null) {
                    instance.e.e.n(extras)
                }
            }
        } catch (t: Throwable) {
            Log.d("AlvitecMessaging", "Error parsing FCM message", t)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val instance = r.i(applicationContext)
        if (instance != null) {
            instance.e.l.j(token, c.a.FCM, true)
        }
        // Runs whether or not an r instance was found, so AppsFlyer gets the new token even when
        // that instance is null.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

}
