/*
 * Builds the search feature's dependency graph from four upstream components: core, session,
 * analytics and app config. Each is wrapped in small providers that fetch one object per get call,
 * and these are handed to SearchViewModelProvider. That provider is then registered in a one-entry
 * map keyed by SearchViewModel.class, which backs the view model factory held in featureComponent.
 * Construction order matters, because each provider has to exist before anything built from it.
 * The typed providers pass every upstream return through CommonUtils.checkNonNullComponentReturn,
 * while LocaleProvider and ConfigProvider return upstream values unchecked.
 */
package app.component3;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.auth.CampaignDetail;
import app.campaign.component.AppComponent;
import app.common.resource.StringResources;
import app.common.util.CommonUtils;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.di5.CoreComponent;
import app.di7.InsuranceDependencies;
import app.donation.state.ServiceProvider;
import campaign.interactor.AccountDependencyProvider;
import campaign.interactor.SearchDependencyProvider;
import dagger.internal.DaggerCollections;
import com.alvitec.android.search.feature.SearchViewModel;
import explore.ExploreApiComponent;
import java.util.AbstractMap;
import search.analytics.SearchAnalyticsTracker;
import search.analytics.SwitchingProviderFactory;
import search.ui.SearchViewModelProvider;
import search.usecase.GetSearchCampaigns;
import search.usecase.GetAutoCompleteKeywords;
import search.usecase.GetSearch;
import search.usecase.GetSearchFilters;
import search.usecase.GetSearchHistory;
import search.viewmodel.SearchViewModelFactory;

public final class SearchFeatureComponent {
    public final CampaignDetail eventLogger;

    public final SearchDependencyProvider cacheRepository;

    public final SessionProvider profileProvider;

    public final AccountProvider accountProvider;

    public final SettingsProvider settingsProvider;

    public final AccountDependencyProvider pagingSource;

    public final TrackingProvider trackingProvider;

    public final CredentialsProvider credentialsProvider;

    public final DependencyProvider<SearchAnalyticsTracker> feedComponent;

    public final ExploreApiComponent navigator;

    public final CacheProvider cacheProvider;

    public final DependencyProvider<SearchViewModelFactory> featureComponent;

    public final SearchViewModelProvider featureProvider;

    /**
     * sessionSource feeds six providers (session, account, settings, tracking, credentials,
     * locale), insightsSource feeds the two event sink providers, and databaseSource and
     * configSource feed one each; eventLogger and navigator are only stored.
     */
    public SearchFeatureComponent(final AnalyticsProviders insightsSource, final CoreComponent databaseSource, final CampaignDetail eventLogger, final AppComponent configSource, final ExploreApiComponent navigator, final InsuranceDependencies sessionSource) {
        this.eventLogger = eventLogger;
        this.navigator = navigator;
        // Built first because both cacheRepository and featureProvider receive this same instance.
        this.cacheProvider = new CacheProvider(databaseSource);
        this.cacheRepository = new SearchDependencyProvider(cacheProvider, 1);
        this.profileProvider = new SessionProvider(sessionSource);
        this.accountProvider = new AccountProvider(sessionSource);
        this.settingsProvider = new SettingsProvider(sessionSource);
        final ConfigProvider configProvider = new ConfigProvider(configSource);
        // configProvider stays local, so the payment module it yields is reachable only through
        // pagingSource.
        this.pagingSource = new AccountDependencyProvider(configProvider, 0);
        this.trackingProvider = new TrackingProvider(sessionSource);
        this.credentialsProvider = new CredentialsProvider(sessionSource);
        // Both sink providers read the same AnalyticsProviders, one for the primary sink and one
        // for the tertiary sink, and are combined under id 0; the wrapped result is the analytics
        // tracker dependency passed into featureProvider.
        this.feedComponent = DoubleCheckProvider.of(new SwitchingProviderFactory(new PreferencesProvider(insightsSource), new StorageProvider(insightsSource), 0));
        final LocaleProvider localeProvider = new LocaleProvider(sessionSource);
        // Every argument here must already be assigned, which is why this comes after all the
        // provider fields; the argument order has to match SearchViewModelProvider's constructor.
        this.featureProvider = new SearchViewModelProvider(cacheRepository, profileProvider, accountProvider, settingsProvider, pagingSource, trackingProvider, credentialsProvider, feedComponent, cacheProvider, localeProvider);
        // View model providers keyed by view model class
        final AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        final SearchViewModelProvider provider = this.featureProvider;
        CommonUtils.requireNotNull(provider, "provider");
        // A lookup by the class object SearchViewModel.class returns this provider; the single put
        // matches the expected size of 1.
        map.put(SearchViewModel.class, provider);
        final MapFactory factory = new MapFactory<>(map);
        // Assigned last because it wraps the map built from featureProvider, so it cannot be
        // created before that provider exists.
        this.featureComponent = DoubleCheckProvider.of(new ServiceProvider(factory, 5));
    }

