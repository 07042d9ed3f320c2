/*
 * Creates a FirebaseAnalytics instance once, using the default FirebaseApp's application context,
 * and returns the cached instance on later calls to getAnalytics.
 */
package analytics6

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.FirebaseApp

object AnalyticsProvider {
    @Volatile
    var firebaseAnalytics: FirebaseAnalytics? = null

    val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        if (firebaseAnalytics == null) {
            synchronized(lock) {
                // The second null check, made while holding the lock, stops two threads that both
                // passed the first check from each building an instance.
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = FirebaseApp.getInstance().let { app ->
                        FirebaseAnalytics.getInstance(app.applicationContext)
                    }
                }
            }
        }
        return firebaseAnalytics!!
    }
}
