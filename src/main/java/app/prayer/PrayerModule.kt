package app.prayer

import app.analytics4.LocationEventTracker
import app.common.resource.ValueStore
import app.islamic.config.IslamicFeatureConfig
import feature.location.intent.LocationMainIntentFactory

/**
 * The prayer feature's bindings that PrayerComponent hands out: the location screen's intent
 * factory, the location tracker it is given, and the Islamic feature flags over the remote config.
 */
internal class PrayerModule {
    fun provideLocationMainIntentFactory(): LocationMainIntentFactory = LocationMainIntentFactory()

    fun provideTrackPrayLocation(tracker: LocationEventTracker): LocationEventTracker = tracker

    fun provideFeatureConfig(remoteConfigProvider: ValueStore): IslamicFeatureConfig =
        IslamicFeatureConfig(remoteConfigProvider)
}
