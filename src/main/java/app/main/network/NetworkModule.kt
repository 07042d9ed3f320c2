package app.main.network

import analytics2.CompositeAnalyticsTracker
import android.content.Context
import android.content.SharedPreferences

/**
 * What the network graph is built from: the tracker, the preferences, the listener told of a
 * forced logout, the context and the app version.
 */
class NetworkModule(
    val analytics: CompositeAnalyticsTracker,
    val sharedPreferences: SharedPreferences,
    val sessionHandler: ForceLogoutListener,
    val context: Context,
    val version: String,
)
