/*
 * Assembles the providers behind the splash, main and deep-link view models from the components
 * passed to its constructor, and keeps most of those components in fields for the getters and the
 * two build methods. Each nested provider holds one component and, on get(), asks it for one
 * dependency; 13 of the 19 run checkNonNullComponentReturn first. The constructor builds these
 * leaves and composes them into three screen providers. It then registers those under their view
 * model classes in a three-entry map that backs factoryProvider. buildAccountSummary and
 * buildUserState build objects straight from the stored components.
 */
package app.di9;

import app.deeplink2.DeepLinkRegistry;

import app.deeplink2.DeepLinkComponent;

import app.deeplink2.DeepLinkDelegate;

import app.inbox.data.RepositoryHolder;

import app.di5.CoreComponent;

import analytics4.AnalyticsProviders;

import analytics4.EventSink;

import app.network.NetworkModule;

import app.module.ModuleComponent;

import app.evsaza.di.EvsaZaDependencies;

import app.notification.NotificationComponent;

import app.di2.FeatureComponent;

import app.feature.contract.ScreenDependencies;

import app.player.contract.DataSourceProvider;

import app.inbox.callback.ContentProvider;

import video.api.locator.ScreenComponentApi;

import app.di4.InsuranceSourceRegistry;

import wallet.di.WalletComponent;

import app.di11.ServiceFacade;

import schedule.ScheduleComponent;

import app.session.ViewStateSource;

import app.config.ConfigComponent;

import di.AppComponentApi;

import app.di10.DependencyProvider;

import app.di10.DoubleCheckProvider;

import app.di10.MapFactory;

import dagger.internal.DaggerCollections;

import app.adapter.ProviderAdapter;

import app.adapter.ProviderWrapper;

import app.cache.CacheProviderFactory;

import app.tracking2.FirebaseTracker;

import app.splash.SplashViewModelProvider;

import app.main.MainScreenProvider;

import refund.DeepLinkViewModelProvider;

import app.viewmodel2.ViewModelFactory;

import app.quran.loadmore.ProviderFactory;

import app.common.util.CommonUtils;

import app.di14.DonationComponent;

import app.insurance.di.RepositoryComponent;

import donation.repository.DonationRepository;

import app.common.resource.StringResources;

import app.location.LocationSource;

import app.donation.core.AppConfig;

import app.clock2.TimeProvider;

import app.prayer.notification.GetPrayTimeNotification;

import app.quran.repository.PrayLocationRepository;

import widget.WidgetClickTracker;

import app.user.usecase.GetInitialPageUseCase;

import app.user.repository.PaymentRepository;

import app.analytics3.UpdateUtm;

import home.reward.UpdateHomeDataUseCase;

import insurance.usecase.membership.InsuranceActionUseCase;

import personalization.domain.CheckZakatEligibility;

import personalization.domain.GetZakatSettingV2;

import user.usecase.ForceUpdateCheckUseCase;

import zakat.ZakatModule;

import com.alvitec.android.ui.splash.SplashViewModel;

import com.alvitec.android.ui.main.MainViewModel;

import com.alvitec.android.ui.deeplink.DeepLinkViewModel;

import java.util.AbstractMap;

