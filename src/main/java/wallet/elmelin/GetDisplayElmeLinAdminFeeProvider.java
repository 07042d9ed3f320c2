/*
 * Builds a new GetDisplayElmeLinAdminFee for each get() from six providers, fetching each value
 * once in field order and handing them over positionally.
 */
package wallet.elmelin;


import app.wallet.WithdrawWallet;

import app.common.resource.StringResources;

import formatting.StringFormatter;

import app.donation.core.AppConfig;

import app.component2.WalletComponent;

import com.alvitec.android.wallet.config.WalletConfig;

import app.di10.DependencyProvider;

import javax.inject.Provider;

/**
 * Builds a GetDisplayElmeLinAdminFee on each get(). By type, calculatorProvider yields
 * GetPaymentMethodIds, configProvider WithdrawWallet, userProvider
 * StringResources.
 */
public final class GetDisplayElmeLinAdminFeeProvider implements DependencyProvider {
    public final Provider<GetPaymentMethodIds> calculatorProvider;
    public final Provider<WithdrawWallet> configProvider;
    public final Provider<StringResources> userProvider;
    public final Provider<StringFormatter> analyticsProvider;
    public final Provider<AppConfig> adminFeeProvider;
    public final Provider<WalletConfig> walletConfigProvider;

    /**
     * b arrives as a WalletComponent.LinkProvider and fills the WithdrawWallet slot. The rest are
     * raw Providers, so a mismatched element type shows up as a ClassCastException inside get().
     */
    public GetDisplayElmeLinAdminFeeProvider(Provider a1, WalletComponent.LinkProvider b, Provider c, Provider d, Provider e, Provider f) {
        this.calculatorProvider = a1;
        this.configProvider = b;
        this.userProvider = c;
        this.analyticsProvider = d;
        this.adminFeeProvider = e;
        this.walletConfigProvider = f;
    }

    @Override
    public final Object get() {
        GetPaymentMethodIds getElmeLinEnabledPaymentMethodIds = this.calculatorProvider.get();
        WithdrawWallet withdrawWallet = this.configProvider.get();
        StringResources stringResources = this.userProvider.get();
        // analyticsProvider gives the StringFormatter, adminFeeProvider the AppConfig, and
        // walletConfigProvider the WalletConfig.
        StringFormatter stringFormatter = this.analyticsProvider.get();
        AppConfig appConfig = this.adminFeeProvider.get();
        WalletConfig walletConfig = this.walletConfigProvider.get();
        // The payment-method-id use case is the first constructor argument; keep this order in
        // step with the constructor.
        return new GetDisplayElmeLinAdminFee(getElmeLinEnabledPaymentMethodIds, withdrawWallet, stringResources, stringFormatter, appConfig, walletConfig);
    }
}
