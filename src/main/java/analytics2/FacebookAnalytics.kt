package analytics2

import analytics4.FacebookEventLogger
import analytics4.FacebookEventLogger.UserData
import android.location.Location
import android.os.Bundle
import android.util.Log
import appevents.EventsLogger
import appevents.EventsLoggerImpl
import appevents.UserDataStore
import app.crash.CrashShield
import iap.InAppPurchaseAutoLogging
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalytics constructor(
    private val appEventsLogger: EventsLogger,
) : FacebookEventLogger {
    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        // Every value is stored via toString, so numbers and booleans reach the logger as text.
        val bundle =
            Bundle().apply {
                parameters.entries.forEach {
                    putString(it.key, it.value.toString())
                }
            }
        appEventsLogger.impl.logEvent(eventName, bundle)
    }

    /**
     * Bundles, user properties, locations and exceptions are ignored here.
     */
    override fun logBundle(bundle: Bundle) {
    }

    override fun setUserProperties(parameters: Map<String, Any>) {
    }

    override fun setLocation(location: Location) {
    }

    override fun logException(throwable: Throwable) {
    }

    override fun logEventWithValue(
        eventName: String,
        parameters: Map<String, Any>,
        valueToSum: Double,
    ) {
        val bundle =
            Bundle().apply {
                parameters.entries.asSequence().forEach {
                    putString(it.key, it.value.toString())
                }
            }
        // Unlike logEvent, the bundle comes before the event name here.
        appEventsLogger.impl.logEventWithValue(bundle, eventName, valueToSum)
    }

    override fun setUserData(userData: UserData) {
        // Skipped while the crash shield has disabled the user data store
        if (!CrashShield.isCrashing(UserDataStore::class.java)) {
            try {
                val bundle = Bundle()
                userData.email?.let { bundle.putString("em", it) }
                userData.firstName?.let { bundle.putString("fn", it) }
                // Last name and country are fixed values, not taken from userData. Null optional
                // fields are simply left out of the bundle.
                bundle.putString("ln", "acmefund")
                userData.phone?.let { bundle.putString("ph", it) }
                userData.dateOfBirth?.let { bundle.putString("db", it) }
                bundle.putString("country", "id")
                UserDataStore.setUserData(bundle)
            } catch (e: Throwable) {
                // Failures go to the crash shield and never reach the caller.
                CrashShield.handleThrowable(UserDataStore::class.java, e)
            }
        }
    }

    override fun logPurchase(
        purchaseAmount: BigDecimal,
        currency: Currency,
        parameters: Map<String, Any>,
    ) {
        val bundle =
            Bundle().apply {
                parameters.entries.asSequence().forEach {
                    putString(it.key, it.value.toString())
                }
            }
        val logger = appEventsLogger.impl
        // Skipped while the crash shield has disabled the logger
        if (!CrashShield.isCrashing(logger)) {
            try {
                // This only warns. The purchase is still logged while auto-logging is enabled, so
                // it can be counted twice.
                if (InAppPurchaseAutoLogging.isEnabled()) {
                    Log.w(
                        EventsLoggerImpl.TAG,
                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events",
                    )
                }
                logger.logPurchase(purchaseAmount, currency, bundle, false)
            } catch (e: Throwable) {
                CrashShield.handleThrowable(logger, e)
            }
        }
    }
}
