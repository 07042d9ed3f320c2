package elmelin.success.viewmodel;

import Hq.H_2;

import To.a_2;

import analytics.events.ElmelinTracker;

import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.tracking.ProviderModule;
import app.wallet.GetWalletSummary;

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel;

/**
 * Builds a new ElmeLinSuccessViewModel on every get(), asking each provider for its dependency
 * at that moment.
 */
public final class ElmeLinSuccessViewModelFactory implements ko.e_2 {
    public final a_2<H_2> apiProvider;
    public final a_2<DateFormatter> walletRepoProvider;
    public final a_2<GetWalletSummary> topUpProvider;
    public final a_2<StringResources> analyticsProvider;
    public final a_2<ElmelinTracker> resourcesProvider;

    public ElmeLinSuccessViewModelFactory(a_2 apiProvider, a_2 walletRepoProvider, a_2 topUpProvider, a_2 analyticsProvider, ProviderModule resourcesProvider) {
        this.apiProvider = apiProvider;
        this.walletRepoProvider = walletRepoProvider;
        this.topUpProvider = topUpProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        // Each provider's type, not its field name, decides the argument it fills; order must
        // match the constructor: dispatcher, formatter, wallet summary, strings, tracker.
        H_2 dispatcher = this.apiProvider.get();
        DateFormatter dateFormatter = this.walletRepoProvider.get();
        GetWalletSummary getWalletSummary = this.topUpProvider.get();
        StringResources stringResources = this.analyticsProvider.get();
        ElmelinTracker tracker = this.resourcesProvider.get();
        return new ElmeLinSuccessViewModel(dispatcher, dateFormatter, getWalletSummary, stringResources, tracker);
    }
}
