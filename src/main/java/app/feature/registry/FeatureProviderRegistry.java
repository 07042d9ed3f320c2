/*
 * Wires the feature's object graph in one constructor. Sixteen nested adapters each hold one
 * incoming component and, when get() is called, return a single object from it. The adapters feed
 * intermediate factories and four view-model factories, and several adapter instances are shared
 * by more than one consumer. The four view-model factories are stored by view-model class in an
 * insertion-ordered map, which is wrapped read-only and handed to one ViewModelFactory that
 * viewModelMap creates lazily on first request. The adapters cache no result, so every get() goes
 * back to the component it wraps.
 */
package app.feature.registry;

import quran.DetailViewModelProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.interactor.IndexedProvider;

import app.common.resource.StringResources;

import app.clock2.TimeProvider;

import app.di.factory.PrayerMainFactory;

import app.islamic.FeatureComponent;

import app.di4.InsuranceSourceRegistry;

import app.di5.CoreComponent;

import app.islamic.quran.ProviderFactory;
import app.islamic.quran.QuranMainUseCaseFactory;

import app.location.LocationSource;

import app.payment.di.PaymentComponent;

import app.quran.loadmore.UseCaseFactory;
import app.quran.loadmore.ServiceFactory;

import app.tracking.ProviderModule;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;

import app.user.repository.PaymentRepository;

import com.alvitec.android.islamic.feature.location.main.LocationMainViewModel;
import com.alvitec.android.islamic.feature.prayer.main.PrayerTimeViewModel;
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailViewModel;
import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel;

import di.factories.DonationSwitchingProvider;

import donation.di.SwitchingDependencyProvider;

import inbox.di.CacheProvider;
import inbox.di.DataSourceProvider;

import viewmodel.ViewModelFactory;

import quran.main.QuranMainViewModelFactory;

import java.util.AbstractMap;

public final class FeatureProviderRegistry {
    /**
     * The CoreComponent passed in, kept as given. The same instance is wrapped by ConfigProvider,
     * ExchangeRateProvider, ThemeProvider and LocationRepositoryProvider.
     */
    public final CoreComponent appComponent;
    /**
     * Registered under QuranMainViewModel.class. It receives the use-case factory plus six
     * providers, and shares sessionProvider, exchangeRateProvider and dataSourceProvider with
     * quranDetailProvider.
     */
    public final QuranMainViewModelFactory quranProvider;
    /**
     * Registered under QuranDetailViewModel.class. It takes nine dependencies, including
     * authProvider, which the main quran factory only reaches through its use-case factory.
     */
    public final DetailViewModelProvider quranDetailProvider;
    /**
     * Built through DoubleCheck, so the first get() creates the ViewModelFactory and every later
     * get() returns that same instance. The map inside it holds the four factory fields of this
     * class.
     */
    public final dagger.internal.Provider<ViewModelFactory> viewModelMap;
    /**
     * Registered under PrayerTimeViewModel.class, and shares locationRepositoryProvider with
     * locationProvider.
     */
    public final PrayerMainFactory prayerProvider;
    /**
     * Registered under LocationMainViewModel.class in the view-model map.
     */
    public final SwitchingDependencyProvider locationProvider;

