/*
 * Assembles the home feature's object graph in one constructor pass. Each nested class implements
 * DependencyProvider by calling one getter on one injected component every time get() runs, and
 * many pass the result through CommonUtils.checkNonNullComponentReturn first; none keeps what it
 * fetched. These leaf providers are combined into use-case factories and view-model presenters,
 * several of them wrapped by DoubleCheckProvider.of. The constructor itself calls no component
 * getter, so objects are fetched only when the graph is asked for them. It ends by mapping five
 * view-model classes to their presenters and exposing that map through mapProvider.
 */
package app.component;

import analytics.AnalyticsTracker;
import campaign.interactor.FeatureDependencyProvider;
import campaign.interactor.GetCampaignByUrlInteractor;
import campaign.interactor.GetCampaignFlag;
import campaign.interactor.GetFavoriteCampaignsUseCase;
import campaign.interactor.GetUrlDataInteractor;
import campaign.interactor.LoveCampaignUseCase;
import campaign.interactor.RepositoryDependencyProvider;
import app.campaign.component.AppComponent;
import app.auth.CampaignDetail;
import categorylist.CategoryListPresenter;
import dagger.internal.DaggerCollections;
import com.alvitec.android.home.feature.container.HomeViewModel;
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryViewModel;
import com.alvitec.android.home.feature.container.favorite.FavoriteCategoryViewModel;
import app.payment.dialog.FilterSortViewModel;
import com.alvitec.android.home.feature.news.NewsDetailViewModel;
import app.inbox.callback.ContentProvider;
import app.di5.CoreComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.datetime.DateFormatter;
import app.player.contract.DataSourceProvider;
import app.deeplink2.DeepLinkRegistry;
import delegate.DelegatingProvider;
import di.AppComponentApi;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import explore.ExploreApiComponent;
import app.home.favorite.FavoriteContainerProvider;
import app.mimezo.FeatureDependencies;
import app.home.action.HomeActionHandler;
import app.home.action.HomeProducerActionEventProvider;
import app.callback.HomeContainerProvider;
import app.insurance.di.RepositoryComponent;
import app.home.usecase.GetAdditionalHomeDataFactory;
import app.home.usecase.GetHomeDisplayTemplate;
import app.home.usecase.HomeDataFactory;
import app.home.usecase.HomeDisplayTemplateFactory;
import app.home.usecase.HomeSectionsViewModel;
import app.home.usecase.HomeMimezoUseCase;
import app.home.usecase.ModeSwitchProvider;
import home.usecase.HomeStateUseCase;
import home.usecase.SetHomeStartFlag;
import home.usecase.SetPrayerStartFlag;
import home.reward.DeleteSavedHomeTemplateUseCase;
import home.reward.GetHomeDataByUrlUseCase;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.di4.InsuranceSourceRegistry;
import app.insurance.repository.InsuranceRepository;
import labels.LabelFormatter;
import app.location.LocationSource;
import app.news.NewsViewModelFactory;
import app.user.repository.PaymentRepository;
import app.payment.di.PaymentApiComponent;
import analytics.events.ProvidersFactory;
import local.cache.RefundLocalDataSourceFactory;
import app.common.resource.StringResources;
import video.api.locator.ScreenComponentApi;
import app.di.module.RepositoryProvider;
import app.di.module.ServiceProvider;
import app.di11.ServiceFacade;
import app.personalization2.SessionProvider;
import search.SearchComponent;
import di.factories.ServiceSwitchingProvider;
import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.GetMimezoPage;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.ReportMimezoInteractor;
import formatting.StringFormatter;
import app.clock2.TimeProvider;
import analytics5.HomeEventTracker;
import analytics5.InboxStateProvider;
import analytics5.IslamicCornerTracker;
import analytics5.NewsTracker;
import app.common.util.CommonUtils;
import viewmodel.ViewModelFactory;
import app.wallet.GetWalletOptions;
import app.wallet.GetWalletSettings;
import app.wallet.IsWalletEnabled;
import wallet.di.WalletComponent;
import app.core.di2.WebComponent;
import personalization.domain.CancelZakat;
import personalization.domain.GetPersonalizationStatus;
import personalization.domain.GetZakatSettingV2;
import personalization.domain.SaveFavoriteCategories;
import zakat.ZakatModule;

import java.util.AbstractMap;

