/*
 * Sends analytics events, purchases and user data to the Facebook app events SDK through the
 * injected AppEventsLogger. The event methods copy their parameter map into a Bundle of strings
 * and pass it to the logger. setUserData and logPurchase first ask the SDK's CrashShieldHandler
 * whether their target is marked as crashing and skip all work if so. Anything they throw is
 * handed to that handler instead of reaching the caller.
 */
package analytics2

import analytics4.FacebookAnalytics
import analytics4.FacebookAnalytics.UserData
import android.location.Location
import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.math.BigDecimal
import java.util.Currency

class FacebookEventAnalytics constructor(
    private val appEventsLogger: AppEventsLogger,
) : FacebookAnalytics {
    override fun logEvent(eventName: String, parameters: Map<String, Any>) {
        val bundle =
            Bundle().apply {
                parameters.entries.forEach {
                    // Every value is stored through toString(), so the number 5 arrives as "5" and
                    // its type is lost. An empty map gives an empty bundle, and the event is still
                    // logged.
                    putString(it.key, it.value.toString())
                }
            }
        appEventsLogger.logEvent(eventName, bundle)
    }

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
        // valueToSum goes to the SDK as the event's numeric value, apart from the string
        // parameters.
        appEventsLogger.logEvent(eventName, valueToSum, bundle)
    }

    override fun setUserData(userData: UserData) {
        // Skipped while the crash shield has disabled the user data store
        if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
            try {
                val bundle = Bundle()
                // A null field is left out of the bundle rather than sent as an empty string.
                userData.email?.let { bundle.putString("em", it) }
                userData.fullName?.let { bundle.putString("fn", it) }
                // The last-name key always gets this fixed value, and country is always "id",
                // whatever userData holds.
                bundle.putString("ln", "acmefund")
                userData.phoneNumber?.let { bundle.putString("ph", it) }
                userData.dob?.let { bundle.putString("db", it) }
                bundle.putString("country", "id")
                UserDataStore.setUserDataAndHash(bundle)
            } catch (e: Throwable) {
                // Any throwable from building or storing the bundle ends here, so setUserData does
                // not throw it to its caller.
                CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
            }
        }
    }

    override fun logPurchase(
        purchaseAmount: BigDecimal,
        currency: Currency,
        parameters: Map<String, Any>,
    ) {
        // The bundle is built before the crash-shield check, so it is built even when the purchase
        // is then skipped.
        val bundle =
            Bundle().apply {
                parameters.entries.asSequence().forEach {
                    putString(it.key, it.value.toString())
                }
            }
        val logger = appEventsLogger
        // Skipped while the crash shield has disabled the logger
        if (!CrashShieldHandler.isObjectCrashing(logger)) {
            try {
                // When the SDK also logs purchases on its own, this only writes a warning and
                // still logs the purchase below.
                if (AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
                    Log.w(
                        AppEventsLogger::class.java.simpleName,
                        "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events",
                    )
                }
                logger.logPurchase(purchaseAmount, currency, bundle)
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, logger)
            }
        }
    }
}
