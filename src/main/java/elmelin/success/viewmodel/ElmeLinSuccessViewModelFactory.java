/*
 * Dagger provider for ElmeLinSuccessViewModel. Each field is used by its declared type: the
 * dispatcher comes from apiProvider, DateFormatter from walletRepoProvider, GetWalletSummary from
 * topUpProvider, StringResources from analyticsProvider and ElmelinTracker from resourcesProvider.
 */
package elmelin.success.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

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
public final class ElmeLinSuccessViewModelFactory implements dagger.internal.Provider {
    public final Provider<CoroutineDispatcher> apiProvider;
    public final Provider<DateFormatter> walletRepoProvider;
    public final Provider<GetWalletSummary> topUpProvider;
    public final Provider<StringResources> analyticsProvider;
    public final Provider<ElmelinTracker> resourcesProvider;

    /**
     * Raw providers are accepted, so a wrong element type shows up only as a ClassCastException
     * when get() assigns the result. The ProviderModule argument is cast here and fails at
     * construction if it is not a Provider.
     */
    public ElmeLinSuccessViewModelFactory(Provider apiProvider, Provider walletRepoProvider, Provider topUpProvider, Provider analyticsProvider, ProviderModule resourcesProvider) {
        this.apiProvider = apiProvider;
        this.walletRepoProvider = walletRepoProvider;
        this.topUpProvider = topUpProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = (Provider) resourcesProvider;
    }

    @Override
    public final Object get() {
        // The five providers are queried in the ViewModel's constructor-argument order.
        CoroutineDispatcher dispatcher = this.apiProvider.get();
        DateFormatter dateFormatter = this.walletRepoProvider.get();
        GetWalletSummary getWalletSummary = this.topUpProvider.get();
        StringResources stringResources = this.analyticsProvider.get();
        ElmelinTracker tracker = this.resourcesProvider.get();
        return new ElmeLinSuccessViewModel(dispatcher, dateFormatter, getWalletSummary, stringResources, tracker);
    }
}