    /**
     * Statement order matters. Every adapter must exist before the factory that receives it, and
     * the map block must run after all four factory fields are assigned, because it reads them
     * back. The five arguments are only stored inside adapters, and none of their getters is
     * called directly here.
     */
    public FeatureProviderRegistry(AnalyticsProviders analyticsProviders, CoreComponent coreComponent, FeatureComponent featureComponent, InsuranceSourceRegistry sourceRegistry, PaymentComponent paymentComponent) {
        this.appComponent = coreComponent;
        // Shared: this adapter goes into QuranMainUseCaseFactory and, separately, into the quran
        // detail factory.
        AuthProvider authProvider = new AuthProvider(featureComponent);
        ProfileProvider profileProvider = new ProfileProvider(sourceRegistry);
        // providerFactory reaches quranProvider twice: once inside quranMainUseCaseFactory and
        // again as a direct argument.
        ProviderFactory providerFactory = new ProviderFactory(profileProvider, 0);
        ConfigProvider configProvider = new ConfigProvider(coreComponent);
        ExchangeRateProvider exchangeRateProvider = new ExchangeRateProvider(coreComponent);
        // exchangeRateProvider goes to this use-case factory and to both quran view-model
        // factories, so all three read StringResources through one adapter.
        QuranMainUseCaseFactory quranMainUseCaseFactory = new QuranMainUseCaseFactory(authProvider, providerFactory, configProvider, profileProvider, exchangeRateProvider);
        IndexedProvider indexedProvider = new IndexedProvider(profileProvider, 3);
        SessionProvider sessionProvider = new SessionProvider(sourceRegistry);
        TokenProvider tokenProvider = new TokenProvider(sourceRegistry);
        AccountProvider accountProvider = new AccountProvider(analyticsProviders);
        UserProfileProvider userProfileProvider = new UserProfileProvider(paymentComponent);
        // dataSourceProvider is built from the analytics-sink and payment-repository adapters.
        // CacheProvider and DonationSwitchingProvider below are built from the same pair of
        // instances.
        DataSourceProvider dataSourceProvider = new DataSourceProvider(accountProvider, userProfileProvider);
        this.quranProvider = new QuranMainViewModelFactory(quranMainUseCaseFactory, providerFactory, indexedProvider, sessionProvider, tokenProvider, exchangeRateProvider, dataSourceProvider);
        UseCaseFactory useCaseFactory = new UseCaseFactory(profileProvider, configProvider);
        ServiceFactory serviceFactory = new ServiceFactory(profileProvider, configProvider, 0);
        // This name is fully qualified because the simple name ProviderFactory is already taken by
        // the app.islamic.quran import. Both factories are built over profileProvider.
        app.quran.loadmore.ProviderFactory switchingFactory = new app.quran.loadmore.ProviderFactory(profileProvider, 0);
        WalletProvider walletProvider = new WalletProvider(sourceRegistry);
        LocaleProvider localeProvider = new LocaleProvider(sourceRegistry);
        // sessionProvider, dataSourceProvider and exchangeRateProvider here are the same instances
        // passed to quranProvider.
        this.quranDetailProvider = new DetailViewModelProvider(useCaseFactory, serviceFactory, switchingFactory, walletProvider, sessionProvider, localeProvider, dataSourceProvider, exchangeRateProvider, authProvider);
        ThemeProvider themeProvider = new ThemeProvider(coreComponent);
        PrayerScheduleProvider prayerScheduleProvider = new PrayerScheduleProvider(sourceRegistry);
        QuranSearchProvider quranSearchProvider = new QuranSearchProvider(sourceRegistry);
        // prayerScheduleProvider is used here and again as a direct argument to locationProvider.
        ProviderModule providerModule = new ProviderModule(prayerScheduleProvider, quranSearchProvider, 1);
        CacheProvider cacheProvider = new CacheProvider(accountProvider, userProfileProvider);
        // Shared by prayerProvider and locationProvider.
        LocationRepositoryProvider locationRepositoryProvider = new LocationRepositoryProvider(coreComponent);
        this.prayerProvider = new PrayerMainFactory(themeProvider, providerModule, cacheProvider, locationRepositoryProvider);
        NotificationProvider notificationProvider = new NotificationProvider(sourceRegistry);
        DeepLinkProvider deepLinkProvider = new DeepLinkProvider(sourceRegistry);
        DonationSwitchingProvider donationSwitchingProvider = new DonationSwitchingProvider(accountProvider, userProfileProvider, 5);
        // Unlike the other factories, this one takes a leading int before its five providers. The
        // positions of those providers must line up with the constructor's parameters.
        this.locationProvider = new SwitchingDependencyProvider(1, prayerScheduleProvider, donationSwitchingProvider, notificationProvider, deepLinkProvider, locationRepositoryProvider);
        // View model class -> provider map backing the view model factory
        AbstractMap providers = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(4);
        // The map was sized for these four entries, and LinkedHashMap keeps them in insertion
        // order. Each view-model class is put once, so no entry is overwritten. Each factory is
        // read back from its field and passed to checkNotNull, which throws NullPointerException
        // with the message "provider" on null, so no null value enters the map.
        QuranMainViewModelFactory quranMain = this.quranProvider;
        dagger.internal.Preconditions.checkNotNull(quranMain, "provider");
        providers.put(QuranMainViewModel.class, quranMain);
        DetailViewModelProvider quranDetail = this.quranDetailProvider;
        dagger.internal.Preconditions.checkNotNull(quranDetail, "provider");
        providers.put(QuranDetailViewModel.class, quranDetail);
        PrayerMainFactory prayer = this.prayerProvider;
        dagger.internal.Preconditions.checkNotNull(prayer, "provider");
        providers.put(PrayerTimeViewModel.class, prayer);
        SwitchingDependencyProvider location = this.locationProvider;
        dagger.internal.Preconditions.checkNotNull(location, "provider");
        providers.put(LocationMainViewModel.class, location);
        // viewModels is a read-only view, and a put on it throws UnsupportedOperationException. No
        // other reference to providers is used after this line, so the entries stay fixed.
        java.util.Map viewModels = java.util.Collections.unmodifiableMap(providers);
        // The lambda captures only the read-only map. DoubleCheck delays constructing
        // ViewModelFactory until the first get() and then returns the cached instance.
        this.viewModelMap = dagger.internal.DoubleCheck.provider((dagger.internal.Provider<ViewModelFactory>) () -> new ViewModelFactory(viewModels));
    }

