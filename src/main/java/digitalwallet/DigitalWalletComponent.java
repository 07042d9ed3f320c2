/*
 * Holds six providers and, on each get(), asks every one of them once, casts each value to the
 * matching constructor parameter type and builds the view model from them; nothing is cached
 * between calls. The providers' own scoping decides whether those values are shared.
 */
package digitalwallet;

import javax.inject.Provider;

import app.common.resource.StringResources;
import analytics.events2.WalletAnalyticsTracker;
import app.di10.DependencyProvider;
import com.alvitec.android.payment.config.PaymentConfig;
import com.alvitec.android.payment.digitalwallet.DigitalWalletViewModel;
import di.factories.ClearSession;
import di.factories.ClearTempData;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new DigitalWalletViewModel on each get() call; the arguments follow its constructor.
 */
public final class DigitalWalletComponent implements DependencyProvider {
    /**
     * Supplies the ClearSession argument; the cast in get(), not the field name, decides what it
     * must hold.
     */
    public final Provider getGoPayAccountProvider;
    public final Provider paymentConfigProvider;
    public final Provider resourceProvider;
    /**
     * Supplies the ClearTempData argument, in fourth position.
     */
    public final Provider unlinkGoPayAccountProvider;
    public final Provider trackerProvider;
    public final Provider dispatcherProvider;

    public DigitalWalletComponent(Provider getGoPayAccountProvider, Provider paymentConfigProvider, Provider resourceProvider, Provider unlinkGoPayAccountProvider, Provider trackerProvider, Provider dispatcherProvider) {
        this.getGoPayAccountProvider = getGoPayAccountProvider;
        this.paymentConfigProvider = paymentConfigProvider;
        this.resourceProvider = resourceProvider;
        this.unlinkGoPayAccountProvider = unlinkGoPayAccountProvider;
        this.trackerProvider = trackerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // A provider holding another type fails here with a ClassCastException when get() runs,
        // not when the component is built.
        return new DigitalWalletViewModel(
                (ClearSession) this.getGoPayAccountProvider.get(),
                (PaymentConfig) this.paymentConfigProvider.get(),
                (StringResources) this.resourceProvider.get(),
                (ClearTempData) this.unlinkGoPayAccountProvider.get(),
                (WalletAnalyticsTracker) this.trackerProvider.get(),
                (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