public final class ViewModelComponent {
   /**
    * Set from the deepLinkComponent argument and held through its DeepLinkRegistry type; the same
    * object backs AccountProvider.
    */
   public final DeepLinkRegistry sessionStore;
   public final RepositoryHolder onboardingFactory;
   public final CoreComponent accountComponent;
   public final AnalyticsProviders coreComponent;
   public final NetworkModule networkModule;
   public final ModuleComponent storageModule;
   public final EvsaZaDependencies analyticsModule;
   public final NotificationComponent notificationModule;
   public final ZakatModule locationModule;
   public final ScreenDependencies paymentModule;
   public final DataSourceProvider authModule;
   public final ContentProvider walletModule;
   public final ScreenComponentApi feedModule;
   public final FeatureComponent dataComponent;
   public final InsuranceSourceRegistry featureFlags;
   public final WalletComponent tokenStore;
   public final ServiceFacade cartModule;
   public final ScheduleComponent localeModule;
   public final ViewStateSource profileModule;
   public final ConfigComponent configModule;
   /**
    * This field and the next four provider fields are inputs to splashViewModelProvider, while the
    * main screen's inputs stay in constructor locals.
    */
   public final UserSessionProvider sessionProvider;
   public final ProviderAdapter splashGate;
   public final WalletProvider profileProvider;
   public final StateProvider sessionStateProvider;
   /**
    * The only leaf provider here wrapped with DoubleCheckProvider.of; it sits over
    * CoreUserProvider's secondary sink through CacheProviderFactory.
    */
   public final DependencyProvider<FirebaseTracker> homeStateProvider;
   public final SplashViewModelProvider splashViewModelProvider;
   public final MainScreenProvider mainViewModelProvider;
   public final DeepLinkViewModelProvider deeplinkViewModelProvider;
   /**
    * Supplies the ViewModelFactory built over the three-entry map assembled at the end of the
    * constructor.
    */
   public final DependencyProvider<ViewModelFactory> factoryProvider;