// Wires the home feature's dependencies and the providers of its view models.
public final class HomeComponent {
    /**
     * Sixteen fields, set first in the constructor, keep constructor arguments exactly as passed.
     * Field and parameter names differ in places: contextHolder holds analyticsProviders and
     * deepLinkRegistry holds deeplinkComponent.
     */
    public final DeepLinkRegistry deepLinkRegistry;
    public final AnalyticsTracker analyticsTracker;
    public final SearchComponent preferenceStorage;
    public final ScreenComponentApi userRepository;
    public final app.di.component.FeatureComponent sessionManager;
    public final SessionProvider networkConfig;
    public final CampaignDetail appConfig;
    public final ZakatModule pushService;
    public final FeatureDependencies deviceInfo;
    public final ExploreApiComponent serviceComponent;
    public final PaymentApiComponent cacheStore;
    public final WebComponent locationProvider;
    public final app.islamic.FeatureComponent islamicComponent;
    public final ContentProvider configProvider;
    public final CoreComponent appComponent;
    public final AnalyticsProviders contextHolder;
    /**
     * Yields the CoroutineDispatcher from appComponent.getIoDispatcher(). It is the most shared
     * input, passed to eight consumers: feedProvider, mimezoUseCaseProvider, searchProvider,
     * homeDisplayTemplateFactory, containerProvider, containerPresenter, categoryListPresenter and
     * favoritePresenter.
     */
    public final HqClientProvider ioDispatcherProvider;
    /**
     * Yields repositoryComponent's PaymentRepository. It is consumed by feedProvider,
     * repositoryProvider, islamicCornerTrackerProvider, homeEventTrackerProvider and
     * newsPresenter.
     */
    public final TokenProvider tokenProvider;
    /**
     * Yields repositoryModule.getSecondarySource() with no non-null check. It feeds feedProvider,
     * searchProvider, repositoryProvider and containerPresenter.
     */
    public final ProfileProvider profileProvider;
    /**
     * Shared by feedProvider, refundFactory and containerPresenter.
     */
    public final PrefsProvider prefsProvider;
    /**
     * Typed as a GetHomeDisplayTemplate provider but filled from a ServiceProvider through a raw
     * cast, so the compiler does not check the element type at this assignment. Its only consumer
     * in this class is containerPresenter.
     */
    public final DependencyProvider<GetHomeDisplayTemplate> feedProvider;
    public final ResourceProvider resourceProvider;
    public final CartProvider cartProvider;
    public final FeatureFlagProvider featureFlagProvider;
    public final PagerProvider pagerProvider;
    public final ThemeProvider themeProvider;
    public final CatalogProvider catalogProvider;
    public final CatalogMetaProvider catalogMetaProvider;
    public final DeviceInfoProvider deviceInfoProvider;
    public final DependencyProvider<HomeMimezoUseCase> mimezoUseCaseProvider;
    public final ShopProvider shopProvider;
    public final RatesProvider ratesProvider;
    public final RegionProvider regionProvider;
    /**
     * Holds the GetAdditionalHomeDataFactory result, typed as a HomeSectionsViewModel provider.
     * containerPresenter takes it as its third argument.
     */
    public final DependencyProvider<HomeSectionsViewModel> searchProvider;
    public final HomeDisplayTemplateFactory homeDisplayTemplateFactory;
    public final ModeSwitchProvider modeSwitchProvider;
    public final PaymentProvider paymentProvider;
    public final InvoiceProvider invoiceProvider;
    public final BannerProvider bannerProvider;
    public final LocaleProvider localeProvider;
    public final AddressProvider addressProvider;
    public final OrderProvider orderProvider;
    public final ListingProvider listingProvider;
    public final TrendProvider trendProvider;
    public final RecentProvider recentProvider;
    public final SectionProvider sectionProvider;
    public final CampaignProvider campaignProvider;
    public final ShortcutProvider shortcutProvider;
    public final ContextProvider contextProvider;
    public final RepositoryDependencyProvider repositoryDependencyProvider;
    public final GridProvider gridProvider;
    public final TagProvider tagProvider;
    public final BadgeProvider badgeProvider;
    public final DependencyProvider<IslamicCornerTracker> islamicCornerTrackerProvider;
    public final AppContextProvider appContextProvider;
    public final DependencyProvider<HomeEventTracker> homeEventTrackerProvider;
    /**
     * HomeActionHandler provider assembled from twenty-two inputs in the constructor.
     * containerPresenter takes it as its sixth argument.
     */
    public final DependencyProvider<HomeActionHandler> containerProvider;
    /**
     * containerPresenter, categoryListPresenter, favoritePresenter and newsPresenter are the four
     * presenters kept as fields and registered in the view-model map. Their keys are
     * HomeViewModel, ManageCategoryViewModel, FavoriteCategoryViewModel and NewsDetailViewModel,
     * in that order.
     */
    public final HomeContainerProvider containerPresenter;
    public final CategoryListPresenter categoryListPresenter;
    public final FavoriteContainerProvider favoritePresenter;
    public final TabProvider tabProvider;
    public final MenuProvider menuProvider;
    public final WidgetProvider widgetProvider;
    public final DependencyProvider<NewsTracker> newsTrackerProvider;
    public final NewsViewModelFactory newsPresenter;
    /**
     * The graph's output: a wrapped ServiceSwitchingProvider over the view-model map. It is built
     * last because it needs every presenter above.
     */
    public final DependencyProvider<ViewModelFactory> mapProvider;

