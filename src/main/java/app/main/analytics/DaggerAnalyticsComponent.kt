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
import app.di10.DependencyProvider
import app.share3.AnalyticsDelegate
import dagger.internal.Preconditions

/**
 * Builds the analytics graph, [AnalyticsProviders], from an [AnalyticsModule]. The four sinks are,
 * in order, CleverTap (primary), Firebase (secondary), Crashlytics (tertiary) and AppsFlyer
 * (quaternary); Facebook is the session-metrics tracker and the user profile manager the listener
 * registry. The listener sink forwards to CleverTap, Firebase and AppsFlyer together. The UTM use
 * cases, the value store and the event helpers need a UTM store that the module does not carry, so
 * their providers stay unset.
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
            }
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
