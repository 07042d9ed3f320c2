/*
 * Builds a WithdrawViewModel on each get() call from nine injected providers. It asks each
 * provider for a value at that moment and passes the values in constructor-argument order. Go by
 * the declared types, not the field names: analyticsProvider holds StringResources, clientProvider
 * holds StorageProvider, and otpProvider holds OtpState.
 */
package withdraw;

import app.component2.WalletComponent;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.wallet.BankAccountInquiry;
import app.wallet.GetRefunds;
import app.wallet.GetWalletOptions;
import app.wallet.StorageProvider;

import app.common.resource.StringResources;
import app.common.resource.ValueStore;

import analytics.events.WithdrawalTracker;

import app.providers.OtpState;

import app.di10.DependencyProvider;

public final class ComponentFactory implements DependencyProvider {
    public final Provider<StringResources> analyticsProvider;
    public final Provider<StorageProvider> clientProvider;
    public final Provider<ValueStore> configProvider;
    public final Provider<WithdrawalTracker> loggerProvider;
    public final Provider<BankAccountInquiry> networkProvider;
    public final Provider<OtpState> otpProvider;
    public final Provider<CoroutineDispatcher> sessionProvider;
    public final Provider<GetWalletOptions> storageProvider;
    public final Provider<GetRefunds> userProvider;

    public ComponentFactory(Provider provider, WalletComponent.LimitProvider provider2, WalletComponent.VoucherProvider provider3, WalletComponent.HistoryProvider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, WalletComponent.AnalyticsProvider provider9) {
        // Arguments are wired by position. The plain first provider goes to storageProvider.
        // LimitProvider, VoucherProvider and HistoryProvider go to userProvider, networkProvider
        // and clientProvider. AnalyticsProvider goes to otpProvider.
        this.storageProvider = provider;
        this.userProvider = provider2;
        this.networkProvider = provider3;
        this.clientProvider = provider4;
        this.sessionProvider = provider5;
        this.configProvider = provider6;
        this.analyticsProvider = provider7;
        this.loggerProvider = provider8;
        this.otpProvider = provider9;
    }

    @Override
    public final Object get() {
        // The values are fetched left to right, storageProvider first and otpProvider last, and
        // reordering them changes which value each constructor parameter receives.
        return new WithdrawViewModel(this.storageProvider.get(), this.userProvider.get(), this.networkProvider.get(), this.clientProvider.get(), this.sessionProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.otpProvider.get());
    }
}
