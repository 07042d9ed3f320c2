/*
 * Exposes three wallet-related components to callers, pulling each from a stored
 * javax.inject.Provider on every call with no caching here. The nested classes adapt accessors of
 * WalletComponent and CoreComponent into Providers, and two of them reject a null result through
 * Dagger's checkNotNullFromComponent. The three provider fields are public and never assigned by
 * this class, so they must be set before any getter runs.
 */
package component;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

import wallet.elmelin.ElmeLinEntryStateImpl;
import app.di.provider.WalletNavigatorImpl;
import summary.prelisted.ui.FeatureComponent;
import app.di5.CoreComponent;
import app.payment.navigation.PaymentNavigator;
import app.wallet.GetWalletSummary;
import topup.ElmeLinEntryState;
import config.WalletApiConfigImpl;
import walletdi.WalletComponent;
import api.WalletApiConfig;

public final class FeatureComponentImpl implements FeatureComponent {
    public Provider<WalletNavigatorImpl> flowProvider;
    public Provider<ElmeLinEntryStateImpl> analyticsProvider;
    public Provider<WalletApiConfigImpl> repositoryProvider;

    @Override
    public final PaymentNavigator getPrimaryComponent() {
        return this.flowProvider.get();
    }

    @Override
    public final ElmeLinEntryState getSecondaryComponent() {
        return this.analyticsProvider.get();
    }

    @Override
    public final WalletApiConfig getNetworkComponent() {
        return this.repositoryProvider.get();
    }

    public static final class FlowProvider implements Provider {
        public final WalletComponent source;

        public FlowProvider(WalletComponent walletComponent) {
            this.source = walletComponent;
        }

        @Override
        public final Object get() {
            GetWalletSummary walletSummary = this.source.getWalletSummary();
            // Throws a NullPointerException if the wallet component returns null, so a missing
            // binding fails at lookup instead of later.
            dagger.internal.Preconditions.checkNotNullFromComponent(walletSummary);
            return walletSummary;
        }
    }

    public static final class InsuranceServiceProvider implements Provider {
        public final CoreComponent source;

        public InsuranceServiceProvider(CoreComponent coreComponent) {
            this.source = coreComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher ioDispatcher = this.source.ioDispatcher();
            dagger.internal.Preconditions.checkNotNullFromComponent(ioDispatcher);
            return ioDispatcher;
        }
    }

    public static final class AnalyticsProvider implements Provider {
        public final CoreComponent source;

        public AnalyticsProvider(CoreComponent coreComponent) {
            this.source = coreComponent;
        }

        @Override
        public final Object get() {
            // Unlike the other two adapters, this one has no null check, so a null event sink is
            // returned as is.
            return this.source.eventSink();
        }
    }
}