   /**
    * appComponentApi, donationComponent and repositoryComponent get no field of their own; only
    * the providers built from them hold references to them.
    */
   public ViewModelComponent(AnalyticsProviders coreComponent, NetworkModule networkModule, EvsaZaDependencies analyticsModule, ScheduleComponent localeModule, CoreComponent accountComponent, DeepLinkComponent deepLinkComponent, ModuleComponent storageModule, DonationComponent donationComponent, DataSourceProvider authModule, RepositoryComponent repositoryComponent, ContentProvider walletModule, ServiceFacade cartModule, ConfigComponent configModule, InsuranceSourceRegistry featureFlags, ScreenDependencies paymentModule, RepositoryHolder onboardingFactory, AppComponentApi appComponentApi, ViewStateSource profileModule, FeatureComponent dataComponent, ScreenComponentApi feedModule, NotificationComponent notificationModule, WalletComponent tokenStore, ZakatModule locationModule) {
      this.sessionStore = deepLinkComponent;
      this.onboardingFactory = onboardingFactory;
      this.accountComponent = accountComponent;
      this.coreComponent = coreComponent;
      this.networkModule = networkModule;
      this.storageModule = storageModule;
      this.analyticsModule = analyticsModule;
      this.notificationModule = notificationModule;
      this.locationModule = locationModule;
      this.paymentModule = paymentModule;
      this.authModule = authModule;
      this.walletModule = walletModule;
      this.feedModule = feedModule;
      this.dataComponent = dataComponent;
      this.featureFlags = featureFlags;
      this.tokenStore = tokenStore;
      this.cartModule = cartModule;
      this.localeModule = localeModule;
      this.profileModule = profileModule;
      this.configModule = configModule;
      this.sessionProvider = new UserSessionProvider(dataComponent);
      AccountInfoProvider accountInfoProvider = new AccountInfoProvider(accountComponent);
      // Adapts AccountInfoProvider, whose get() returns accountComponent.getSession() with no null
      // check.
      this.splashGate = new ProviderAdapter(accountInfoProvider, 3);
      this.profileProvider = new WalletProvider(appComponentApi);
      this.sessionStateProvider = new StateProvider(dataComponent);
      CoreUserProvider coreUserProvider = new CoreUserProvider(coreComponent);
      this.homeStateProvider = DoubleCheckProvider.of(new CacheProviderFactory(coreUserProvider, 3));
      AuthProvider authProvider = new AuthProvider(coreComponent);
      // Argument order is: initial-page use case, splashGate, zakat eligibility, force-update
      // check, the double-checked sink, then the UTM updater. The first five come from fields and
      // authProvider comes from a local.
      this.splashViewModelProvider = new SplashViewModelProvider(this.sessionProvider, this.splashGate, this.profileProvider, this.sessionStateProvider, this.homeStateProvider, authProvider);
      WalletStateProvider walletStateProvider = new WalletStateProvider(appComponentApi);
      CoreSessionProvider coreSessionProvider = new CoreSessionProvider(coreComponent);
      // sessionFactory and the bare coreSessionProvider both go into MainScreenProvider, the first
      // wrapped and the second as the last argument. The primary sink therefore reaches the main
      // screen by two routes.
      ProviderFactory sessionFactory = new ProviderFactory(coreSessionProvider, 5);
      AccountStatusProvider accountStatusProvider = new AccountStatusProvider(accountComponent);
      ProfileProvider donationProvider = new ProfileProvider(donationComponent);
      // Wraps ProfileProvider, which yields donationComponent's campaign local source; the main
      // screen gets it only in this wrapped form.
      ProviderWrapper donationWrapper = new ProviderWrapper(donationProvider, 3);
      LocaleProvider localeProvider = new LocaleProvider(repositoryComponent);
      DataStateProvider dataStateProvider = new DataStateProvider(dataComponent);
      AccountSettingsProvider accountSettingsProvider = new AccountSettingsProvider(accountComponent);
      FeatureFlagsProvider featureFlagsProvider = new FeatureFlagsProvider(featureFlags);
      CoreConfigProvider coreConfigProvider = new CoreConfigProvider(repositoryComponent);
      ConfigProvider configProvider = new ConfigProvider(configModule);
      PaymentProvider paymentProvider = new PaymentProvider(repositoryComponent);
      CartProvider cartProvider = new CartProvider(cartModule);
      // The thirteen positional arguments are: zakat setting, wrapped primary sink, string
      // resources, wrapped campaign source, core repository, device-data sender, location source,
      // contact source, build config, storage dependencies, home-data update, insurance action,
      // and the bare primary-sink provider.
      this.mainViewModelProvider = new MainScreenProvider(walletStateProvider, sessionFactory, accountStatusProvider, donationWrapper, localeProvider, dataStateProvider, accountSettingsProvider, featureFlagsProvider, coreConfigProvider, configProvider, paymentProvider, cartProvider, coreSessionProvider);
      AccountProvider accountProvider = new AccountProvider(deepLinkComponent);
      // The deep-link screen needs only the delegate read from deepLinkComponent.
      this.deeplinkViewModelProvider = new DeepLinkViewModelProvider(accountProvider);
      // view model class -> provider map handed to the view model factory
      AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
      // The map is presized for 3, one for each view model put below. Each provider is read
      // back from its field and checked, so a missing one fails here with "provider".
      SplashViewModelProvider splashProvider = this.splashViewModelProvider;
      CommonUtils.requireNotNull(splashProvider, "provider");
      map.put(SplashViewModel.class, splashProvider);
      MainScreenProvider mainProvider = this.mainViewModelProvider;
      CommonUtils.requireNotNull(mainProvider, "provider");
      map.put(MainViewModel.class, mainProvider);
      DeepLinkViewModelProvider deepLinkProvider = this.deeplinkViewModelProvider;
      CommonUtils.requireNotNull(deepLinkProvider, "provider");
      map.put(DeepLinkViewModel.class, deepLinkProvider);
      MapFactory factory = new MapFactory<>(map);
      // This constructor never calls the lambda itself, so MapFactory.get() runs only when
      // DoubleCheckProvider invokes it. Unlike the onboarding component, the map factory here is
      // not wrapped in ProviderFactory.
      this.factoryProvider = DoubleCheckProvider.of(() -> new ViewModelFactory(factory.get()));
   }

   // Getters of the modules that the prayer widget reads.
   public final FeatureComponent getDataComponent() { return this.dataComponent; }
   /**
    * Each getter returns the constructor argument exactly as stored, without building or checking
    * anything.
    */
   public final InsuranceSourceRegistry getFeatureFlags() { return this.featureFlags; }
   public final WalletComponent getTokenStore() { return this.tokenStore; }
   public final ServiceFacade getCartModule() { return this.cartModule; }
   public final CoreComponent getAccountComponent() { return this.accountComponent; }
   public final ScheduleComponent getLocaleModule() { return this.localeModule; }

