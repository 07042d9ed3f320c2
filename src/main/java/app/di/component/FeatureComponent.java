/*
 * Contract that exposes three non-null dependencies: a PaymentNavigator, a GetElmeLinEntryState
 * and a WalletApiConfig.
 */
package app.di.component;

import app.payment.navigation.PaymentNavigator;
import topup.GetElmeLinEntryState;
import app.wallet.WalletApiConfig;

import org.jetbrains.annotations.NotNull;

public interface FeatureComponent {
    @NotNull
    PaymentNavigator getPrimaryComponent();

    @NotNull
    GetElmeLinEntryState getSecondaryComponent();

    @NotNull
    WalletApiConfig getNetworkComponent();
}
