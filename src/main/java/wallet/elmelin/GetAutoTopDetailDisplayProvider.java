/*
 * Builds a GetAutoTopDetailDisplay on every get() from five providers, reading each once and
 * passing the values in field order.
 */
package wallet.elmelin;

import app.wallet.GetWalletSummary;

import app.common.resource.StringResources;

import formatting.StringFormatter;

import app.datetime.DateFormatter;

import app.donation.core.AppConfig;

import app.component2.WalletComponent;

import app.di10.DependencyProvider;

import javax.inject.Provider;

public final class GetAutoTopDetailDisplayProvider implements DependencyProvider {
    public final Provider<GetWalletSummary> userProvider;
    public final Provider<StringResources> analyticsProvider;
    public final Provider<StringFormatter> paymentRepositoryProvider;
    public final Provider<DateFormatter> adminFeeProvider;
    public final Provider<AppConfig> walletProvider;

    /**
     * a1, b and c are raw Providers stored into typed fields, so a wrong element type surfaces as
     * a ClassCastException in get(), not here. d feeds the DateFormatter and e the AppConfig.
     */
    public GetAutoTopDetailDisplayProvider(Provider a1, Provider b, Provider c, WalletComponent.PaymentProvider d, WalletComponent.PaymentLocalProvider e) {
        this.userProvider = a1;
        this.analyticsProvider = b;
        this.paymentRepositoryProvider = c;
        this.adminFeeProvider = d;
        this.walletProvider = e;
    }

    @Override
    public final Object get() {
        // The names mislead: paymentRepositoryProvider gives the StringFormatter and
        // analyticsProvider the StringResources, so go by the field types.
        GetWalletSummary getWalletSummary = this.userProvider.get();
        StringResources stringResources = this.analyticsProvider.get();
        StringFormatter stringFormatter = this.paymentRepositoryProvider.get();
        DateFormatter dateFormatter = this.adminFeeProvider.get();
        AppConfig appConfig = this.walletProvider.get();
        return new GetAutoTopDetailDisplay(getWalletSummary, stringResources, stringFormatter, dateFormatter, appConfig);
    }
}