   /**
    * Each call builds a new GetPrayTimeNotification. timeProvider and appConfig are null-checked;
    * the repository from getContactSource is passed as returned.
    */
   public final GetPrayTimeNotification buildAccountSummary() {
      // This is the same getContactSource call on the same featureFlags object that
      // FeatureFlagsProvider makes for the main screen.
      PrayLocationRepository prayTimeRepository = this.featureFlags.getContactSource();
      CoreComponent component = this.accountComponent;
      TimeProvider timeProvider = component.getTimeProvider();
      CommonUtils.checkNonNullComponentReturn(timeProvider);
      AppConfig appConfig = component.getAppConfig();
      CommonUtils.checkNonNullComponentReturn(appConfig);
      return new GetPrayTimeNotification(prayTimeRepository, timeProvider, appConfig);
   }

   /**
    * Builds a new WidgetClickTracker per call from three checked lookups. The primary sink is the
    * same call CoreSessionProvider makes, the payment repository comes from dataComponent, and the
    * location source is the same call AccountSettingsProvider makes.
    */
   public final WidgetClickTracker buildUserState() {
      EventSink sink = this.coreComponent.getPrimarySink();
      CommonUtils.checkNonNullComponentReturn(sink);
      PaymentRepository paymentRepository = this.dataComponent.getPaymentRepository();
      CommonUtils.checkNonNullComponentReturn(paymentRepository);
      LocationSource locationSource = this.accountComponent.getLocationSource();
      CommonUtils.checkNonNullComponentReturn(locationSource);
      return new WidgetClickTracker(sink, paymentRepository, locationSource);
   }

   /**
    * Feeds splashGate, and unlike most providers here it returns getSession() with no
    * checkNonNullComponentReturn step.
    */
   public static final class AccountInfoProvider implements DependencyProvider {
      public final CoreComponent accountComponent;

      @Override
      public final Object get() {
         return this.accountComponent.getSession();
      }

      public AccountInfoProvider(CoreComponent accountComponent) {
         this.accountComponent = accountComponent;
      }
   }

   /**
    * The constructor takes a DeepLinkComponent but stores it as a DeepLinkRegistry, which is all
    * get() needs to reach getDelegate(). Its only user is DeepLinkViewModelProvider.
    */
   public static final class AccountProvider implements DependencyProvider {
      public final DeepLinkRegistry accountStore;

      @Override
      public final Object get() {
         DeepLinkDelegate delegate = this.accountStore.getDelegate();
         CommonUtils.checkNonNullComponentReturn(delegate);
         return delegate;
      }

      public AccountProvider(DeepLinkComponent accountStore) {
         this.accountStore = accountStore;
      }
   }

   /**
    * Yields the location source, checked, as the main screen's seventh argument; buildUserState
    * makes the same call directly.
    */
   public static final class AccountSettingsProvider implements DependencyProvider {
      public final CoreComponent accountComponent;

      @Override
      public final Object get() {
         LocationSource locationSource = this.accountComponent.getLocationSource();
         CommonUtils.checkNonNullComponentReturn(locationSource);
         return locationSource;
      }

      public AccountSettingsProvider(CoreComponent accountComponent) {
         this.accountComponent = accountComponent;
      }
   }

   /**
    * Yields string resources from accountComponent, looked up afresh on each get(), as the main
    * screen's third argument.
    */
   public static final class AccountStatusProvider implements DependencyProvider {
      public final CoreComponent accountComponent;

      @Override
      public final Object get() {
         StringResources stringResources = this.accountComponent.getStringResources();
         CommonUtils.checkNonNullComponentReturn(stringResources);
         return stringResources;
      }

      public AccountStatusProvider(CoreComponent accountComponent) {
         this.accountComponent = accountComponent;
      }
   }

