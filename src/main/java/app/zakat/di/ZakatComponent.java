/*
 * Wires the zakat view models from upstream components. The constructor builds one ZakatRepository
 * over the network's ZakatService and wraps upstream getters in small nested providers. It
 * combines those into view-model providers and registers seven of them, keyed by view-model class,
 * in a map that MapFactory and SearchDependencyProvider turn into viewModelFactoryProvider. All
 * fields are final and set in the constructor, and each provider is built only after the fields it
 * takes. The tracker and use-case providers are wrapped in DoubleCheckProvider.of; the plain
 * nested providers are not.
 */
package app.zakat.di;

import kotlinx.coroutines.CoroutineDispatcher;
import app.campaign.remote.ServiceFactory;

import di.factories.ModuleSwitchingProvider;

import app.allelor.AlleLorViewModelProvider;
import app.allelor.AlleLorViewModel;

import campaign.interactor.RepositoryDependencyProvider;
import campaign.interactor.CampaignServiceFactory;
import campaign.interactor.GetCampaignsInteractor;
import campaign.interactor.SearchDependencyProvider;

import com.alvitec.android.zakat.calculator.ZakatCalculatorViewModel;
import com.alvitec.android.zakat.main.ZakatViewModel;

import donation3.DonationValidator;
import donation3.ResolveDonationUseCase;

import java.util.AbstractMap;

import dagger.internal.DaggerCollections;

import app.di5.CoreComponent;
import app.payment.di.PaymentComponent;
import app.di2.FeatureComponent;
import app.auth.CampaignDetail;
import search.SearchComponent;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.analytics5.ZakatCalculatedTracker;
import app.analytics5.CleverTapTracker;
import app.analytics5.DualAnalyticsTracker;
import app.analytics5.FirebaseScreenTracker;
import app.tracking.ModuleProvider;
import app.quran.loadmore.ProviderFactory;
import app.textwatch.PresenterProvider;
import app.textwatch.MaalZakatViewModel;
import app.zakat.campaign.ZakatProvider;
import app.zakat.fitrah.ZakatFitrahViewModel;
import Mm.RegisteredLazViewModel;
import zakat.calculator.ui.ZakatProviderFactory;
import profession.ProfessionProviderFactory;
import profession.ValidateAmountUseCase;
import profession.ProfessionViewModel;
import profession.ProfessionViewModelProvider;
import app.campaign.component.AppComponent;
import app.common.resource.StringResources;
import app.common.util.CommonUtils;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.di14.DonationComponent;
import app.wallet.GetWalletOptions;
import wallet.di.WalletComponent;
import app.di.module.AppComponentApi;
import com.alvitec.android.zakat.service.data.remote.ZakatRemoteDataSourceImpl;
import com.alvitec.android.zakat.service.data.remote.ZakatService;
import remote.ZakatRepositoryImpl;
import zakatdata.ZakatRepository;
import zakat.usecase.CalculateZakatFitrah;
import usecase.CalculateMaalZakatUseCase;
import usecase.CalculateProfessionZakatUseCase;
import app.user.usecase.GetLocalUser;
import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;
import formatting.StringFormatter;
import app.viewmodel2.ViewModelFactory;

public final class ZakatComponent {

    /**
     * Backs ZakatFitrahViewModel. It takes the fitrah use case, presenterProvider, string
     * resources and the IO dispatcher, in that order.
     */
    public final ServiceFactory historyProvider;

    /**
     * Backs RegisteredLazViewModel by wrapping the cache store from campaignAppComponent.
     */
    public final ModuleSwitchingProvider syncProvider;

