/*
 * Builds an ElmeLinActivationViewModel from twelve dependencies. The constructor stores twelve
 * providers, and get() resolves them all and passes them to the view model in one fixed order.
 * Wiring runs from constructor parameter to field to view model argument, and all three orders
 * have to agree.
 */
package elmelin.activation;

import kotlinx.coroutines.CoroutineDispatcher;

import analytics.events.ElmelinTracker;
import app.clock2.TimeProvider;
import app.common.resource.StringResources;
import app.component2.WalletComponent;
import app.donation.core.AppConfig;
import app.tracking.ProviderModule;
import app.wallet.GetWalletBalance;
import app.wallet.WalletPaymentUseCase;
import di.factories.ClearSession;
import formatting.StringFormatter;
import inbox.interactor.ServiceFactory;
import wallet.elmelin.GetDisplayElmeLinAdminFeeProvider;
import wallet.elmelin.ElmeLinDeepLinkBuilder;
import wallet.elmelin.GetDisplayElmeLinAdminFee;

import com.alvitec.android.wallet.config.WalletConfig;
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel;

/**
 * Every get() builds a new ElmeLinActivationViewModel and pulls each dependency from its
 * provider at that moment. Nothing is cached.
 */
public final class ActivationViewModelFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<AppConfig> appConfig;
    public final javax.inject.Provider<GetDisplayElmeLinAdminFee> getDisplayElmeLinAdminFee;
    public final javax.inject.Provider<GetWalletBalance> getWalletBalance;
    /**
     * The CoroutineDispatcher comes from the third raw constructor parameter.
     */
    public final javax.inject.Provider<CoroutineDispatcher> ioDispatcher;
    public final javax.inject.Provider<ElmeLinDeepLinkBuilder> deepLinkBuilder;
    public final javax.inject.Provider<ElmelinTracker> elmelinTracker;
    public final javax.inject.Provider<ClearSession> clearSession;
    public final javax.inject.Provider<StringFormatter> stringFormatter;
    public final javax.inject.Provider<StringResources> stringResources;
    public final javax.inject.Provider<WalletConfig> walletConfig;
    public final javax.inject.Provider<WalletPaymentUseCase> walletPaymentUseCase;
    public final javax.inject.Provider<TimeProvider> timeProvider;

    /**
     * The parameters are positional and many are raw javax.inject.Provider, so a swapped pair still compiles.
     * ServiceFactory becomes deepLinkBuilder, ProviderModule becomes elmelinTracker and
     * GetDisplayElmeLinAdminFeeProvider becomes getDisplayElmeLinAdminFee. Each typed parameter is stored in a
     * javax.inject.Provider field.
     */
    public ActivationViewModelFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, WalletComponent.SettingsProvider provider5, WalletComponent.DetailProvider provider6, javax.inject.Provider provider7, ProviderModule provider8, WalletComponent.RemoteProvider provider9, GetDisplayElmeLinAdminFeeProvider provider10, WalletComponent.ReceiptProvider provider11, ServiceFactory provider12) {
        this.stringFormatter = provider;
        this.stringResources = provider2;
        this.ioDispatcher = provider3;
        this.walletConfig = provider4;
        // The WalletComponent.SettingsProvider argument backs getWalletBalance.
        this.getWalletBalance = provider5;
        // The WalletComponent.DetailProvider argument backs walletPaymentUseCase.
        this.walletPaymentUseCase = provider6;
        this.appConfig = provider7;
        // ProviderModule is cast to javax.inject.Provider here, so an instance that does not
        // implement it throws ClassCastException while the factory is being built.
        this.elmelinTracker = (javax.inject.Provider) provider8;
        // The WalletComponent.RemoteProvider argument backs timeProvider.
        this.timeProvider = provider9;
        this.getDisplayElmeLinAdminFee = provider10;
        // The WalletComponent.ReceiptProvider argument backs clearSession.
        this.clearSession = provider11;
        this.deepLinkBuilder = provider12;
    }

    @Override
    public final Object get() {
        // The get() calls run left to right in argument order. A provider that throws therefore
        // stops construction before any later dependency is fetched, and the argument order must
        // match the view model's constructor parameter order.
        return new ElmeLinActivationViewModel(this.stringFormatter.get(), this.stringResources.get(), this.ioDispatcher.get(), this.walletConfig.get(), this.getWalletBalance.get(), this.walletPaymentUseCase.get(), this.appConfig.get(), this.elmelinTracker.get(), this.timeProvider.get(), this.getDisplayElmeLinAdminFee.get(), this.clearSession.get(), this.deepLinkBuilder.get());
    }
}
