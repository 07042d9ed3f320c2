/*
 * Builds a GetDisplayElmeLinPaymentType on each get() from four providers, reading each once in
 * field order.
 */
package wallet.elmelin;

import app.wallet.GetWalletSummary;

import app.common.resource.StringResources;

import formatting.StringFormatter;

import inbox.interactor.InteractorFactory;

import app.component2.WalletComponent;

import app.di10.DependencyProvider;

import javax.inject.Provider;

/**
 * Builds a GetDisplayElmeLinPaymentType on each get(). By type, stateProvider yields
 * GetElmeLinInactiveState and adminFeeProvider the StringFormatter.
 */
public final class GetDisplayElmeLinPaymentTypeProvider implements DependencyProvider {
    public final Provider<GetWalletSummary> userProvider;
    public final Provider<GetElmeLinInactiveState> stateProvider;
    public final Provider<StringResources> analyticsProvider;
    public final Provider<StringFormatter> adminFeeProvider;

    public GetDisplayElmeLinPaymentTypeProvider(WalletComponent.WalletProvider a1, InteractorFactory b, WalletComponent.AuthProvider c, WalletComponent.DeviceProvider d) {
        this.userProvider = a1;
        // InteractorFactory is cast to Provider, so an argument that is not also a Provider throws
        // a ClassCastException at construction rather than in get().
        this.stateProvider = (Provider) b;
        // c, typed as WalletComponent.AuthProvider, supplies StringResources, and a1 supplies the
        // GetWalletSummary.
        this.analyticsProvider = c;
        this.adminFeeProvider = d;
    }

    @Override
    public final Object get() {
        GetWalletSummary getWalletSummary = this.userProvider.get();
        GetElmeLinInactiveState getElmeLinInactiveState = this.stateProvider.get();
        StringResources stringResources = this.analyticsProvider.get();
        StringFormatter stringFormatter = this.adminFeeProvider.get();
        // Values go to the constructor in field order: summary, inactive state, resources,
        // formatter.
        return new GetDisplayElmeLinPaymentType(getWalletSummary, getElmeLinInactiveState, stringResources, stringFormatter);
    }
}
