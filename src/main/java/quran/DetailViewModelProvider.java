/*
 * Builds the quran detail view model for a dependency graph. The constructor keeps nine Provider
 * references. get resolves them one after another and passes the nine results by position to the
 * view model constructor. Whether two view models share a dependency depends on the providers
 * passed in, not on this class.
 */
package quran;

import app.analytics4.QuranPageTracker;
import app.di10.DependencyProvider;
import app.feature.registry.FeatureProviderRegistry;
import app.islamic.header.HeaderContentProvider;
import app.common.resource.StringResources;
import app.quran.loadmore.GetInitialDisplay;
import app.quran.loadmore.LastReadUpdateUseCase;
import app.quran.loadmore.ProviderFactory;
import app.quran.loadmore.QuranDetailViewModel;
import app.quran.loadmore.ServiceFactory;
import app.quran.loadmore.UseCaseFactory;
import inbox.di.DataSourceProvider;
import islamic.domain.display.GetPrayTimeSettings;
import islamic.domain.display.PrayTimeRepositoryHolder;
import islamic.domain.display.SaveQuranBookmarkAyah;
import javax.inject.Provider;

/**
 * Each get call builds a new detail-screen view model and calls get on all nine providers;
 * nothing is cached here.
 */
public final class DetailViewModelProvider implements DependencyProvider {
    /**
     * Each of the nine fields maps onto one view model constructor parameter, in the order get
     * reads them.
     */
    public final Provider<GetInitialDisplay> getInitialDisplayUseCase;
    public final Provider<GetPrayTimeSettings> getPrayTimeSettings;
    public final Provider<LastReadUpdateUseCase> lastReadUpdateUseCase;
    public final Provider<PrayTimeRepositoryHolder> prayTimeRepositoryHolder;
    public final Provider<QuranPageTracker> quranPageTracker;
    public final Provider<QuranDetailViewModel> quranDetailViewModel;
    public final Provider<SaveQuranBookmarkAyah> saveQuranBookmarkAyah;
    public final Provider<StringResources> stringResources;
    public final Provider<HeaderContentProvider> headerContentProvider;

    /**
     * Each parameter is stored into the field at the same position. get reads the fields in that
     * order and passes the results to the view model constructor in that order. So the position of
     * an argument, not its declared type, decides which dependency it becomes.
     */
    public DetailViewModelProvider(UseCaseFactory useCaseFactory, ServiceFactory serviceFactory, ProviderFactory providerFactory, FeatureProviderRegistry.WalletProvider walletProvider, FeatureProviderRegistry.SessionProvider sessionProvider, FeatureProviderRegistry.LocaleProvider localeProvider, DataSourceProvider dataSourceProvider, FeatureProviderRegistry.ExchangeRateProvider exchangeRateProvider, FeatureProviderRegistry.AuthProvider authProvider) {
        this.getInitialDisplayUseCase = (Provider) useCaseFactory;
        this.lastReadUpdateUseCase = (Provider) serviceFactory;
        this.quranDetailViewModel = providerFactory;
        this.saveQuranBookmarkAyah = walletProvider;
        this.getPrayTimeSettings = sessionProvider;
        this.prayTimeRepositoryHolder = localeProvider;
        this.quranPageTracker = (Provider) dataSourceProvider;
        this.stringResources = exchangeRateProvider;
        this.headerContentProvider = authProvider;
    }

    @Override
    public final Object get() {
        GetInitialDisplay getInitialDisplayUseCase = this.getInitialDisplayUseCase.get();
        LastReadUpdateUseCase lastReadUpdateUseCase = this.lastReadUpdateUseCase.get();
        QuranDetailViewModel quranDetailViewModelInstance = this.quranDetailViewModel.get();
        SaveQuranBookmarkAyah saveQuranBookmarkAyah = this.saveQuranBookmarkAyah.get();
        GetPrayTimeSettings getPrayTimeSettingsInstance = this.getPrayTimeSettings.get();
        PrayTimeRepositoryHolder prayTimeRepositoryHolder = this.prayTimeRepositoryHolder.get();
        QuranPageTracker quranPageTracker = this.quranPageTracker.get();
        StringResources stringResources = this.stringResources.get();
        HeaderContentProvider headerContentProvider = this.headerContentProvider.get();
        // The name is written out in full because the imported QuranDetailViewModel is a different
        // type. That imported type is the one supplied by quranDetailViewModel and passed here as
        // the third argument.
        return new com.alvitec.android.islamic.feature.quran.detail.QuranDetailViewModel(getInitialDisplayUseCase, lastReadUpdateUseCase, quranDetailViewModelInstance, saveQuranBookmarkAyah, getPrayTimeSettingsInstance, prayTimeRepositoryHolder, quranPageTracker, stringResources, headerContentProvider);
    }
}