    /**
     * Adapter over FeatureComponent. get() returns getStorageDependencies() as an Object with no
     * null check, so a null from the component reaches the caller unchanged.
     */
    public static final class AuthProvider implements dagger.internal.Provider {
        public final FeatureComponent source;

        public AuthProvider(FeatureComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            return this.source.getStorageDependencies();
        }
    }

    /**
     * Returns the quran repository (the registry's offer source); profileProvider feeds several factories.
     */
    public static final class ProfileProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public ProfileProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Returns getOfferSource() from the registry on every call, without a null check. Six
         * objects in the constructor hold this one adapter.
         */
        @Override
        public Object get() {
            return this.source.getOfferSource();
        }
    }

    /**
     * Adapter that returns the core component's IO CoroutineDispatcher.
     */
    public static final class ConfigProvider implements dagger.internal.Provider {
        public final CoreComponent source;

        public ConfigProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            CoroutineDispatcher dispatcher = this.source.getIoDispatcher();
            // checkNotNullFromComponent throws NullPointerException if the component returned
            // null, so callers never receive a null dispatcher.
            dagger.internal.Preconditions.checkNotNullFromComponent(dispatcher);
            return dispatcher;
        }
    }

    /**
     * Adapter that returns the core component's StringResources and rejects null with a
     * NullPointerException through checkNotNullFromComponent.
     */
    public static final class ExchangeRateProvider implements dagger.internal.Provider {
        public final CoreComponent source;

        public ExchangeRateProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            StringResources resources = this.source.getStringResources();
            dagger.internal.Preconditions.checkNotNullFromComponent(resources);
            return resources;
        }
    }

    /**
     * Supplies the pray time settings use case (life source), shared by the quran main and detail factories.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public SessionProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Reads getLifeSource() on each call and returns the registry's result as is, null
         * included.
         */
        @Override
        public Object get() {
            return this.source.getLifeSource();
        }
    }

    /**
     * Supplies the bookmark deletion (claim source); only quranProvider takes it.
     */
    public static final class TokenProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public TokenProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Returns getClaimSource() unchanged on each call, with no null check.
         */
        @Override
        public Object get() {
            return this.source.getClaimSource();
        }
    }

    /**
     * Adapter over AnalyticsProviders that returns its primary EventSink. The null check makes a
     * missing sink fail inside get() rather than later in a consumer.
     */
    public static final class AccountProvider implements dagger.internal.Provider {
        public final AnalyticsProviders source;

        public AccountProvider(AnalyticsProviders source) {
            this.source = source;
        }

        @Override
        public Object get() {
            EventSink sink = this.source.getPrimarySink();
            dagger.internal.Preconditions.checkNotNullFromComponent(sink);
            return sink;
        }
    }

    /**
     * Adapter over PaymentComponent that returns getTransactionStore() as a PaymentRepository,
     * checked for null before it is returned.
     */
    public static final class UserProfileProvider implements dagger.internal.Provider {
        public final PaymentComponent source;

        public UserProfileProvider(PaymentComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            PaymentRepository repository = this.source.getTransactionStore();
            dagger.internal.Preconditions.checkNotNullFromComponent(repository);
            return repository;
        }
    }

    /**
     * Returns the registry's getPaymentSource() with no null check. Only quranDetailProvider
     * receives this adapter.
     */
    public static final class WalletProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public WalletProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        @Override
        public Object get() {
            return this.source.getPaymentSource();
        }
    }

    /**
     * Supplies the pray time repository holder (terms source) to the quran detail factory.
     */
    public static final class LocaleProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public LocaleProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Returns getTermsSource() on each call and passes null through.
         */
        @Override
        public Object get() {
            return this.source.getTermsSource();
        }
    }

    /**
     * Adapter that returns the core component's TimeProvider. A null result throws
     * NullPointerException inside get().
     */
    public static final class ThemeProvider implements dagger.internal.Provider {
        public final CoreComponent source;

        public ThemeProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            TimeProvider provider = this.source.getTimeProvider();
            dagger.internal.Preconditions.checkNotNullFromComponent(provider);
            return provider;
        }
    }

    /**
     * Supplies the pray location repository (contact source), shared by the prayer module and the donation factory.
     */
    public static final class PrayerScheduleProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public PrayerScheduleProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Returns getContactSource() each time it is asked, without a null check.
         */
        @Override
        public Object get() {
            return this.source.getContactSource();
        }
    }

    /**
     * Supplies the pray time request (policy source); only the prayer provider module takes it.
     */
    public static final class QuranSearchProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public QuranSearchProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Returns getPolicySource() on each call, unchecked for null.
         */
        @Override
        public Object get() {
            return this.source.getPolicySource();
        }
    }

    /**
     * Adapter that returns the core component's LocationSource. checkNotNullFromComponent rejects
     * a null result.
     */
    public static final class LocationRepositoryProvider implements dagger.internal.Provider {
        public final CoreComponent source;

        public LocationRepositoryProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public Object get() {
            LocationSource locationSource = this.source.getLocationSource();
            dagger.internal.Preconditions.checkNotNullFromComponent(locationSource);
            return locationSource;
        }
    }

    /**
     * Returns getFormSource() with no null check. Only locationProvider receives this adapter.
     */
    public static final class NotificationProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public NotificationProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        @Override
        public Object get() {
            return this.source.getFormSource();
        }
    }

    /**
     * Supplies the location search (web view source) to the donation factory.
     */
    public static final class DeepLinkProvider implements dagger.internal.Provider {
        public final InsuranceSourceRegistry source;

        public DeepLinkProvider(InsuranceSourceRegistry source) {
            this.source = source;
        }

        /**
         * Returns getWebViewSource() on every call, unchecked for null.
         */
        @Override
        public Object get() {
            return this.source.getWebViewSource();
        }
    }
}