    /**
     * Each get asks databaseSource again for StringResources and fails through the null check
     * rather than returning null.
     */
    public static final class CacheProvider implements DependencyProvider<StringResources> {
        public final CoreComponent databaseSource;

        public CacheProvider(CoreComponent databaseSource) {
            this.databaseSource = databaseSource;
        }

        @Override
        public final StringResources get() {
            final StringResources resources = databaseSource.getStringResources();
            CommonUtils.checkNonNullComponentReturn(resources);
            return resources;
        }
    }

    /**
     * Gets GetAutoCompleteKeywords from sessionSource.getEventSource() on each call, with the same
     * null check as the other typed providers.
     */
    public static final class SessionProvider implements DependencyProvider<GetAutoCompleteKeywords> {
        public final InsuranceDependencies sessionSource;

        public SessionProvider(InsuranceDependencies sessionSource) {
            this.sessionSource = sessionSource;
        }

        @Override
        public final GetAutoCompleteKeywords get() {
            final GetAutoCompleteKeywords autoCompleteKeywords = sessionSource.getEventSource();
            CommonUtils.checkNonNullComponentReturn(autoCompleteKeywords);
            return autoCompleteKeywords;
        }
    }

    /**
     * Gets GetSearchFilters from getRepository() on the shared session component.
     */
    public static final class AccountProvider implements DependencyProvider<GetSearchFilters> {
        public final InsuranceDependencies accountSource;

        public AccountProvider(InsuranceDependencies accountSource) {
            this.accountSource = accountSource;
        }

        @Override
        public final GetSearchFilters get() {
            final GetSearchFilters searchFilters = accountSource.getRepository();
            CommonUtils.checkNonNullComponentReturn(searchFilters);
            return searchFilters;
        }
    }

    /**
     * Gets GetSearchHistory from getFormatter() on the shared session component.
     */
    public static final class SettingsProvider implements DependencyProvider<GetSearchHistory> {
        public final InsuranceDependencies settingsSource;

        public SettingsProvider(InsuranceDependencies settingsSource) {
            this.settingsSource = settingsSource;
        }

        @Override
        public final GetSearchHistory get() {
            final GetSearchHistory searchHistory = settingsSource.getFormatter();
            CommonUtils.checkNonNullComponentReturn(searchHistory);
            return searchHistory;
        }
    }

    /**
     * Raw type with no result check, unlike the typed providers. get() returns whatever
     * getPrimaryState() gives, including null.
     */
    public static final class LocaleProvider implements DependencyProvider {
        public final InsuranceDependencies localeSource;

        public LocaleProvider(InsuranceDependencies localeSource) {
            this.localeSource = localeSource;
        }

        @Override
        public final Object get() {
            return localeSource.getPrimaryState();
        }
    }

    /**
     * Gets GetSearchCampaigns from getNavigator() on the shared session component.
     */
    public static final class TrackingProvider implements DependencyProvider<GetSearchCampaigns> {
        public final InsuranceDependencies trackingSource;

        public TrackingProvider(InsuranceDependencies trackingSource) {
            this.trackingSource = trackingSource;
        }

        @Override
        public final GetSearchCampaigns get() {
            final GetSearchCampaigns navigator = trackingSource.getNavigator();
            CommonUtils.checkNonNullComponentReturn(navigator);
            return navigator;
        }
    }

    /**
     * Gets GetSearch from getPreferences() on the shared session component.
     */
    public static final class CredentialsProvider implements DependencyProvider<GetSearch> {
        public final InsuranceDependencies credentialsSource;

        public CredentialsProvider(InsuranceDependencies credentialsSource) {
            this.credentialsSource = credentialsSource;
        }

        @Override
        public final GetSearch get() {
            final GetSearch search = credentialsSource.getPreferences();
            CommonUtils.checkNonNullComponentReturn(search);
            return search;
        }
    }

    /**
     * Reads the primary sink; StorageProvider reads the tertiary sink from the same source, so the
     * two return different EventSink objects.
     */
    public static final class PreferencesProvider implements DependencyProvider<EventSink> {
        public final AnalyticsProviders preferencesSource;

        public PreferencesProvider(AnalyticsProviders preferencesSource) {
            this.preferencesSource = preferencesSource;
        }

        @Override
        public final EventSink get() {
            final EventSink eventSink = preferencesSource.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }

    public static final class StorageProvider implements DependencyProvider<EventSink> {
        public final AnalyticsProviders storageSource;

        public StorageProvider(AnalyticsProviders storageSource) {
            this.storageSource = storageSource;
        }

        @Override
        public final EventSink get() {
            final EventSink eventSink = storageSource.getTertiarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }

    /**
     * Raw type like LocaleProvider: get returns getPaymentModule() as a plain Object, with no null
     * check.
     */
    public static final class ConfigProvider implements DependencyProvider {
        public final AppComponent configSource;

        public ConfigProvider(AppComponent configSource) {
            this.configSource = configSource;
        }

        @Override
        public final Object get() {
            return configSource.getPaymentModule();
        }
    }
}