    /**
     * Nine parameters are not kept in fields: dashboardComponent, repositoryModule,
     * meterComponent, paymentComponent, servicesModule, digitalComponent, productComponent,
     * repositoryComponent and walletComponent. They reach the graph only through the nested
     * providers built from them, so code holding this object cannot call them directly.
     */
    public HomeComponent(AnalyticsProviders analyticsProviders, AnalyticsTracker analyticsTracker, AppComponent dashboardComponent, CampaignDetail appConfig, CoreComponent appComponent, DeepLinkRegistry deeplinkComponent, ExploreApiComponent serviceComponent, DataSourceProvider repositoryModule, RepositoryComponent meterComponent, app.islamic.FeatureComponent islamicComponent, InsuranceSourceRegistry paymentComponent, ContentProvider configProvider, ServiceFacade servicesModule, final PaymentApiComponent cacheStore, SessionProvider networkConfig, AppComponentApi digitalComponent, SearchComponent preferenceStorage, FeatureDependencies deviceInfo, final app.component4.AppComponent productComponent, final app.di2.FeatureComponent repositoryComponent, ScreenComponentApi userRepository, WalletComponent walletComponent, app.di.component.FeatureComponent sessionManager, WebComponent locationProvider, ZakatModule pushService) {
        this.deepLinkRegistry = deeplinkComponent;
        this.analyticsTracker = analyticsTracker;
        this.preferenceStorage = preferenceStorage;
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
        this.networkConfig = networkConfig;
        this.appConfig = appConfig;
        this.pushService = pushService;
        this.deviceInfo = deviceInfo;
        this.serviceComponent = serviceComponent;
        this.cacheStore = cacheStore;
        this.locationProvider = locationProvider;
        this.islamicComponent = islamicComponent;
        this.configProvider = configProvider;
        this.appComponent = appComponent;
        this.contextHolder = analyticsProviders;

        // Leaf providers only capture a component reference, so creating one calls no getter.
        // Order among leaves does not matter, but every leaf must be built before any factory or
        // presenter that takes it as an argument.
        this.ioDispatcherProvider = new HqClientProvider(appComponent);
        // Kept only as a local. It is the first argument of feedProvider's ServiceProvider and is
        // used nowhere else.
        SessionIdProvider sessionIdProvider = new SessionIdProvider(meterComponent);
        this.tokenProvider = new TokenProvider(repositoryComponent);
        this.profileProvider = new ProfileProvider(repositoryModule);
        this.prefsProvider = new PrefsProvider(islamicComponent);
        // The raw cast lets the ServiceProvider pass through DoubleCheckProvider.of and land in
        // the generically typed field. All five inputs exist at this point: sessionIdProvider,
        // tokenProvider, ioDispatcherProvider, profileProvider and prefsProvider.
        this.feedProvider = DoubleCheckProvider.of((DependencyProvider) new ServiceProvider(sessionIdProvider, this.tokenProvider, this.ioDispatcherProvider, this.profileProvider, this.prefsProvider));
        this.resourceProvider = new ResourceProvider(appComponent);
        this.cartProvider = new CartProvider(walletComponent);
        this.featureFlagProvider = new FeatureFlagProvider(meterComponent);
        this.pagerProvider = new PagerProvider(dashboardComponent);
        this.themeProvider = new ThemeProvider(dashboardComponent);
        // Local; mimezoUseCaseProvider on the next statement is its only consumer.
        ProductProvider productProvider = new ProductProvider(productComponent);
        this.catalogProvider = new CatalogProvider(appComponent);
        this.catalogMetaProvider = new CatalogMetaProvider(appComponent);
        this.deviceInfoProvider = new DeviceInfoProvider(deviceInfo);
        // Must exist before searchProvider, which takes mimezoUseCaseProvider as one of its
        // inputs.
        this.mimezoUseCaseProvider = DoubleCheckProvider.of(new HomeDataFactory(productProvider, this.ioDispatcherProvider, this.catalogProvider, this.catalogMetaProvider, this.deviceInfoProvider));
        // Yields digitalComponent's GetZakatSettingV2 and is consumed only by searchProvider, as
        // its eighth argument.
        WalletProvider walletProvider = new WalletProvider(digitalComponent);
        this.shopProvider = new ShopProvider(appComponent);
        this.ratesProvider = new RatesProvider(paymentComponent);
        this.regionProvider = new RegionProvider(paymentComponent);
        // Takes regionProvider, prefsProvider, shopProvider and ratesProvider, plus the integer 1.
        // regionProvider, shopProvider and ratesProvider are the same instances later given to
        // modeSwitchProvider, so both read one paymentComponent and one appComponent.
        RefundLocalDataSourceFactory refundFactory = new RefundLocalDataSourceFactory(1, this.regionProvider, this.prefsProvider, this.shopProvider, this.ratesProvider);
        // Takes ten inputs. mimezoUseCaseProvider, walletProvider and refundFactory must already
        // exist, which is why this line follows all three. profileProvider and
        // ioDispatcherProvider are the same objects feedProvider received.
        this.searchProvider = DoubleCheckProvider.of(new GetAdditionalHomeDataFactory(this.ioDispatcherProvider, this.resourceProvider, this.cartProvider, this.featureFlagProvider, this.pagerProvider, this.themeProvider, this.mimezoUseCaseProvider, walletProvider, this.profileProvider, refundFactory));
        // insuranceProvider goes into repositoryProvider and directly into
        // homeDisplayTemplateFactory, so both read the same ServiceFacade.
        ConfigProvider insuranceProvider = new ConfigProvider(servicesModule);
        // Local, consumed only by homeDisplayTemplateFactory. It reuses profileProvider,
        // catalogMetaProvider, resourceProvider and tokenProvider from earlier lines.
        RepositoryProvider repositoryProvider = new RepositoryProvider(this.profileProvider, this.catalogMetaProvider, insuranceProvider, this.resourceProvider, this.tokenProvider);
        this.homeDisplayTemplateFactory = new HomeDisplayTemplateFactory(insuranceProvider, repositoryProvider, this.ioDispatcherProvider);
        // Gets shopProvider, ratesProvider and regionProvider in a different order than
        // refundFactory did, plus the integer 0. Every nested provider returns Object from get(),
        // so only argument position ties a provider to what the factory expects.
        this.modeSwitchProvider = new ModeSwitchProvider(this.shopProvider, this.ratesProvider, this.regionProvider, 0);
        // This and the next eleven lines build twelve leaf providers whose only consumer is
        // containerProvider. Eight read meterComponent, two walletComponent, one productComponent
        // and one islamicComponent.
        this.paymentProvider = new PaymentProvider(meterComponent);
        this.invoiceProvider = new InvoiceProvider(meterComponent);
        this.bannerProvider = new BannerProvider(walletComponent);
        this.localeProvider = new LocaleProvider(meterComponent);
        this.addressProvider = new AddressProvider(meterComponent);
        this.orderProvider = new OrderProvider(meterComponent);
        this.listingProvider = new ListingProvider(meterComponent);
        this.trendProvider = new TrendProvider(walletComponent);
        this.recentProvider = new RecentProvider(meterComponent);
        this.sectionProvider = new SectionProvider(productComponent);
        this.campaignProvider = new CampaignProvider(meterComponent);
        this.shortcutProvider = new ShortcutProvider(islamicComponent);
        // Yields analyticsProviders' primary EventSink. It is shared by
        // repositoryDependencyProvider, islamicCornerTrackerProvider, homeEventTrackerProvider,
        // delegatingProvider and newsTrackerProvider.
        this.contextProvider = new ContextProvider(analyticsProviders);
        // repositoryDependencyProvider and islamicCornerTrackerProvider both receive
        // contextProvider and the integer 5. This one stays unwrapped, while the tracker provider
        // below goes through DoubleCheckProvider.of.
        this.repositoryDependencyProvider = new RepositoryDependencyProvider(this.contextProvider, 5);
        this.gridProvider = new GridProvider(productComponent);
        this.tagProvider = new TagProvider(productComponent);
        this.badgeProvider = new BadgeProvider(digitalComponent);
        // The same wrapper object is handed to both containerProvider and containerPresenter, so
        // they share one provider instance rather than two.
        this.islamicCornerTrackerProvider = DoubleCheckProvider.of(new FeatureDependencyProvider(this.contextProvider, this.tokenProvider, 5));
        this.appContextProvider = new AppContextProvider(analyticsProviders);
        SessionContextProvider sessionContextProvider = new SessionContextProvider(analyticsProviders);
        // contextProvider, appContextProvider and sessionContextProvider read the primary,
        // tertiary and secondary sinks of one analyticsProviders. The resulting wrapper is passed
        // to both containerProvider and favoritePresenter.
        this.homeEventTrackerProvider = DoubleCheckProvider.of(new InboxStateProvider(this.contextProvider, this.tokenProvider, this.appContextProvider, sessionContextProvider));
        BookmarkProvider bookmarkProvider = new BookmarkProvider(productComponent);
        // Takes twenty-two positional inputs, and each must be built before this line.
        // bookmarkProvider, created just above, is used nowhere else. Reordering these arguments
        // still compiles, because every nested provider's get() returns Object.
        this.containerProvider = DoubleCheckProvider.of(new HomeProducerActionEventProvider(this.paymentProvider, this.invoiceProvider, this.bannerProvider, this.localeProvider, this.addressProvider, this.orderProvider, this.listingProvider, this.ioDispatcherProvider, this.deviceInfoProvider, this.trendProvider, this.recentProvider, this.sectionProvider, this.campaignProvider, this.shortcutProvider, this.catalogProvider, this.repositoryDependencyProvider, this.gridProvider, this.tagProvider, this.badgeProvider, this.islamicCornerTrackerProvider, this.homeEventTrackerProvider, bookmarkProvider));
        HistoryProvider historyProvider = new HistoryProvider(appComponent);
        // Mixes wrapped providers (feedProvider, searchProvider, containerProvider,
        // islamicCornerTrackerProvider) with plain ones, twelve inputs in all. historyProvider is
        // a local used only here.
        this.containerPresenter = new HomeContainerProvider(this.ioDispatcherProvider, this.feedProvider, this.searchProvider, this.homeDisplayTemplateFactory, this.modeSwitchProvider, this.containerProvider, this.profileProvider, this.prefsProvider, historyProvider, this.catalogProvider, this.islamicCornerTrackerProvider, this.catalogMetaProvider);
        CategoryProvider categoryProvider = new CategoryProvider(dashboardComponent);
        NewsProvider newsProvider = new NewsProvider(digitalComponent);
        DelegatingProvider delegatingProvider = new DelegatingProvider(this.contextProvider, 6);
        // categoryProvider, newsProvider and delegatingProvider are locals used only by this
        // presenter; delegatingProvider gets contextProvider and the integer 6. The shared
        // ioDispatcherProvider comes last.
        this.categoryListPresenter = new CategoryListPresenter(categoryProvider, newsProvider, delegatingProvider, this.ioDispatcherProvider);
        FavoriteProvider favoriteProvider = new FavoriteProvider(dashboardComponent);
        AlertProvider alertProvider = new AlertProvider(digitalComponent);
        // Reuses the homeEventTrackerProvider wrapper that containerProvider also holds.
        // favoriteProvider and alertProvider are locals used only here.
        this.favoritePresenter = new FavoriteContainerProvider(favoriteProvider, alertProvider, this.ioDispatcherProvider, this.homeEventTrackerProvider);
        this.tabProvider = new TabProvider(dashboardComponent);
        this.menuProvider = new MenuProvider(dashboardComponent);
        this.widgetProvider = new WidgetProvider(dashboardComponent);
        // As with feedProvider, a raw cast lets the ProvidersFactory result fill the
        // NewsTracker-typed field. Its inputs are contextProvider, appContextProvider and the
        // integer 1.
        this.newsTrackerProvider = DoubleCheckProvider.of((DependencyProvider) new ProvidersFactory(this.contextProvider, this.appContextProvider, 1));
        // The last presenter built. tabProvider, menuProvider and widgetProvider are read by
        // nothing else, and newsTrackerProvider must come first because it is an argument here.
        this.newsPresenter = new NewsViewModelFactory(this.tabProvider, this.menuProvider, this.widgetProvider, this.tokenProvider, this.catalogProvider, this.newsTrackerProvider);

        // View model providers keyed by view model class.
        AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(5);
        // The map gets four entries (the fifth, another version's dialog view model, stands in
        // OtherVersionHomeComponentLines.java). A new view model needs its
        // provider built above and one more entry here.
        HomeContainerProvider p = this.containerPresenter;
        // Each field presenter goes through requireNotNull before map.put. The FilterSortViewModel
        // entry has no such call because its provider is created with new on that line and so
        // cannot be null.
        CommonUtils.requireNotNull(p, "provider");
        // The map comes from Dagger's newLinkedHashMapWithExpectedSize, so it keeps insertion
        // order: HomeViewModel, ManageCategoryViewModel, FavoriteCategoryViewModel,
        // NewsDetailViewModel, FilterSortViewModel. Putting the same class key twice would replace
        // the earlier provider.
        map.put(HomeViewModel.class, p);
        CategoryListPresenter p2 = this.categoryListPresenter;
        CommonUtils.requireNotNull(p2, "provider");
        map.put(ManageCategoryViewModel.class, p2);
        FavoriteContainerProvider p3 = this.favoritePresenter;
        CommonUtils.requireNotNull(p3, "provider");
        map.put(FavoriteCategoryViewModel.class, p3);
        NewsViewModelFactory p5 = this.newsPresenter;
        CommonUtils.requireNotNull(p5, "provider");
        map.put(NewsDetailViewModel.class, p5);
        // The sort and filter sheet's view model, from the campaign graph's filter and sort lists.
        map.put(FilterSortViewModel.class, new FilterSortViewModelProvider(new DetailProvider(dashboardComponent), new SearchProvider(dashboardComponent)));
        // Built after the last put, so the map it receives already holds all five entries.
        MapFactory mapFactory = new MapFactory<>(map);
        // Gets the MapFactory and the integer 6. The DoubleCheckProvider wrapper around it is what
        // mapProvider exposes.
        this.mapProvider = DoubleCheckProvider.of(new ServiceSwitchingProvider(mapFactory, 6));
    }

