/*
 * Collects the app-wide dependencies handed in at construction and exposes them as read-only
 * properties. Preferences, context, the IO dispatcher and the version string are stored as given.
 * The config providers, router, widget updater and reminder provider are re-exposed under their
 * interface types, so consumers depend only on those interfaces.
 */
package app.di5

import android.content.Context
import android.content.SharedPreferences
import com.alvitec.android.ui.widget.worker.WidgetUpdaterImpl
import app.common.resource.ValueStore
import kotlinx.coroutines.CoroutineDispatcher
import navigation3.ScreenNavigator
import prayer.PrayerReminderServiceProvider
import reminder.PrayerReminderServiceProviderImpl
import remoteconfig.FirebaseRemoteConfigProvider
import remoteconfig.ProductConfigProvider
import app.share3.ShareNavigator as NavigationRouter
import widget.WidgetUpdater

class AppDependencies(
    cleverTapRemoteConfigProvider: ProductConfigProvider,
    firebaseRemoteConfigProvider: FirebaseRemoteConfigProvider,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    navigationRouter: NavigationRouter,
    val appVersion: String,
    widgetUpdater: WidgetUpdaterImpl,
    prayerReminderServiceProvider: PrayerReminderServiceProviderImpl
) {
    // Kept under their general types; the constructor takes the concrete implementations.
    val cleverTapRemoteConfigProvider: ValueStore = cleverTapRemoteConfigProvider
    /**
     * Both remote config sources end up as ValueStore, so callers tell them apart only by property
     * name.
     */
    val firebaseRemoteConfigProvider: ValueStore = firebaseRemoteConfigProvider
    val navigationRouter: ScreenNavigator = navigationRouter
    val widgetUpdater: WidgetUpdater = widgetUpdater
    val prayerReminderServiceProvider: PrayerReminderServiceProvider = prayerReminderServiceProvider
}
