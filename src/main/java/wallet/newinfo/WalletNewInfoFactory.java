/*
 * Supplies the wallet new-info view model to the dependency graph: get() reads each of the four
 * providers once, at call time, and passes the config, never-show action, string resources and
 * tracker to the view model's constructor in that order.
 */
package wallet.newinfo;

import analytics.events.DonationInfoTracker;
import app.common.resource.StringResources;
import app.di10.DependencyProvider;
import app.wallet.SetWalletNewInfoDialogNeverShow;
import com.alvitec.android.wallet.config.WalletConfig;
import javax.inject.Provider;

/** Builds a new WalletNewInfoViewModel on each get() from what its providers give at that moment. */
public final class WalletNewInfoFactory implements DependencyProvider {
    public final Provider<WalletConfig> walletConfigProvider;
    public final Provider<SetWalletNewInfoDialogNeverShow> neverShowProvider;
    public final Provider<StringResources> resourceProvider;
    public final Provider<DonationInfoTracker> trackerProvider;

    /**
     * Raw providers are stored into typed fields unchecked, so a provider of the wrong type fails
     * only when get() uses its value.
     */
    public WalletNewInfoFactory(Provider walletConfigProvider, Provider neverShowProvider, Provider resourceProvider, Provider trackerProvider) {
        this.walletConfigProvider = walletConfigProvider;
        this.neverShowProvider = neverShowProvider;
        this.resourceProvider = resourceProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new WalletNewInfoViewModel(walletConfigProvider.get(), neverShowProvider.get(), resourceProvider.get(), trackerProvider.get());
    }
}
