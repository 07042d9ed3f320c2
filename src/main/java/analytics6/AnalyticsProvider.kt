package analytics6

import com.google.firebase.analytics.FirebaseAnalytics
import r7.g_2

object AnalyticsProvider {
    @Volatile
    var firebaseAnalytics: FirebaseAnalytics? = null

    val lock = Any()

    fun getAnalytics(): FirebaseAnalytics {
        // Checked again inside the lock so threads racing past the first check create only one
        // instance; @Volatile publishes the write.
        if (firebaseAnalytics == null) {
            synchronized(lock) {
                if (firebaseAnalytics == null) {
                    firebaseAnalytics = g_2.d().let { app ->
                        app.a()
                        FirebaseAnalytics.getInstance(app.a)
                    }
                }
            }
        }
        return firebaseAnalytics!!
    }
}
