/*
 * Declares the two non-null dependencies a screen obtains here: an insurance intent factory and an
 * insurance tracker.
 */
package app.feature.contract;

import app.analytics5.CleverTapTracker;

import insurance.intent.InsuranceIntentFactory;

import org.jetbrains.annotations.NotNull;

public interface ScreenDependencies {
    @NotNull
    InsuranceIntentFactory getViewState();

    @NotNull
    insurancetracking.TrackInsurance getNavigator();
}