   /**
    * Yields the UTM updater, checked, as the splash provider's last argument. It is distinct from
    * OnboardingComponent.AuthProvider, which returns an event sink.
    */
   public static final class AuthProvider implements DependencyProvider {
      public final AnalyticsProviders coreComponent;

      @Override
      public final Object get() {
         UpdateUtm updateUtm = this.coreComponent.getUpdateUtm();
         CommonUtils.checkNonNullComponentReturn(updateUtm);
         return updateUtm;
      }

      public AuthProvider(AnalyticsProviders coreComponent) {
         this.coreComponent = coreComponent;
      }
   }

   /**
    * Yields the insurance action use case from cartModule, checked, as the main screen's twelfth
    * argument.
    */
   public static final class CartProvider implements DependencyProvider {
      public final ServiceFacade cartModule;

      @Override
      public final Object get() {
         InsuranceActionUseCase insuranceAction = this.cartModule.getInsuranceAction();
         CommonUtils.checkNonNullComponentReturn(insuranceAction);
         return insuranceAction;
      }

      public CartProvider(ServiceFacade cartModule) {
         this.cartModule = cartModule;
      }
   }

   /**
    * Returns configModule.getStorageDependencies() unchecked.
    */
   public static final class ConfigProvider implements DependencyProvider {
      public final ConfigComponent configModule;

      @Override
      public final Object get() {
         return this.configModule.getStorageDependencies();
      }

      public ConfigProvider(ConfigComponent configModule) {
         this.configModule = configModule;
      }
   }

   /**
    * Returns the build config unchecked. This provider, LocaleProvider and PaymentProvider all
    * read the one repositoryComponent passed to the constructor.
    */
   public static final class CoreConfigProvider implements DependencyProvider {
      public final RepositoryComponent userModule;

      @Override
      public final Object get() {
         return this.userModule.getBuildConfig();
      }

      public CoreConfigProvider(RepositoryComponent userModule) {
         this.userModule = userModule;
      }
   }

   /**
    * The same primary-sink lookup as OnboardingComponent.SessionProvider and buildUserState,
    * checked before return.
    */
   public static final class CoreSessionProvider implements DependencyProvider {
      public final AnalyticsProviders coreComponent;

      @Override
      public final Object get() {
         EventSink sink = this.coreComponent.getPrimarySink();
         CommonUtils.checkNonNullComponentReturn(sink);
         return sink;
      }

      public CoreSessionProvider(AnalyticsProviders coreComponent) {
         this.coreComponent = coreComponent;
      }
   }

   /**
    * Yields the secondary sink, checked, and is used only under the cache and double-check
    * wrappers that form homeStateProvider.
    */
   public static final class CoreUserProvider implements DependencyProvider {
      public final AnalyticsProviders coreComponent;

      @Override
      public final Object get() {
         EventSink sink = this.coreComponent.getSecondarySink();
         CommonUtils.checkNonNullComponentReturn(sink);
         return sink;
      }

      public CoreUserProvider(AnalyticsProviders coreComponent) {
         this.coreComponent = coreComponent;
      }
   }

   /**
    * Passes getSendDeviceData() through without a null check.
    */
   public static final class DataStateProvider implements DependencyProvider {
      /**
       * The same dataComponent also backs StateProvider, UserSessionProvider and the payment
       * lookup in buildUserState.
       */
      public final FeatureComponent dataComponent;

      @Override
      public final Object get() {
         return this.dataComponent.getSendDeviceData();
      }

      public DataStateProvider(FeatureComponent dataComponent) {
         this.dataComponent = dataComponent;
      }
   }

   /**
    * Passes getContactSource() through without a null check, as buildAccountSummary does.
    */
   public static final class FeatureFlagsProvider implements DependencyProvider {
      /**
       * Holds the same featureFlags object the component keeps in its own field.
       */
      public final InsuranceSourceRegistry featureModule;

      @Override
      public final Object get() {
         return this.featureModule.getContactSource();
      }