    /**
     * networkComponent is used only to build the repository and is not kept. paymentComponent,
     * featureComponent2, campaignDetail and searchComponent are stored in fields and not read
     * again here. The two FeatureComponent parameters have different types, from app.di2 and
     * app.di.component, so passing them in swapped order does not compile.
     */
    public ZakatComponent(CoreComponent coreComponent, AnalyticsProviders analyticsProviders, CampaignDetail campaignDetail, AppComponent campaignAppComponent, DonationComponent donationComponent, FeatureComponent featureComponent, PaymentComponent paymentComponent, WalletComponent walletComponent, AppComponentApi networkComponent, SearchComponent searchComponent, app.di.component.FeatureComponent featureComponent2) {
        this.appComponent = coreComponent;
        this.preferences = paymentComponent;
        this.dependencies = featureComponent2;
        this.remoteConfig = campaignDetail;
        this.tracker = searchComponent;
        // The fitrah, maal and profession use-case providers share this one repository instance.
        // Each of their get() calls wraps it in a new use case, so the repository is shared but
        // the use cases are not.
        ZakatRepository zakatRepository = new ZakatRepositoryImpl(new ZakatRemoteDataSourceImpl(networkComponent.getNetwork().create(ZakatService.class)));
        this.calculatorProvider = new CalculatorDataProvider(zakatRepository);
        // Must be assigned before presenterProvider and cleverTapTrackerProvider, which take it as
        // an argument. The dual-tracker lambda also reads it later.
        this.repositoryProvider = new AppConfigProvider(analyticsProviders);
        // presenterProvider is the ZakatCalculatedTracker source shared by historyProvider,
        // zakatProvider and professionViewModelProvider. It draws on the primary event sink.
        this.presenterProvider = DoubleCheckProvider.of(new RepositoryDependencyProvider(this.repositoryProvider, 6));
        // userProvider supplies StringResources and is kept only as a local. It reaches
        // historyProvider and zakatProvider.
        UserProvider userProvider = new UserProvider(coreComponent);
        this.resourceProvider = new ApiResponseProvider(coreComponent);
        this.historyProvider = new ServiceFactory(this.calculatorProvider, this.presenterProvider, userProvider, this.resourceProvider, 1);
        ApplicationProvider applicationProvider = new ApplicationProvider(campaignAppComponent);
        // ModuleSwitchingProvider is given the cache-store provider and 3.
        // RegisteredLazViewModel's map entry points at this wrapper, not at applicationProvider.
        this.syncProvider = new ModuleSwitchingProvider(applicationProvider, 3);
        SettingsProvider settingsProvider = new SettingsProvider(zakatRepository);
        // zakatProvider takes its arguments in a different order than historyProvider: use case,
        // tracker, dispatcher, then string resources. With raw provider types, a swap here still
        // compiles.
        this.zakatProvider = new PresenterProvider(settingsProvider, this.presenterProvider, this.resourceProvider, userProvider);
        this.statisticsProvider = new StatisticsProvider(zakatRepository);
        // Wraps ProfessionProviderFactory's single shared INSTANCE; the ValidateAmountUseCase it
        // yields goes to professionViewModelProvider.
        this.professionUseCaseProvider = DoubleCheckProvider.of(ProfessionProviderFactory.InstanceHolder.INSTANCE);
        // Same order as zakatProvider: use case, tracker, dispatcher, then the validate-amount use
        // case.
        this.professionViewModelProvider = new ProfessionViewModelProvider(this.statisticsProvider, this.presenterProvider, this.resourceProvider, this.professionUseCaseProvider);
        // The six providers built here, over the donation, wallet and feature components, appear
        // in exactly this order as alleLorViewModelProvider's first six arguments.
        this.profileProvider = new ProfileProvider(donationComponent);
        this.reminderProvider = new ReminderProvider(walletComponent);
        this.contactProvider = new ContactProvider(featureComponent);
        this.locationProvider = new LocationProvider(featureComponent);
        this.historyDataProvider = new HistoryProvider(featureComponent);
        this.rateProvider = new RateProvider(donationComponent);
        // cleverTapTrackerProvider reads the primary sink and feeds only alleLorViewModelProvider.
        this.cleverTapTrackerProvider = DoubleCheckProvider.of(new ProviderFactory(this.repositoryProvider, 10));
        StorageProvider storageProvider = new StorageProvider(coreComponent);
        // Argument order must match AlleLorViewModelProvider's constructor. The nested providers
        // all use the raw DependencyProvider type, so a swapped pair still compiles.
        this.alleLorViewModelProvider = new AlleLorViewModelProvider(this.profileProvider, this.reminderProvider, this.contactProvider, this.locationProvider, this.historyDataProvider, this.rateProvider, this.cleverTapTrackerProvider, storageProvider, this.resourceProvider);
        // digitalWalletProvider supplies the GetCampaignsInteractor from campaignAppComponent and
        // feeds only zakatCampaignProvider.
        this.digitalWalletProvider = new TrackerProvider(campaignAppComponent);
        // configProvider must be assigned before the dual and Firebase tracker providers that use
        // it.
        this.configProvider = new ConfigProvider(analyticsProviders);
        // Each time the lambda runs, it reads repositoryProvider and configProvider and builds a
        // new ModuleProvider over the primary and secondary sinks. It then casts that provider's
        // raw get() result. A result of another type throws ClassCastException when the lambda
        // runs, not during construction.
        this.dualAnalyticsTrackerProvider = DoubleCheckProvider.of(() -> (DualAnalyticsTracker) new ModuleProvider(this.repositoryProvider, this.configProvider, 3).get());
        // ZakatViewModel's provider combines the campaigns interactor with the dual tracker.
        this.zakatCampaignProvider = new ZakatProvider(this.digitalWalletProvider, this.dualAnalyticsTrackerProvider);
        // The cast to raw DependencyProvider lets the result fill the FirebaseScreenTracker-typed
        // field without a check of its element type. A wrong type would surface only where a
        // FirebaseScreenTracker is read.
        this.firebaseScreenTrackerProvider = DoubleCheckProvider.of((DependencyProvider) new CampaignServiceFactory(this.configProvider, 6));
        // zakatProviderFactory backs ZakatCalculatorViewModel and depends only on the screen
        // tracker and 0.
        this.zakatProviderFactory = new ZakatProviderFactory(this.firebaseScreenTrackerProvider, 0);
        // View model classes mapped to the providers that create them
        AbstractMap abstractMap = DaggerCollections.newLinkedHashMapWithExpectedSize(7);
        ServiceFactory historyProvider = this.historyProvider;
        // Each provider passes through CommonUtils.requireNotNull, labelled "provider", before it
        // goes in. All seven fields are assigned above, so this block must stay after them if
        // lines move.
        CommonUtils.requireNotNull(historyProvider, "provider");
        // Keys are the view-model Class objects. A duplicate key would replace the earlier
        // provider and leave six entries.
        abstractMap.put(ZakatFitrahViewModel.class, historyProvider);
        ModuleSwitchingProvider syncProvider = this.syncProvider;
        CommonUtils.requireNotNull(syncProvider, "provider");
        abstractMap.put(RegisteredLazViewModel.class, syncProvider);
        PresenterProvider zakatPresenter = this.zakatProvider;
        CommonUtils.requireNotNull(zakatPresenter, "provider");
        abstractMap.put(MaalZakatViewModel.class, zakatPresenter);
        ProfessionViewModelProvider professionProvider = this.professionViewModelProvider;
        CommonUtils.requireNotNull(professionProvider, "provider");
        abstractMap.put(ProfessionViewModel.class, professionProvider);
        AlleLorViewModelProvider alleLorProvider = this.alleLorViewModelProvider;
        CommonUtils.requireNotNull(alleLorProvider, "provider");
        abstractMap.put(AlleLorViewModel.class, alleLorProvider);
        ZakatProvider zakatCampaign = this.zakatCampaignProvider;
        CommonUtils.requireNotNull(zakatCampaign, "provider");
        abstractMap.put(ZakatViewModel.class, zakatCampaign);
        ZakatProviderFactory zakatFactory = this.zakatProviderFactory;
        CommonUtils.requireNotNull(zakatFactory, "provider");
        abstractMap.put(ZakatCalculatorViewModel.class, zakatFactory);
        // The map must be complete before MapFactory wraps it, which is why viewModelFactoryProvider is
        // assigned last.
        MapFactory mapFactory = new MapFactory(abstractMap);
        // SearchDependencyProvider gets the MapFactory and 5. The result is wrapped in
        // DoubleCheckProvider.of like the tracker providers.
        this.viewModelFactoryProvider = DoubleCheckProvider.of(new SearchDependencyProvider(mapFactory, 5));
    }

