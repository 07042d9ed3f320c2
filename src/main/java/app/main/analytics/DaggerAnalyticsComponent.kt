package app.main.analytics

import analytics2.CompositeAnalyticsTracker
import analytics4.AnalyticsProviders
import analytics4.AppsFlyerEventType
import analytics4.AppsFlyerParameterName
import analytics4.CleverTapParameter
import analytics4.EventSink
import analytics4.FacebookAnalytics
import analytics4.ListenerRegistry
import analytics4.ListenerSink
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.analytics3.ClearUtm
import app.analytics3.ExtractUtmFromDeeplink
import app.analytics3.GetUtm
import app.analytics3.UpdateLastActiveTime
import app.analytics3.UpdateUtm
import app.di10.DependencyProvider
import app.share3.AnalyticsDelegate
import dagger.internal.Preconditions
import kotlinx.datetime.Clock
import utm.TimeProvider
import utm.UtmLocalDataSourceImpl
import utm.UtmRepositoryImpl

/** The store of the last campaign link's UTM tags (utm.UtmLocalDataSourceImpl). */
private val Context.utmDataStore: DataStore<Preferences> by preferencesDataStore(name = "utm")

/**
 * Builds the analytics graph, [AnalyticsProviders], from an [AnalyticsModule]. The four sinks are,
 * in order, CleverTap (primary), Firebase (secondary), Crashlytics (tertiary) and AppsFlyer
 * (quaternary); Facebook is the session-metrics tracker and the user profile manager the listener
 * registry. The listener sink forwards to CleverTap, Firebase and AppsFlyer together. The UTM use
 * cases share one UTM repository over the module context's "utm" data store; the value store and
 * the event helpers stay unset.
 */
class DaggerAnalyticsComponent private constructor() {

    class Builder internal constructor() {
        private var analyticsModule: AnalyticsModule? = null

        fun analyticsModule(analyticsModule: AnalyticsModule): Builder {
            this.analyticsModule = Preconditions.checkNotNull(analyticsModule)
            return this
        }

        fun build(): AnalyticsProviders {
            val module = checkNotNull(analyticsModule) { "${AnalyticsModule::class.java.canonicalName} must be set" }
            val listenerSink = AnalyticsDelegate(
                CompositeAnalyticsTracker(module.cleverTapAnalytics, module.firebaseAnalytics, module.appsFlyerAnalytics)
            )
            val utmRepository = UtmRepositoryImpl(UtmLocalDataSourceImpl(module.context.utmDataStore, TimeProvider { Clock.System.now() }))
            return AnalyticsProviders().apply {
                eventSinkP0Provider = DependencyProvider<EventSink> { module.cleverTapAnalytics }
                eventSinkP1Provider = DependencyProvider<EventSink> { module.firebaseAnalytics }
                eventSinkP2Provider = DependencyProvider<EventSink> { module.firebaseCrashlyticsManager }
                eventSinkP3Provider = DependencyProvider<EventSink> { module.appsFlyerAnalytics }
                facebookAnalyticsProvider = DependencyProvider<FacebookAnalytics> { module.facebookEventAnalytics }
                appsFlyerEventTypeProvider = DependencyProvider<AppsFlyerEventType> { module.appsFlyerEventType }
                appsFlyerParameterNameProvider = DependencyProvider<AppsFlyerParameterName> { module.appsFlyerParameterName }
                cleverTapParameterProvider = DependencyProvider<CleverTapParameter> { module.cleverTapParameter }
                listenerRegistryProvider = DependencyProvider<ListenerRegistry> { module.userProfileManager }
                listenerSinkProvider = DependencyProvider<ListenerSink> { listenerSink }
                extractUtmFromDeeplinkProvider = DependencyProvider<ExtractUtmFromDeeplink> { ExtractUtmFromDeeplink() }
                updateUtmProvider = DependencyProvider<UpdateUtm> { UpdateUtm(utmRepository, ExtractUtmFromDeeplink()) }
                getUtmProvider = DependencyProvider<GetUtm> { GetUtm(utmRepository) }
                clearUtmProvider = DependencyProvider<ClearUtm> { ClearUtm(utmRepository) }
                updateLastActiveTimeProvider = DependencyProvider<UpdateLastActiveTime> { UpdateLastActiveTime(utmRepository) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