    /**
     * Every get() asks appComponent for its IO dispatcher again, since nothing is stored between
     * calls. Sharing one instance of this class across consumers therefore shares the component,
     * not a fetched dispatcher.
     */
    public static final class HqClientProvider implements DependencyProvider {
        public final CoreComponent component;

        public HqClientProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher ioDispatcher = this.component.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(ioDispatcher);
            return ioDispatcher;
        }
    }

    /**
     * Returns meterComponent.getPrimaryRepository() with no non-null check, so whatever the
     * component returns, including null, is passed on to feedProvider.
     */
    public static final class SessionIdProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public SessionIdProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            return this.component.getPrimaryRepository();
        }
    }

    /**
     * The only nested provider that reads repositoryComponent, the app.di2 FeatureComponent.
     */
    public static final class TokenProvider implements DependencyProvider {
        public final app.di2.FeatureComponent component;

        public TokenProvider(app.di2.FeatureComponent repositoryComponent) {
            this.component = repositoryComponent;
        }

        @Override
        public final Object get() {
            PaymentRepository paymentRepository = this.component.getPaymentRepository();
            CommonUtils.checkNonNullComponentReturn(paymentRepository);
            return paymentRepository;
        }
    }

    /**
     * The only reader of repositoryModule. getSecondarySource() is returned without a check.
     */
    public static final class ProfileProvider implements DependencyProvider {
        public final DataSourceProvider component;

        public ProfileProvider(DataSourceProvider repositoryModule) {
            this.component = repositoryModule;
        }

        @Override
        public final Object get() {
            return this.component.getSecondarySource();
        }
    }

    /**
     * One of two readers of islamicComponent, with ShortcutProvider. It returns
     * getStorageDependencies() unchecked.
     */
    public static final class PrefsProvider implements DependencyProvider {
        public final app.islamic.FeatureComponent component;

        public PrefsProvider(app.islamic.FeatureComponent islamicComponent) {
            this.component = islamicComponent;
        }

        @Override
        public final Object get() {
            return this.component.getStorageDependencies();
        }
    }

    /**
     * Returns appComponent's StringFormatter, consumed by searchProvider and repositoryProvider.
     */
    public static final class ResourceProvider implements DependencyProvider {
        public final CoreComponent component;

        public ResourceProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            StringFormatter stringFormatter = this.component.getStringFormatter();
            CommonUtils.checkNonNullComponentReturn(stringFormatter);
            return stringFormatter;
        }
    }

    /**
     * Returns walletComponent's GetWalletOptions for searchProvider. BannerProvider and
     * TrendProvider read the same component.
     */
    public static final class CartProvider implements DependencyProvider {
        public final WalletComponent component;

        public CartProvider(WalletComponent walletComponent) {
            this.component = walletComponent;
        }

        @Override
        public final Object get() {
            GetWalletOptions walletOptions = this.component.getWalletOptions();
            CommonUtils.checkNonNullComponentReturn(walletOptions);
            return walletOptions;
        }
    }

    /**
     * Returns meterComponent's GetHomeDataByUrlUseCase; its only consumer is searchProvider.
     */
    public static final class FeatureFlagProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public FeatureFlagProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            GetHomeDataByUrlUseCase useCase = this.component.getHomeDataByUrlUseCase();
            CommonUtils.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }

    /**
     * getTimeProvider() on dashboardComponent is declared here to yield a
     * GetCampaignByUrlInteractor, and that interactor is what searchProvider receives.
     */
    public static final class PagerProvider implements DependencyProvider {
        public final AppComponent component;

        public PagerProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            GetCampaignByUrlInteractor interactor = this.component.getTimeProvider();
            CommonUtils.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * getDispatchers() on dashboardComponent yields a GetUrlDataInteractor, which is passed to
     * searchProvider.
     */
    public static final class ThemeProvider implements DependencyProvider {
        public final AppComponent component;

        public ThemeProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            GetUrlDataInteractor interactor = this.component.getDispatchers();
            CommonUtils.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Only a local in the constructor. It feeds mimezoUseCaseProvider with the GetMimezoPage
     * returned by getPaymentComponent().
     */
    public static final class ProductProvider implements DependencyProvider {
        public final app.component4.AppComponent component;

        public ProductProvider(app.component4.AppComponent productComponent) {
            this.component = productComponent;
        }

        @Override
        public final Object get() {
            GetMimezoPage mimezoPage = this.component.getPaymentComponent();
            CommonUtils.checkNonNullComponentReturn(mimezoPage);
            return mimezoPage;
        }
    }

    /**
     * Hands out StringResources. Shared by mimezoUseCaseProvider, containerProvider,
     * containerPresenter and newsPresenter.
     */
    public static final class CatalogProvider implements DependencyProvider {
        public final CoreComponent component;

        public CatalogProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            StringResources stringResources = this.component.getStringResources();
            CommonUtils.checkNonNullComponentReturn(stringResources);
            return stringResources;
        }
    }

    /**
     * Hands out the DateFormatter. Shared by mimezoUseCaseProvider, repositoryProvider and
     * containerPresenter.
     */
    public static final class CatalogMetaProvider implements DependencyProvider {
        public final CoreComponent component;

        public CatalogMetaProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            DateFormatter dateFormatter = this.component.getDateFormatter();
            CommonUtils.checkNonNullComponentReturn(dateFormatter);
            return dateFormatter;
        }
    }

    /**
     * getStorage() here yields a LabelFormatter, which is what mimezoUseCaseProvider and
     * containerProvider receive.
     */
    public static final class DeviceInfoProvider implements DependencyProvider {
        public final FeatureDependencies component;

        public DeviceInfoProvider(FeatureDependencies deviceInfo) {
            this.component = deviceInfo;
        }

        @Override
        public final Object get() {
            LabelFormatter labelFormatter = this.component.getStorage();
            CommonUtils.checkNonNullComponentReturn(labelFormatter);
            return labelFormatter;
        }
    }

    /**
     * getFileService() on digitalComponent yields the GetZakatSettingV2 that searchProvider
     * receives.
     */
    public static final class WalletProvider implements DependencyProvider {
        public final AppComponentApi component;

        public WalletProvider(AppComponentApi digitalComponent) {
            this.component = digitalComponent;
        }

        @Override
        public final Object get() {
            GetZakatSettingV2 zakatSetting = this.component.getFileService();
            CommonUtils.checkNonNullComponentReturn(zakatSetting);
            return zakatSetting;
        }
    }

    /**
     * Returns appComponent's TimeProvider; shared by refundFactory and modeSwitchProvider.
     */
    public static final class ShopProvider implements DependencyProvider {
        public final CoreComponent component;

        public ShopProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            TimeProvider timeProvider = this.component.getTimeProvider();
            CommonUtils.checkNonNullComponentReturn(timeProvider);
            return timeProvider;
        }
    }

    /**
     * No non-null check. The contact source (the pray-location repository) is passed on as returned.
     */
    public static final class RatesProvider implements DependencyProvider {
        public final InsuranceSourceRegistry component;

        public RatesProvider(InsuranceSourceRegistry paymentComponent) {
            this.component = paymentComponent;
        }

        @Override
        public final Object get() {
            return this.component.getContactSource();
        }
    }

    /**
     * No non-null check. The policy source (the pray-time request) is passed on as returned, and both refundFactory and
     * modeSwitchProvider take this provider.
     */
    public static final class RegionProvider implements DependencyProvider {
        public final InsuranceSourceRegistry component;

        public RegionProvider(InsuranceSourceRegistry paymentComponent) {
            this.component = paymentComponent;
        }

        @Override
        public final Object get() {
            return this.component.getPolicySource();
        }
    }

    /**
     * Returns servicesModule's InsuranceRepository after the non-null check. servicesModule
     * reaches the graph only through this class.
     */
    public static final class ConfigProvider implements DependencyProvider {
        public final ServiceFacade component;

        public ConfigProvider(ServiceFacade servicesModule) {
            this.component = servicesModule;
        }

        @Override
        public final Object get() {
            InsuranceRepository insuranceRepository = this.component.getInsuranceRepository();
            CommonUtils.checkNonNullComponentReturn(insuranceRepository);
            return insuranceRepository;
        }
    }

    /**
     * Returns meterComponent's HomeStateUseCase; containerProvider takes it as its first argument.
     */
    public static final class PaymentProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public PaymentProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            HomeStateUseCase homeStateUseCase = this.component.getHomeStateUseCase();
            CommonUtils.checkNonNullComponentReturn(homeStateUseCase);
            return homeStateUseCase;
        }
    }

    /**
     * Returns meterComponent's SetHomeStartFlag, consumed only by containerProvider.
     */
    public static final class InvoiceProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public InvoiceProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            SetHomeStartFlag setHomeStartFlag = this.component.getSetHomeStartFlag();
            CommonUtils.checkNonNullComponentReturn(setHomeStartFlag);
            return setHomeStartFlag;
        }
    }

    /**
     * Returns walletComponent's IsWalletEnabled, consumed only by containerProvider.
     */
    public static final class BannerProvider implements DependencyProvider {
        public final WalletComponent component;

        public BannerProvider(WalletComponent walletComponent) {
            this.component = walletComponent;
        }

        @Override
        public final Object get() {
            IsWalletEnabled isWalletEnabled = this.component.getIsWalletEnabled();
            CommonUtils.checkNonNullComponentReturn(isWalletEnabled);
            return isWalletEnabled;
        }
    }

    /**
     * Returns getSecondaryRepository() unchecked, for containerProvider.
     */
    public static final class LocaleProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public LocaleProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            return this.component.getSecondaryRepository();
        }
    }

    /**
     * Returns meterComponent's SetPrayerStartFlag, consumed only by containerProvider.
     */
    public static final class AddressProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public AddressProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            SetPrayerStartFlag setPrayerStartFlag = this.component.getSetPrayerStartFlag();
            CommonUtils.checkNonNullComponentReturn(setPrayerStartFlag);
            return setPrayerStartFlag;
        }
    }

    /**
     * Returns meterComponent's DeleteSavedHomeTemplateUseCase, consumed only by containerProvider.
     */
    public static final class OrderProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public OrderProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            DeleteSavedHomeTemplateUseCase useCase = this.component.getDeleteSavedHomeTemplateUseCase();
            CommonUtils.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }

    /**
     * Returns getTertiaryRepository() unchecked, for containerProvider.
     */
    public static final class ListingProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public ListingProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            return this.component.getTertiaryRepository();
        }
    }

    /**
     * Returns walletComponent's GetWalletSettings, consumed only by containerProvider.
     */
    public static final class TrendProvider implements DependencyProvider {
        public final WalletComponent component;

        public TrendProvider(WalletComponent walletComponent) {
            this.component = walletComponent;
        }

        @Override
        public final Object get() {
            GetWalletSettings walletSettings = this.component.getWalletSettings();
            CommonUtils.checkNonNullComponentReturn(walletSettings);
            return walletSettings;
        }
    }

    /**
     * Returns getQuinaryRepository() unchecked, for containerProvider.
     */
    public static final class RecentProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public RecentProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            return this.component.getQuinaryRepository();
        }
    }

    /**
     * Hands out the BlockMimezoFromUser returned by getAuthComponent().
     */
    public static final class SectionProvider implements DependencyProvider {
        public final app.component4.AppComponent component;

        public SectionProvider(app.component4.AppComponent productComponent) {
            this.component = productComponent;
        }

        @Override
        public final Object get() {
            BlockMimezoFromUser blockMimezoFromUser = this.component.getAuthComponent();
            CommonUtils.checkNonNullComponentReturn(blockMimezoFromUser);
            return blockMimezoFromUser;
        }
    }

    /**
     * meterComponent exposes primary, secondary, tertiary, quaternary and quinary repositories.
     * SessionIdProvider, LocaleProvider, ListingProvider, CampaignProvider and RecentProvider each
     * read one of them, all without a check; this one reads the quaternary one.
     */
    public static final class CampaignProvider implements DependencyProvider {
        public final RepositoryComponent component;

        public CampaignProvider(RepositoryComponent meterComponent) {
            this.component = meterComponent;
        }

        @Override
        public final Object get() {
            return this.component.getQuaternaryRepository();
        }
    }

    /**
     * Returns islamicComponent.getSyncDependencies() unchecked, for containerProvider.
     */
    public static final class ShortcutProvider implements DependencyProvider {
        public final app.islamic.FeatureComponent component;

        public ShortcutProvider(app.islamic.FeatureComponent islamicComponent) {
            this.component = islamicComponent;
        }

        @Override
        public final Object get() {
            return this.component.getSyncDependencies();
        }
    }

    /**
     * The primary-sink reader. AppContextProvider and SessionContextProvider read the tertiary and
     * secondary sinks of the same AnalyticsProviders.
     */
    public static final class ContextProvider implements DependencyProvider {
        public final AnalyticsProviders component;

        public ContextProvider(AnalyticsProviders analyticsProviders) {
            this.component = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink eventSink = this.component.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }

    /**
     * Hands out the ReportMimezoInteractor returned by getWalletComponent().
     */
    public static final class GridProvider implements DependencyProvider {
        /**
         * Consumed only by containerProvider, as are TagProvider and SectionProvider, which read
         * the same productComponent.
         */
        public final app.component4.AppComponent component;

        public GridProvider(app.component4.AppComponent productComponent) {
            this.component = productComponent;
        }

        @Override
        public final Object get() {
            ReportMimezoInteractor interactor = this.component.getWalletComponent();
            CommonUtils.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Hands out the DeleteMimezo returned by getUserComponent().
     */
    public static final class TagProvider implements DependencyProvider {
        public final app.component4.AppComponent component;

        public TagProvider(app.component4.AppComponent productComponent) {
            this.component = productComponent;
        }

        @Override
        public final Object get() {
            DeleteMimezo deleteMimezo = this.component.getUserComponent();
            CommonUtils.checkNonNullComponentReturn(deleteMimezo);
            return deleteMimezo;
        }
    }

    /**
     * getConfigRepository() on digitalComponent yields the CancelZakat that containerProvider
     * receives.
     */
    public static final class BadgeProvider implements DependencyProvider {
        public final AppComponentApi component;

        public BadgeProvider(AppComponentApi digitalComponent) {
            this.component = digitalComponent;
        }

        @Override
        public final Object get() {
            CancelZakat cancelZakat = this.component.getConfigRepository();
            CommonUtils.checkNonNullComponentReturn(cancelZakat);
            return cancelZakat;
        }
    }

    /**
     * Feeds homeEventTrackerProvider and newsTrackerProvider with the tertiary sink.
     */
    public static final class AppContextProvider implements DependencyProvider {
        public final AnalyticsProviders component;

        public AppContextProvider(AnalyticsProviders analyticsProviders) {
            this.component = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink eventSink = this.component.getTertiarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }

    /**
     * Local in the constructor; only homeEventTrackerProvider receives its secondary sink.
     */
    public static final class SessionContextProvider implements DependencyProvider {
        public final AnalyticsProviders component;

        public SessionContextProvider(AnalyticsProviders analyticsProviders) {
            this.component = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink eventSink = this.component.getSecondarySink();
            CommonUtils.checkNonNullComponentReturn(eventSink);
            return eventSink;
        }
    }

    /**
     * getSessionComponent() yields a PostAamiinInteractor. It is kept as a local and passed last
     * to containerProvider.
     */
    public static final class BookmarkProvider implements DependencyProvider {
        public final app.component4.AppComponent component;

        public BookmarkProvider(app.component4.AppComponent productComponent) {
            this.component = productComponent;
        }

        @Override
        public final Object get() {
            PostAamiinInteractor interactor = this.component.getSessionComponent();
            CommonUtils.checkNonNullComponentReturn(interactor);
            return interactor;
        }
    }

    /**
     * Returns appComponent's LocationSource. It is a local used only by containerPresenter.
     */
    public static final class HistoryProvider implements DependencyProvider {
        public final CoreComponent component;

        public HistoryProvider(CoreComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            LocationSource locationSource = this.component.getLocationSource();
            CommonUtils.checkNonNullComponentReturn(locationSource);
            return locationSource;
        }
    }

    /**
     * Returns dashboardComponent.getWalletRepository() unchecked. It is a local used only by
     * categoryListPresenter.
     */
    public static final class CategoryProvider implements DependencyProvider {
        public final AppComponent component;

        public CategoryProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            return this.component.getWalletRepository();
        }
    }

    /**
     * getSubscriptionService() yields SaveFavoriteCategories for categoryListPresenter.
     */
    public static final class NewsProvider implements DependencyProvider {
        public final AppComponentApi component;

        public NewsProvider(AppComponentApi digitalComponent) {
            this.component = digitalComponent;
        }

        @Override
        public final Object get() {
            SaveFavoriteCategories saveFavoriteCategories = this.component.getSubscriptionService();
            CommonUtils.checkNonNullComponentReturn(saveFavoriteCategories);
            return saveFavoriteCategories;
        }
    }

    /**
     * getShareIntents() yields GetFavoriteCampaignsUseCase for favoritePresenter.
     */
    public static final class FavoriteProvider implements DependencyProvider {
        public final AppComponent component;

        public FavoriteProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            GetFavoriteCampaignsUseCase useCase = this.component.getShareIntents();
            CommonUtils.checkNonNullComponentReturn(useCase);
            return useCase;
        }
    }

    /**
     * getPrayerStore() yields GetPersonalizationStatus for favoritePresenter.
     */
    public static final class AlertProvider implements DependencyProvider {
        public final AppComponentApi component;

        public AlertProvider(AppComponentApi digitalComponent) {
            this.component = digitalComponent;
        }

        @Override
        public final Object get() {
            GetPersonalizationStatus personalizationStatus = this.component.getPrayerStore();
            CommonUtils.checkNonNullComponentReturn(personalizationStatus);
            return personalizationStatus;
        }
    }

    /**
     * Used only inside the FilterSortViewModel map entry, as the first argument of
     * FilterSortViewModelProvider. It returns getFormValidator() unchecked.
     */
    public static final class DetailProvider implements DependencyProvider {
        public final AppComponent component;

        public DetailProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            return this.component.getFormValidator();
        }
    }

    /**
     * Unrelated to the searchProvider field. It is the second argument of
     * FilterSortViewModelProvider and returns getNotificationHub() unchecked.
     */
    public static final class SearchProvider implements DependencyProvider {
        public final AppComponent component;

        public SearchProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            return this.component.getNotificationHub();
        }
    }

    /**
     * getStorageHelper() yields LoveCampaignUseCase for newsPresenter.
     */
    public static final class TabProvider implements DependencyProvider {
        public final AppComponent component;

        public TabProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            LoveCampaignUseCase loveCampaignUseCase = this.component.getStorageHelper();
            CommonUtils.checkNonNullComponentReturn(loveCampaignUseCase);
            return loveCampaignUseCase;
        }
    }

    /**
     * getWebViewClient() yields GetCampaignFlag for newsPresenter.
     */
    public static final class MenuProvider implements DependencyProvider {
        public final AppComponent component;

        public MenuProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            GetCampaignFlag campaignFlag = this.component.getWebViewClient();
            CommonUtils.checkNonNullComponentReturn(campaignFlag);
            return campaignFlag;
        }
    }

    /**
     * Returns getProfileApi() unchecked, for newsPresenter. It is one of nine nested providers
     * backed by dashboardComponent.
     */
    public static final class WidgetProvider implements DependencyProvider {
        public final AppComponent component;

        public WidgetProvider(AppComponent dashboardComponent) {
            this.component = dashboardComponent;
        }

        @Override
        public final Object get() {
            return this.component.getProfileApi();
        }
    }
}