    /**
     * Field names differ from what they hold: appComponent is the CoreComponent, preferences the
     * PaymentComponent, remoteConfig the CampaignDetail, dependencies the second FeatureComponent
     * and tracker the SearchComponent.
     */
    public final CoreComponent appComponent;
    public final StatisticsProvider statisticsProvider;
    public final TrackerProvider digitalWalletProvider;
    public final RateProvider rateProvider;
    public final ZakatProvider zakatCampaignProvider;
    public final ZakatProviderFactory zakatProviderFactory;
    public final ConfigProvider configProvider;
    public final CalculatorDataProvider calculatorProvider;
    /**
     * Typed as DependencyProvider rather than a concrete factory because it holds what
     * DoubleCheckProvider.of returns.
     */
    public final DependencyProvider<ValidateAmountUseCase> professionUseCaseProvider;
    public final ProfessionViewModelProvider professionViewModelProvider;
    public final ApiResponseProvider resourceProvider;
    public final AppConfigProvider repositoryProvider;
    public final ReminderProvider reminderProvider;
    public final LocationProvider locationProvider;
    public final CampaignDetail remoteConfig;
    public final HistoryProvider historyDataProvider;
    public final PaymentComponent preferences;
    public final ProfileProvider profileProvider;
    public final ContactProvider contactProvider;
    public final app.di.component.FeatureComponent dependencies;
    /**
     * All nested providers follow one pattern: hold an upstream component and call one getter on
     * every get(), with no caching. This one feeds historyProvider, zakatProvider,
     * professionViewModelProvider and alleLorViewModelProvider.
     */
    public static final class ApiResponseProvider implements DependencyProvider {

