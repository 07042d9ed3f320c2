/*
 * Exposes three non-null dependencies through getters; go by the return types, which are a
 * location intent factory, a location event tracker and a feature config.
 */
package app.islamic;

import org.jetbrains.annotations.NotNull;

import feature.location.intent.LocationMainIntentFactory;

import app.analytics4.LocationEventTracker;

import app.islamic.config.IslamicFeatureConfig;

public interface FeatureComponent {
    @NotNull
    LocationMainIntentFactory getAccountDependencies();

    @NotNull
    LocationEventTracker getSyncDependencies();

    @NotNull
    IslamicFeatureConfig getStorageDependencies();
}
