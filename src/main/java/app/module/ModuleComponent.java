/*
 * Declares three non-null accessors that hand out a DonationNavigator, a DonationEventTracker and
 * a TorteVexState through getRouteProvider, getScreenFactory and getStateHolder respectively.
 */
package app.module;

import donation.navigator.DonationNavigator;

import app.donation.streak.DonationEventTracker;

import app.streak.TorteVexState;

import org.jetbrains.annotations.NotNull;

public interface ModuleComponent {
    @NotNull
    DonationNavigator getRouteProvider();

    @NotNull
    DonationEventTracker getScreenFactory();

    @NotNull
    TorteVexState getStateHolder();
}