        public ApiResponseProvider(CoreComponent coreComponent) {
            this.component = coreComponent;
        }

        public final CoreComponent component;

        @Override
        public final Object get() {
            CoroutineDispatcher dispatcher = this.component.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(dispatcher);
            return dispatcher;
        }
    }
    /**
     * Returns campaignAppComponent.getCacheStore() with no checkNonNullComponentReturn call, and
     * feeds only syncProvider.
     */
    public static final class ApplicationProvider implements DependencyProvider {

        public ApplicationProvider(AppComponent eventProcessor) {
            this.component = eventProcessor;
        }

        public final AppComponent component;

        @Override
        public final Object get() {
            return this.component.getCacheStore();
        }
    }
    /**
     * Supplies the zakat fitrah use case, used only by historyProvider, which backs
     * ZakatFitrahViewModel.
     */
    public static final class CalculatorDataProvider implements DependencyProvider {

        public CalculatorDataProvider(ZakatRepository networkComponent) {
            this.component = networkComponent;
        }

        public final ZakatRepository component;

        @Override
        public final Object get() {
            CalculateZakatFitrah repository = new CalculateZakatFitrah(this.component);
            CommonUtils.checkNonNullComponentReturn(repository);
            return repository;
        }
    }
    /**
     * Supplies the secondary EventSink. dualAnalyticsTrackerProvider and
     * firebaseScreenTrackerProvider read it, and the latter in turn feeds zakatProviderFactory.
     */
    public static final class ConfigProvider implements DependencyProvider {

        public ConfigProvider(AnalyticsProviders analyticsProviders) {
            this.component = analyticsProviders;
        }

        public final AnalyticsProviders component;

        @Override
        public final Object get() {
            EventSink eventSink = this.component.getSecondarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }
    /**
     * alleLorViewModelProvider gathers nine inputs from five upstream sources: the donation,
     * wallet, feature, core and analytics components.
     */
    public final AlleLorViewModelProvider alleLorViewModelProvider;
    /**
     * firebaseScreenTrackerProvider is read by zakatProviderFactory, and
     * dualAnalyticsTrackerProvider by zakatCampaignProvider.
     */
    public final DependencyProvider<FirebaseScreenTracker> firebaseScreenTrackerProvider;
    public final DependencyProvider<DualAnalyticsTracker> dualAnalyticsTrackerProvider;
    public final DependencyProvider<ZakatCalculatedTracker> presenterProvider;
    public final DependencyProvider<CleverTapTracker> cleverTapTrackerProvider;
    public final SearchComponent tracker;
    public final PresenterProvider zakatProvider;
    /**
     * Supplies the primary EventSink. presenterProvider, cleverTapTrackerProvider and
     * dualAnalyticsTrackerProvider all draw on it.
     */
    public static final class AppConfigProvider implements DependencyProvider {

        public AppConfigProvider(AnalyticsProviders analyticsProviders) {
            this.component = analyticsProviders;
        }

        public final AnalyticsProviders component;

        @Override
        public final Object get() {
            EventSink eventSink = this.component.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }
    /**
     * The contact, history and location providers read from featureComponent, not
     * featureComponent2. In the constructor they feed only alleLorViewModelProvider.
     */
    public static final class ContactProvider implements DependencyProvider {

        public ContactProvider(FeatureComponent featureComponent) {
            this.component = featureComponent;
        }

        public final FeatureComponent component;

        @Override
        public final Object get() {
            GetLocalUser user = this.component.getLocalUser();
            CommonUtils.checkNonNullComponentReturn(user);
            return user;
        }
    }
    /**
     * Supplies PaymentMethodUseCase from featureComponent.
     */
    public static final class HistoryProvider implements DependencyProvider {

        public HistoryProvider(FeatureComponent featureComponent) {
            this.component = featureComponent;
        }

        public final FeatureComponent component;

        @Override
        public final Object get() {
            PaymentMethodUseCase useCase = this.component.getPaymentMethodUseCase();
            CommonUtils.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }
    /**
     * Supplies GetUserSession from featureComponent.
     */
    public static final class LocationProvider implements DependencyProvider {

