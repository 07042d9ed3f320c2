package elmelin.activation;

import Hq.H_2;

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
import wallet.elmelin.AdminFeeModule;
import wallet.elmelin.ElmeLinDeepLinkBuilder;
import wallet.elmelin.GetDisplayElmeLinAdminFee;

import com.alvitec.android.wallet.config.WalletConfig;
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel;

/**
 * Every get() builds a new ElmeLinActivationViewModel and pulls each dependency from its
 * provider at that moment. Nothing is cached.
 */
public final class ActivationViewModelFactory implements ko.e_2 {
    public final To.a_2<AppConfig> appConfig;
    public final To.a_2<GetDisplayElmeLinAdminFee> getDisplayElmeLinAdminFee;
    public final To.a_2<GetWalletBalance> getWalletBalance;
    public final To.a_2<H_2> ioDispatcher;
    public final To.a_2<ElmeLinDeepLinkBuilder> deepLinkBuilder;
    public final To.a_2<ElmelinTracker> elmelinTracker;
    public final To.a_2<ClearSession> clearSession;
    public final To.a_2<StringFormatter> stringFormatter;
    public final To.a_2<StringResources> stringResources;
    public final To.a_2<WalletConfig> walletConfig;
    public final To.a_2<WalletPaymentUseCase> walletPaymentUseCase;
    public final To.a_2<TimeProvider> timeProvider;

    /**
     * The parameters are positional and many are raw To.a_2, so a swapped pair still compiles.
     * ServiceFactory becomes deepLinkBuilder, ProviderModule becomes elmelinTracker and
     * AdminFeeModule becomes getDisplayElmeLinAdminFee. Each typed parameter is stored in a
     * To.a_2 field.
     */
    public ActivationViewModelFactory(To.a_2 provider, To.a_2 provider2, To.a_2 provider3, To.a_2 provider4, WalletComponent.GetWalletBalanceProvider provider5, WalletComponent.WalletPaymentUseCaseProvider provider6, To.a_2 provider7, ProviderModule provider8, WalletComponent.TimeProviderProvider provider9, AdminFeeModule provider10, WalletComponent.ClearSessionProvider provider11, ServiceFactory provider12) {
        this.stringFormatter = provider;
        this.stringResources = provider2;
        this.ioDispatcher = provider3;
        this.walletConfig = provider4;
        this.getWalletBalance = provider5;
        this.walletPaymentUseCase = provider6;
        this.appConfig = provider7;
        this.elmelinTracker = provider8;
        this.timeProvider = provider9;
        this.getDisplayElmeLinAdminFee = provider10;
        this.clearSession = provider11;
        this.deepLinkBuilder = provider12;
    }

    @Override
    public final Object get() {
        // The argument order follows the view model's constructor, not the order the fields are
        // declared in.
        return new ElmeLinActivationViewModel(this.stringFormatter.get(), this.stringResources.get(), this.ioDispatcher.get(), this.walletConfig.get(), this.getWalletBalance.get(), this.walletPaymentUseCase.get(), this.appConfig.get(), this.elmelinTracker.get(), this.timeProvider.get(), this.getDisplayElmeLinAdminFee.get(), this.clearSession.get(), this.deepLinkBuilder.get());
    }
}
