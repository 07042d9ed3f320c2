package meltebex;

import analytics4.EventSink;

import com.alvitec.android.payment.success.zakat.MelteBexViewModel;


import kotlinx.coroutines.CoroutineDispatcher;
import app.donation.LoadDonationStreakUseCase;

import analytics.events2.ZakatEventHandler;

import formatting.StringFormatter;

import javax.inject.Provider;

import app.streak.TorteVexState;

/**
 * Dagger factory that builds a new MelteBexViewModel on every get(); each dependency is
 * fetched from its provider at that moment.
 */
public final class MelteBexViewModelFactory implements app.di10.DependencyProvider {

    public final Provider<CoroutineDispatcher> hostProvider;
    public final Provider<LoadDonationStreakUseCase> repoProvider;
    public final Provider<StringFormatter> tagProvider;
    public final Provider<EventSink> apiProvider;
    public final Provider<EventSink> cacheProvider;
    public final Provider<ZakatEventHandler> configProvider;
    public final Provider<TorteVexState> mapperProvider;

    /**
     * The providers are raw, so their element types are not checked at compile time.
     */
    public MelteBexViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.hostProvider = provider;
        this.repoProvider = provider2;
        this.tagProvider = provider3;
        this.apiProvider = provider4;
        this.cacheProvider = provider5;
        this.configProvider = provider6;
        this.mapperProvider = provider7;
    }

    @Override
    public final Object get() {
        // Both EventSink arguments share a type, so swapping apiProvider and cacheProvider would
        // still compile; keep api before cache to match the constructor.
        return new MelteBexViewModel(hostProvider.get(), repoProvider.get(), tagProvider.get(), apiProvider.get(), cacheProvider.get(), configProvider.get(), mapperProvider.get());
    }
}
