package app.di.component;

import app.payment.navigation.PaymentNavigator;
import app.wallet.ElmeLinEntryState;
import app.wallet.WalletApiConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Getter names do not match the types returned, so go by the type. Each getter must return
 * non-null.
 */
public interface FeatureComponent {
    @NotNull
    PaymentNavigator getPrimaryComponent();

    @NotNull
    ElmeLinEntryState getSecondaryComponent();

    @NotNull
    WalletApiConfig getNetworkComponent();
}