        public LocationProvider(FeatureComponent featureComponent) {
            this.component = featureComponent;
        }

        public final FeatureComponent component;

        @Override
        public final Object get() {
            GetUserSession session = this.component.getUserSession();
            CommonUtils.checkNonNullComponentReturn(session);
            return session;
        }
    }
    /**
     * ProfileProvider and RateProvider both read from donationComponent and feed only
     * alleLorViewModelProvider.
     */
    public static final class ProfileProvider implements DependencyProvider {

        public ProfileProvider(DonationComponent donationComponent) {
            this.component = donationComponent;
        }

        public final DonationComponent component;

        @Override
        public final Object get() {
            ResolveDonationUseCase useCase = this.component.cancelDonationUseCase();
            CommonUtils.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }
    public static final class RateProvider implements DependencyProvider {

        public RateProvider(DonationComponent donationComponent) {
            this.component = donationComponent;
        }

        public final DonationComponent component;

        @Override
        public final Object get() {
            DonationValidator validator = this.component.uploadProofUseCase();
            CommonUtils.checkNonNullComponentReturn(validator);
            return validator;
        }
    }
    /**
     * Wallet options go only to alleLorViewModelProvider.
     */
    public static final class ReminderProvider implements DependencyProvider {

        public ReminderProvider(WalletComponent walletComponent) {
            this.component = walletComponent;
        }

        public final WalletComponent component;

        @Override
        public final Object get() {
            GetWalletOptions options = this.component.getWalletOptions();
            CommonUtils.checkNonNullComponentReturn(options);
            return options;
        }
    }
    public final DependencyProvider<ViewModelFactory> viewModelFactoryProvider;
    /** The campaign detail and search screens that the zakat home opens; a new factory on each get(). */
    public final javax.inject.Provider<navigation.CampaignIntentFactory> campaignIntentFactory = navigation.CampaignIntentFactory::new;
    /**
     * The constructor reference compiles only because app.provider.SearchIntentFactory is
     * assignable to search.intent.SearchIntentFactory.
     */
    public final javax.inject.Provider<search.intent.SearchIntentFactory> searchIntentFactory = app.provider.SearchIntentFactory::new;
    /**
     * The maal zakat use case feeds only zakatProvider, which backs MaalZakatViewModel.
     */
    public static final class SettingsProvider implements DependencyProvider {

        public SettingsProvider(ZakatRepository networkComponent) {
            this.component = networkComponent;
        }

        public final ZakatRepository component;

        @Override
        public final Object get() {
            CalculateMaalZakatUseCase repository = new CalculateMaalZakatUseCase(this.component);
            CommonUtils.checkNonNullComponentReturn(repository);
            return repository;
        }
    }
    /**
     * The profession zakat use case feeds only professionViewModelProvider.
     */
    public static final class StatisticsProvider implements DependencyProvider {

        public StatisticsProvider(ZakatRepository networkComponent) {
            this.component = networkComponent;
        }

        public final ZakatRepository component;

        @Override
        public final Object get() {
            CalculateProfessionZakatUseCase repository = new CalculateProfessionZakatUseCase(this.component);
            CommonUtils.checkNonNullComponentReturn(repository);
            return repository;
        }
    }
    /**
     * The string formatter goes only to alleLorViewModelProvider.
     */
    public static final class StorageProvider implements DependencyProvider {

        public StorageProvider(CoreComponent coreComponent) {
            this.component = coreComponent;
        }

        public final CoreComponent component;

        @Override
        public final Object get() {
            StringFormatter formatter = this.component.getStringFormatter();
            CommonUtils.checkNonNullComponentReturn(formatter);
            return formatter;
        }
    }
    /**
     * Supplies the GetCampaignsInteractor through getImageCache() and feeds only
     * digitalWalletProvider.
     */
    public static final class TrackerProvider implements DependencyProvider {

        public TrackerProvider(AppComponent eventProcessor) {
            this.component = eventProcessor;
        }

        public final AppComponent component;

        @Override
        public final Object get() {
            GetCampaignsInteractor item = this.component.getImageCache();
            CommonUtils.checkNonNullComponentReturn(item);
            return item;
        }
    }
    /**
     * Supplies StringResources from coreComponent.
     */
    public static final class UserProvider implements DependencyProvider {

        public UserProvider(CoreComponent coreComponent) {
            this.component = coreComponent;
        }

        public final CoreComponent component;

        @Override
        public final Object get() {
            StringResources resources = this.component.getStringResources();
            CommonUtils.checkNonNullComponentReturn(resources);
            return resources;
        }
    }
}