      public FeatureFlagsProvider(InsuranceSourceRegistry featureModule) {
         this.featureModule = featureModule;
      }
   }

   /**
    * Returns getCoreRepository() unchecked as the main screen's fifth argument.
    */
   public static final class LocaleProvider implements DependencyProvider {
      public final RepositoryComponent userModule;

      @Override
      public final Object get() {
         return this.userModule.getCoreRepository();
      }

      public LocaleProvider(RepositoryComponent userModule) {
         this.userModule = userModule;
      }
   }

   /**
    * Yields the home-data update use case from repositoryComponent, checked, as the main screen's
    * eleventh argument.
    */
   public static final class PaymentProvider implements DependencyProvider {
      public final RepositoryComponent userModule;

      @Override
      public final Object get() {
         UpdateHomeDataUseCase updateHomeData = this.userModule.getUpdateHomeDataUseCase();
         CommonUtils.checkNonNullComponentReturn(updateHomeData);
         return updateHomeData;
      }

      public PaymentProvider(RepositoryComponent userModule) {
         this.userModule = userModule;
      }
   }

   /**
    * Reads the campaign local source as a DonationRepository, checked before return, and reaches
    * the main screen only through donationWrapper.
    */
   public static final class ProfileProvider implements DependencyProvider {
      public final DonationComponent profileModule;

      @Override
      public final Object get() {
         DonationRepository donationRepository = this.profileModule.getCampaignLocalSource();
         CommonUtils.checkNonNullComponentReturn(donationRepository);
         return donationRepository;
      }

      public ProfileProvider(DonationComponent profileModule) {
         this.profileModule = profileModule;
      }
   }

   /**
    * Yields the force-update check use case, checked, as the splash provider's fourth argument.
    */
   public static final class StateProvider implements DependencyProvider {
      public final FeatureComponent dataComponent;

      @Override
      public final Object get() {
         ForceUpdateCheckUseCase forceUpdateCheck = this.dataComponent.getForceUpdateCheckUseCase();
         CommonUtils.checkNonNullComponentReturn(forceUpdateCheck);
         return forceUpdateCheck;
      }

      public StateProvider(FeatureComponent dataComponent) {
         this.dataComponent = dataComponent;
      }
   }

   /**
    * Yields the initial-page use case, checked. It is the splash provider's first argument and is
    * held in the sessionProvider field.
    */
   public static final class UserSessionProvider implements DependencyProvider {
      public final FeatureComponent dataComponent;

      @Override
      public final Object get() {
         GetInitialPageUseCase initialPage = this.dataComponent.getInitialPageUseCase();
         CommonUtils.checkNonNullComponentReturn(initialPage);
         return initialPage;
      }

      public UserSessionProvider(FeatureComponent dataComponent) {
         this.dataComponent = dataComponent;
      }
   }

   /**
    * Reads getLocationService() as a CheckZakatEligibility, checked, as the splash provider's
    * third argument.
    */
   public static final class WalletProvider implements DependencyProvider {
      public final AppComponentApi walletComponent;

      @Override
      public final Object get() {
         CheckZakatEligibility zakatEligibility = this.walletComponent.getLocationService();
         CommonUtils.checkNonNullComponentReturn(zakatEligibility);
         return zakatEligibility;
      }

      public WalletProvider(AppComponentApi walletComponent) {
         this.walletComponent = walletComponent;
      }
   }

   /**
    * Reads getFileService() as a GetZakatSettingV2 from the same AppComponentApi, and is the main
    * screen's first argument.
    */
   public static final class WalletStateProvider implements DependencyProvider {
      public final AppComponentApi walletComponent;

      @Override
      public final Object get() {
         GetZakatSettingV2 zakatSetting = this.walletComponent.getFileService();
         CommonUtils.checkNonNullComponentReturn(zakatSetting);
         return zakatSetting;
      }

      public WalletStateProvider(AppComponentApi walletComponent) {
         this.walletComponent = walletComponent;
      }
   }
}
