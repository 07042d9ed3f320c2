/*
 * Builds by hand the object graph that supplies the donation screens' view models and fills the
 * create-donation v2 fragment. The constructor takes the outer component interfaces and wraps
 * single accessors of them in small nested Provider classes. It feeds those wrappers into factory
 * objects, then files the factories in two maps keyed by view-model class: two ViewModelCreator
 * entries for the create-donation screens and eleven Provider entries for the others. Each map
 * reaches callers through a DoubleCheck provider, so its wrapper object is built once, on first
 * get. inject copies component accessors and the create-donation map into a fragment, so it needs
 * the constructor to have finished.
 */
package zaldetro;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.component4.AppComponent;
import androidx.lifecycle.ViewModel;
import app.di5.ViewModelCreator;
import app.evsaza.di.EvsaZaDependencies;
import cache.CacheStore;
import app.auth.CampaignDetail;
import app.auth.CampaignInfo;
import app.donation.ui2.DonatedCategoryViewModelFactory;
import com.alvitec.android.donation.calendar.DonationCalendarViewModel;
import com.alvitec.android.donation.create.CreateDonationViewModel;
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment;
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel;
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel;
import com.alvitec.android.donation.history.DonationHistoryListViewModel;
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainViewModel;
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel;
import com.alvitec.android.donation.verifydonation.VerifyDonationViewModel;
import app.di.ComponentApi;
import app.di10.DependencyProvider;
import app.di5.CoreComponent;
import app.ui.callbacks.CreateDonationProviders;
import app.ui.callbacks.CreateDonationViewModelFactory;
import app.donation.create.DonationCreateComponent;
import app.datetime.DateFormatter;
import app.deeplink2.DeepLinkComponent;
import app.deeplink2.DeepLinkRegistry;
import app.di14.DonationComponent;
import donation.repository.DonationRepository;
import donationdetail.DonationDetailFactory;
import donation.action.DonationDetailViewModel;
import donation.paymentstreak.DonationFactory_Factory;
import donation.history.DonationHistoryFactory;
import donation3.CheckDonationPeriodUseCase;
import donation3.DonationValidator;
import donation3.GetAmountPerDayUseCase;
import donation3.GetDonationCalendarUseCase;
import donation3.GetDonationDetailUseCase;
import donation3.GetDonationListPage;
import donation3.GetDonationOverview;
import donation3.GetDonationOverviewUseCase;
import donation3.GetDonationStatsUseCase;
import donation3.GetDonationTorteVexStatusUseCase;
import donation3.GetDonationStreakSection;
import donation3.GetPickAmounts;
import donation3.GetTippingConfig;
import donation3.GetTippingExperimentUseCase;
import donation3.GetTotalVerifiedDonation;
import donation3.ResolveDonationUseCase;
import donation3.VerifyManualDonationUseCase;
import donation3.GetUserDonationSummary;
import explore.ExploreApiComponent;
import app.di.component.FeatureComponent;
import app.mimezo.FeatureDependencies;
import di.factories.GetFlags;
import formatting.StringFormatter;
import app.dependency.holder.DependencyHolder;
import app.injection.SwitchingProvider;
import app.di11.ServiceFacade;
import campaign.interactor.AppProviderFactory;
import app.streak.TorteVexState;
import app.donation.core.AppConfig;
import insurance.usecase.membership.PurchaseDetailUseCase;
import insurance.usecase.membership.PurchasePendingUseCase;
import app.module.ModuleComponent;
import donation.mydonation.DonationStateFactory;
import donation.mydonation.MyDonationViewModel;
import donation.di.UpdateDonationStreakStateFactory;
import donation.di.UpdateHistorySectionFactory;
import donation.di.MyDonationMimezoActionFactory;
import app.payment.di.PaymentApiComponent;
import campaign.donation.state.DonationScreenFactory;
import campaign.donation.state.TorteVexPaymentStatusViewModel;
import paymentstreak.PaymentStreakFactory;
import donation.pickamount.PickAmountViewModel;
import pickamount.ProfileItem;
import app.player.contract.DataSourceProvider;
import user.referral.UseCaseFactory;
import app.common.resource.StringResources;
import app.feature.contract.ScreenDependencies;
import app.donation.streak.MultiProviderFactory;
import app.donation.streak.ProviderFactory;
import app.donation.streak.ServiceProvider;
import app.functions.ViewModelFactory;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.MimezoSectionUseCase;
import app.user.repository.PaymentRepository;
import user.usecase.GetUserProfile;
import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;
import user.usecase.SaveUserIdAction;
import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.GetLocalUser;
import app.user.usecase.UsernameValidationUseCase;
import app.user.usecase.ValidateAuthUseCase;
import app.donation.verify.VerifyDonationProvider;
import app.strings.AssistedFactoryMap;
import app.donation.state.WakafPaymentViewModel;
import wallet.di.WalletComponent;
import app.wallet.GetWalletOptions;
import app.wallet.GetWalletSettings;
import app.core.di2.WebComponent;
import java.util.AbstractMap;

/**
 * All state sits in public final fields set once by the constructor. The nested wrappers keep only
 * their source component and call its accessor again on every get, so any caching of the returned
 * objects is left to the components.
 */
public final class DonationViewModelFactory {

  /**
   * Of these raw component fields, inject reads userSession, networkModule, donationRepository,
   * donationNavigator and appComponent.
   */
  public final PaymentApiComponent userSession;
  public final CoreComponent appComponent;
  public final AnalyticsProviders networkModule;
  public final ModuleComponent donationRepository;
  public final WebComponent donationNavigator;
  public final ExploreApiComponent analytics;
  public final CampaignDetail configProvider;
  public final FeatureDependencies resourceProvider;
  public final EvsaZaDependencies dataComponent;
  public final DeepLinkRegistry donationMapper;
  public final DependencyHolder paymentRepository;
  public final DataSourceProvider userRepository;
  public final FeatureComponent router;

  /**
   * From here down the fields hold wrappers and factories built in the constructor. Many are
   * passed to several factories, so one wrapper instance is shared: httpClientProvider, for
   * example, goes into both create-donation bundles, reportFactory, summaryFactory, the Mimezo
   * action factory, streakProvider and subscriptionProvider.
   */
  public final CoreProvider coreProvider;
  public final SettingsProvider settingsProvider;
  public final AccountProvider accountProvider;
  public final SessionProvider sessionProvider;
  public final PreferenceProvider preferenceProvider;
  public final ProfileProvider profileProvider;
  public final NetworkProvider networkProvider;
  public final UserProvider userProvider;
  public final HttpClientProvider httpClientProvider;
  /**
   * InstanceFactory.create holds one already-built CreateDonationViewModelFactory, so every get
   * returns that same object with no lazy work.
   */
  public final dagger.internal.Provider<ViewModelCreator> createDonationProvider;
  public final DatabaseProvider databaseProvider;
  public final LocaleProvider localeProvider;
  public final dagger.internal.Provider<ViewModelCreator> createDonationV2Provider;
  /**
   * DoubleCheck memoizes: the first get, which inject triggers, creates the AssistedFactoryMap,
   * and every later caller, including each fragment injected afterwards, receives that same
   * instance.
   */
  public final dagger.internal.Provider<AssistedFactoryMap> viewModelProviders;
  public final DonationMapperProvider donationMapperProvider;
  public final DonationRepositoryProvider donationRepositoryProvider;
  public final ImageProvider imageProvider;
  public final MessageProvider messageProvider;
  public final AnalyticsProvider analyticsProvider;
  public final WalletProvider walletProvider;
  public final MultiProviderFactory campaignProvider;
  public final ProviderFactory categoryProvider;
  public final DonationStateFactory historyProvider;
  public final DonationHistoryFactory verifyProvider;
  public final FileProvider2 calendarProvider;
  public final DonationDetailFactory mainPageProvider;
  public final VerifyDonationProvider streakProvider;
  public final ProfileItem subscriptionProvider;
  public final DonationFactory_Factory paymentStreakProvider;
  public final DonatedCategoryViewModelFactory categoryListProvider;
  public final ViewModelFactory modeViewModelFactory;
  public final DonationScreenFactory eventProvider;
  public final CategoryProvider orderProvider;
  public final DonationFactory_Factory shareProvider;
  public final ProfileImageProvider reportProvider;
  public final PaymentStreakFactory paymentStreamListProvider;
  public final app.donation.state.ServiceProvider historyListProvider;
  /**
   * The same DoubleCheck pattern over the eleven-entry map. Its element type is fully qualified
   * because its simple name, DonationViewModelFactory, is also this class's name.
   */
  public final dagger.internal.Provider<app.strings.DonationViewModelFactory> viewModelFactory;

  /**
   * Parameters with similar names are not interchangeable. appComponent is a CoreComponent while
   * appComponentComponent is an AppComponent. featureComponent is app.di2.FeatureComponent while
   * routerComponent1 is the imported app.di.component.FeatureComponent. paymentRepositoryComponent
   * is a DependencyHolder while paymentRepositoryComponent1 is a WalletComponent, and
   * routerComponent is a ComponentApi.
   */
  public DonationViewModelFactory(
      AnalyticsProviders networkModule,
      EvsaZaDependencies dataComponent,
      CampaignDetail configProvider,
      CoreComponent appComponent,
      DeepLinkComponent donationMapperComponent,
      ModuleComponent donationRepositoryComponent,
      DonationComponent donationComponent,
      ExploreApiComponent analyticsComponent,
      DependencyHolder paymentRepositoryComponent,
      DataSourceProvider userRepositoryComponent,
      ScreenDependencies screenDependencies,
      ServiceFacade configProviderComponent,
      ComponentApi routerComponent,
      PaymentApiComponent userSessionComponent,
      FeatureDependencies resourceProviderComponent,
      AppComponent appComponentComponent,
      app.di2.FeatureComponent featureComponent,
      FeatureComponent routerComponent1,
      WalletComponent paymentRepositoryComponent1,
      WebComponent donationNavigatorComponent) {
    // Field names likewise do not describe their types: userSession holds a PaymentApiComponent and
    // donationMapper a DeepLinkRegistry. Go by the declared type when wiring.
    this.userSession = userSessionComponent;
    this.appComponent = appComponent;
    this.networkModule = networkModule;
    this.donationRepository = donationRepositoryComponent;
    this.donationNavigator = donationNavigatorComponent;
    this.analytics = analyticsComponent;
    // The parameter configProvider shadows this field, so where the constructor later uses the
    // bare name (in PushProvider) it means the parameter. Both hold the same CampaignDetail.
    this.configProvider = configProvider;
    this.resourceProvider = resourceProviderComponent;
    this.dataComponent = dataComponent;
    // donationMapperComponent arrives as a DeepLinkComponent and is stored under the
    // DeepLinkRegistry field type, so this compiles only while DeepLinkComponent stays assignable
    // to DeepLinkRegistry.
    this.donationMapper = donationMapperComponent;
    this.paymentRepository = paymentRepositoryComponent;
    this.userRepository = userRepositoryComponent;
    this.router = routerComponent1;
    // Each wrapper constructor only stores its component, so building these touches no accessor
    // yet. An accessor runs only when something calls get on the wrapper.
    this.coreProvider = new CoreProvider(donationComponent);
    this.settingsProvider = new SettingsProvider(paymentRepositoryComponent1);
    this.accountProvider = new AccountProvider(featureComponent);
    this.sessionProvider = new SessionProvider(featureComponent);
    this.preferenceProvider = new PreferenceProvider(featureComponent);
    this.profileProvider = new ProfileProvider(donationComponent);
    this.networkProvider = new NetworkProvider(donationRepositoryComponent);
    this.userProvider = new UserProvider(featureComponent);
    // Later steps read these fields, by bare name and through this, so each assignment must stay
    // above its first use.
    this.httpClientProvider = new HttpClientProvider(appComponent);
    // Nine wrappers are passed by position: core, settings, account, session, preference, profile,
    // network, user and httpClient. When adding one, keep the order aligned with the
    // CreateDonationProviders constructor.
    CreateDonationProviders createDonationProviders =
        new CreateDonationProviders(
            coreProvider,
            settingsProvider,
            accountProvider,
            sessionProvider,
            preferenceProvider,
            profileProvider,
            networkProvider,
            userProvider,
            httpClientProvider);
    // The bundle is wrapped once into a CreateDonationViewModelFactory, and this creator is later
    // filed under CreateDonationViewModel.
    this.createDonationProvider =
        dagger.internal.InstanceFactory.<ViewModelCreator>create(new CreateDonationViewModelFactory(createDonationProviders));
    // credentialProvider and tokenProvider feed only the v2 bundle, so they stay constructor
    // locals.
    CredentialProvider credentialProvider =
        new CredentialProvider(featureComponent);
    TokenProvider tokenProvider =
        new TokenProvider(featureComponent);
    this.databaseProvider = new DatabaseProvider(appComponent);
    AuthProvider authProvider = new AuthProvider(donationComponent);
    // Named configProvider1 because configProvider is already the CampaignDetail parameter. This
    // one wraps DonationComponent.getDonationFeeUseCase.
    ConfigProvider configProvider1 = new ConfigProvider(donationComponent);
    this.localeProvider = new LocaleProvider(appComponent);
    // Fifteen wrappers, passed by position: the nine above, interleaved with credentialProvider,
    // tokenProvider, databaseProvider, authProvider, configProvider1 and localeProvider.
    DonationCreateComponent donationCreateComponent =
        new DonationCreateComponent(coreProvider, settingsProvider, accountProvider, credentialProvider, tokenProvider, databaseProvider, authProvider, configProvider1, sessionProvider, preferenceProvider, profileProvider, networkProvider, userProvider, localeProvider, httpClientProvider);
    // This is app.donation.create.DonationViewModelFactory, a third class with this simple name,
    // so it is fully qualified too.
    this.createDonationV2Provider =
        dagger.internal.InstanceFactory.<ViewModelCreator>create(new app.donation.create.DonationViewModelFactory(donationCreateComponent));
    // Filled eagerly. Both get calls return the creators their InstanceFactory wrappers already
    // hold, so nothing new is built here. The two keys are distinct classes, so neither put
    // replaces the other, and the LinkedHashMap keeps CreateDonation before V2.
    java.util.Map<Class<? extends ViewModel>, ViewModelCreator<? extends ViewModel>> map = new java.util.LinkedHashMap<>(2);
    map.put(CreateDonationViewModel.class, this.createDonationProvider.get());
    map.put(CreateDonationV2ViewModel.class, this.createDonationV2Provider.get());
    // The lambda captures map by reference. Nothing touches map after the two puts, so the
    // AssistedFactoryMap built on first get sees exactly those two entries.
    this.viewModelProviders = dagger.internal.DoubleCheck.provider(
        (dagger.internal.Provider<AssistedFactoryMap>) () -> new AssistedFactoryMap(map));
    // Reads ModuleComponent.getStateHolder, the same accessor inject uses for
    // fragment.donationConfig. It is shared by historyProvider, mainPageProvider,
    // modeViewModelFactory and paymentStreamListProvider.
    this.donationMapperProvider = new DonationMapperProvider(donationRepositoryComponent);
    this.donationRepositoryProvider = new DonationRepositoryProvider(donationComponent);
    // This local reportProvider, a ReportProvider, has the same name as the field
    // this.reportProvider, a ProfileImageProvider assigned further down. From here on the bare
    // name means this local, so the field is always written with this.
    ReportProvider reportProvider = new ReportProvider(donationComponent);
    // Reads CoreComponent.getAppConfig. The same instance goes to reportFactory and to
    // verifyProvider.
    CacheProvider cacheProvider = new CacheProvider(appComponent);
    // Combines the streak-section use case, the app config and the IO dispatcher. The result is
    // handed only to historyProvider.
    UpdateDonationStreakStateFactory reportFactory =
        new UpdateDonationStreakStateFactory(reportProvider, cacheProvider, this.httpClientProvider);
    // Supplies GetDonationListPage from getDonationFormUseCase to both summaryFactory and
    // verifyProvider.
    StatsProvider statsProvider = new StatsProvider(donationComponent);
    this.imageProvider = new ImageProvider(appComponent);
    // Like reportFactory, summaryFactory is consumed only by historyProvider.
    UpdateHistorySectionFactory summaryFactory =
        new UpdateHistorySectionFactory(
            0, this.httpClientProvider, this.localeProvider, statsProvider, this.imageProvider);
    this.messageProvider = new MessageProvider(donationComponent);
    // analyticsProvider and trackingProvider both draw on networkModule but from different sinks,
    // getPrimarySink and getSecondarySink. inject gives the fragment a third one, getTertiarySink.
    this.analyticsProvider = new AnalyticsProvider(networkModule);
    TrackingProvider trackingProvider =
        new TrackingProvider(networkModule);
    this.walletProvider = new WalletProvider(featureComponent);
    // Combines both sinks, the payment repository, the donation-overview use case and the untyped
    // logger from ResourceProvider. One instance is shared by five factories: historyProvider,
    // verifyProvider, mainPageProvider, paymentStreakProvider and categoryListProvider.
    this.campaignProvider = new MultiProviderFactory(
        0,
        analyticsProvider,
        trackingProvider,
        walletProvider,
        new CampaignProvider(donationComponent),
        new ResourceProvider(dataComponent));
    // Wraps getCampaignLocalSource. Inside historyProvider it is shared by UseCaseFactory,
    // SwitchingProvider and AppProviderFactory, each given its own trailing integer.
    ApiClientProvider apiClientProvider =
        new ApiClientProvider(donationComponent);
    // notificationProvider, reminderProvider and scheduleProvider read the AppComponent, and all
    // three feed only MyDonationMimezoActionFactory.
    NotificationProvider notificationProvider =
        new NotificationProvider(appComponentComponent);
    ReminderProvider reminderProvider =
        new ReminderProvider(appComponentComponent);
    ScheduleProvider scheduleProvider =
        new ScheduleProvider(appComponentComponent);
    // Reads getRepository from dataComponent, while ResourceProvider reads getLogger from the same
    // object. Both return untyped values.
    LoggerProvider loggerProvider = new LoggerProvider(dataComponent);
    // Built from the wallet and primary-sink wrappers. It is shared by historyProvider,
    // modeViewModelFactory, eventProvider and paymentStreamListProvider.
    this.categoryProvider =
        new ProviderFactory(
            0,
            walletProvider,
            analyticsProvider);
    // Filed under MyDonationViewModel. Its fourteen arguments are positional, and four of them are
    // inline wrappers built only for this factory.
    this.historyProvider =
        new DonationStateFactory(
            this.donationMapperProvider,
            this.donationRepositoryProvider,
            reportFactory,
            summaryFactory,
            this.messageProvider,
            this.campaignProvider,
            new UseCaseFactory(apiClientProvider, 2),
            new MyDonationMimezoActionFactory(
                0,
                this.databaseProvider,
                this.httpClientProvider,
                notificationProvider,
                reminderProvider,
                scheduleProvider),
            loggerProvider,
            new SwitchingProvider(apiClientProvider, 6),
            this.categoryProvider,
            new AppProviderFactory(apiClientProvider, 3),
            this.imageProvider,
            this.databaseProvider);
    // Filed under DonationHistoryListViewModel. TransactionProvider is built inline because
    // nothing else uses it.
    this.verifyProvider =
        new DonationHistoryFactory(
            statsProvider,
            this.campaignProvider,
            this.databaseProvider,
            new TransactionProvider(donationComponent),
            cacheProvider,
            this.localeProvider,
            0);
    // Wraps getDonationUseCase (GetDonationDetailUseCase). It feeds mainPageProvider, which is
    // filed under DonationDetailViewModel.
    this.calendarProvider = new FileProvider2(donationComponent);
    this.mainPageProvider =
        new DonationDetailFactory(
            this.calendarProvider,
            new SocialProvider(configProviderComponent),
            this.databaseProvider,
            new ServiceProvider(analyticsProvider, 0),
            this.campaignProvider,
            this.donationMapperProvider,
            this.imageProvider,
            this.localeProvider);
    // Filed under VerifyDonationViewModel. routerComponent reaches the graph only here, through
    // ShareProvider.
    this.streakProvider =
        new VerifyDonationProvider(
            new ShareProvider(routerComponent),
            new OrderProvider(donationComponent),
            this.httpClientProvider,
            this.databaseProvider);
    // Filed under PickAmountViewModel, with twelve positional wrappers. Both SubscriptionProvider
    // here and SocialProvider in mainPageProvider read configProviderComponent.
    this.subscriptionProvider =
        new ProfileItem(
            new InvoiceProvider(donationComponent),
            this.sessionProvider,
            this.preferenceProvider,
            this.profileProvider,
            new CalendarProvider(featureComponent),
            new StreakProvider(featureComponent),
            new SubscriptionProvider(configProviderComponent),
            new ReceiptProvider(featureComponent),
            new EventProvider(screenDependencies),
            new PushProvider(configProvider),
            this.localeProvider,
            this.httpClientProvider);
    // One PaymentProvider is shared by paymentStreakProvider and modeViewModelFactory.
    PaymentProvider paymentProvider = new PaymentProvider(donationComponent);
    // Filed under DonationCalendarViewModel.
    this.paymentStreakProvider =
        new DonationFactory_Factory(
            paymentProvider,
            this.imageProvider,
            this.campaignProvider,
            1);
    // Filed under DonatedCategoryViewModel, built from the stats use case and the shared
    // campaignProvider.
    this.categoryListProvider =
        new DonatedCategoryViewModelFactory(
            this.messageProvider, this.campaignProvider);
    // Filed under TorteVexMainViewModel, with seven wrappers followed by the integer 1.
    this.modeViewModelFactory =
        new ViewModelFactory(
            new RewardProvider(donationComponent),
            new BadgeProvider(donationComponent),
            paymentProvider,
            this.databaseProvider,
            this.imageProvider,
            this.donationMapperProvider,
            this.categoryProvider,
            1);
    // Filed under TorteVexPaymentStatusViewModel.
    this.eventProvider =
        new DonationScreenFactory(
            this.localeProvider,
            new GoalProvider(donationComponent),
            this.databaseProvider,
            this.walletProvider,
            this.categoryProvider,
            0);
    // Reads WalletComponent.getWalletSettings. Together with settingsProvider (getWalletOptions),
    // it gives paymentStreamListProvider both wallet accessors.
    this.orderProvider = new CategoryProvider(paymentRepositoryComponent1);
    // Same DonationFactory_Factory class as paymentStreakProvider, but built from different providers with
    // a trailing 0 instead of 1. This instance feeds only paymentStreamListProvider and is not
    // registered in the map itself.
    this.shareProvider =
        new DonationFactory_Factory(
            this.profileProvider, this.databaseProvider, this.localeProvider, 0);
    // Field assignment, written with this because the bare name reportProvider still means the
    // local ReportProvider.
    this.reportProvider = new ProfileImageProvider(donationComponent);
    // Filed under TorteVexPaymentMainViewModel, with eight positional wrappers.
    this.paymentStreamListProvider =
        new PaymentStreakFactory(
            this.settingsProvider,
            this.orderProvider,
            this.donationMapperProvider,
            this.shareProvider,
            this.reportProvider,
            this.databaseProvider,
            this.localeProvider,
            this.categoryProvider);
    // Filed under WakafPaymentViewModel.
    this.historyListProvider = new app.donation.state.ServiceProvider(this.localeProvider, 0);
    // Eleven puts follow, so an initial capacity of 11 holds them all. The keys are distinct
    // classes, so no entry replaces another.
    java.util.Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapBuilder = new java.util.LinkedHashMap<>(11);
    // The raw casts let each factory go in as Provider<ViewModel>. The cast is checked at run time
    // against javax.inject.Provider, so every factory object must implement that interface, or the
    // constructor throws ClassCastException.
    mapBuilder.put(MyDonationViewModel.class, (javax.inject.Provider) this.historyProvider);
    mapBuilder.put(DonationHistoryListViewModel.class, (javax.inject.Provider) this.verifyProvider);
    mapBuilder.put(DonationDetailViewModel.class, (javax.inject.Provider) this.mainPageProvider);
    mapBuilder.put(VerifyDonationViewModel.class, (javax.inject.Provider) this.streakProvider);
    mapBuilder.put(PickAmountViewModel.class, (javax.inject.Provider) this.subscriptionProvider);
    mapBuilder.put(DonationCalendarViewModel.class, (javax.inject.Provider) this.paymentStreakProvider);
    mapBuilder.put(DonatedCategoryViewModel.class, (javax.inject.Provider) this.categoryListProvider);
    mapBuilder.put(TorteVexMainViewModel.class, (javax.inject.Provider) this.modeViewModelFactory);
    mapBuilder.put(TorteVexPaymentStatusViewModel.class, (javax.inject.Provider) this.eventProvider);
    mapBuilder.put(TorteVexPaymentMainViewModel.class, (javax.inject.Provider) this.paymentStreamListProvider);
    mapBuilder.put(WakafPaymentViewModel.class, (javax.inject.Provider) this.historyListProvider);
    // unmodifiableMap returns a read-only view. mapBuilder is not referenced afterwards, so the
    // map handed out stays at these eleven entries, and a put on the view throws
    // UnsupportedOperationException.
    java.util.Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap = java.util.Collections.unmodifiableMap(mapBuilder);
    // The lambda captures viewModelMap, and the first get wraps it in one
    // app.strings.DonationViewModelFactory that later callers share.
    this.viewModelFactory = dagger.internal.DoubleCheck.provider(
        (dagger.internal.Provider<app.strings.DonationViewModelFactory>) () -> new app.strings.DonationViewModelFactory(viewModelMap));
  }

  /**
   * Hands the create-donation sheet its dependencies, from the same components that the older
   * create-donation dialog reads in its setupViews.
   */
  public final void inject(CreateDonationV2Fragment fragment) {
    // Five of these six lines call a component accessor each time inject runs. Only
    // viewModelFactory comes from a memoized DoubleCheck provider.
    fragment.paymentNavigator = this.userSession.paymentNavigation();
    // The third sink on networkModule. The graph's wrappers use the primary and secondary sinks.
    fragment.crashAnalytics = this.networkModule.getTertiarySink();
    // The same getStateHolder accessor that DonationMapperProvider calls for the TorteVex
    // factories.
    fragment.donationConfig = this.donationRepository.getStateHolder();
    // On the first injection this get builds the two-entry AssistedFactoryMap. Later fragments
    // receive the same instance.
    fragment.viewModelFactory = this.viewModelProviders.get();
    fragment.webNavigator = this.donationNavigator.getWebPresenter();
    // The same getStringFormatter accessor that LocaleProvider wraps.
    fragment.currencyFormatter = this.appComponent.getStringFormatter();
  }

  /**
   * Pattern shared by the typed wrappers: get calls one accessor on the stored component, passes
   * the result through checkNotNullFromComponent, and returns it unchanged. The accessor name
   * often differs from the returned type, so go by the declared type.
   */
  public static final class CoreProvider implements dagger.internal.Provider<ResolveDonationUseCase> {
    public final DonationComponent source;

    public CoreProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final ResolveDonationUseCase get() {
      ResolveDonationUseCase value = source.cancelDonationUseCase();
      // Throws NullPointerException when the component returns null, so the failure happens in
      // this get call rather than later inside a factory.
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * One of two wrappers over paymentRepositoryComponent1. It also feeds paymentStreamListProvider
   * besides both create-donation bundles.
   */
  public static final class SettingsProvider implements dagger.internal.Provider<GetWalletOptions> {
    public final WalletComponent source;

    public SettingsProvider(WalletComponent source) {
      this.source = source;
    }

    @Override
    public final GetWalletOptions get() {
      GetWalletOptions value = source.getWalletOptions();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Reads getLocalUser from app.di2.FeatureComponent and feeds both create-donation bundles.
   */
  public static final class AccountProvider implements dagger.internal.Provider<GetLocalUser> {
    public final app.di2.FeatureComponent source;

    public AccountProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final GetLocalUser get() {
      GetLocalUser value = source.getLocalUser();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class SessionProvider implements dagger.internal.Provider<GetUserSession> {
    public final app.di2.FeatureComponent source;

    public SessionProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final GetUserSession get() {
      GetUserSession value = source.getUserSession();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class PreferenceProvider implements dagger.internal.Provider<PaymentMethodUseCase> {
    public final app.di2.FeatureComponent source;

    public PreferenceProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final PaymentMethodUseCase get() {
      PaymentMethodUseCase value = source.getPaymentMethodUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Returns a DonationValidator obtained from uploadProofUseCase. It feeds both bundles,
   * ProfileItem and shareProvider.
   */
  public static final class ProfileProvider implements dagger.internal.Provider<DonationValidator> {
    public final DonationComponent source;

    public ProfileProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final DonationValidator get() {
      DonationValidator value = source.uploadProofUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Raw-typed: get() returns Object, so the event tracker (getScreenFactory) reaches callers untyped. It
   * also skips the checkNotNullFromComponent step that the typed providers apply.
   */
  public static final class NetworkProvider implements dagger.internal.Provider {
    public final ModuleComponent source;

    public NetworkProvider(ModuleComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      return source.getScreenFactory();
    }
  }

  /**
   * Reads getValidateAuthUseCase and feeds both create-donation bundles.
   */
  public static final class UserProvider implements dagger.internal.Provider<ValidateAuthUseCase> {
    public final app.di2.FeatureComponent source;

    public UserProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final ValidateAuthUseCase get() {
      ValidateAuthUseCase value = source.getValidateAuthUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields the CoroutineDispatcher value from getIoDispatcher. It is shared by both create-donation bundles and
   * several factories.
   */
  public static final class HttpClientProvider implements dagger.internal.Provider<kotlinx.coroutines.CoroutineDispatcher> {
    public final CoreComponent source;

    public HttpClientProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher get() {
      kotlinx.coroutines.CoroutineDispatcher value = source.getIoDispatcher();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class CredentialProvider implements dagger.internal.Provider<GetAndSaveUserDetail> {
    public final app.di2.FeatureComponent source;

    public CredentialProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final GetAndSaveUserDetail get() {
      GetAndSaveUserDetail value = source.getAndSaveUserDetail();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class TokenProvider implements dagger.internal.Provider<UsernameValidationUseCase> {
    public final app.di2.FeatureComponent source;

    public TokenProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final UsernameValidationUseCase get() {
      UsernameValidationUseCase value = source.getUsernameValidationUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Wraps getStringResources. It is passed to ten consumers, more than any other wrapper in the
   * constructor.
   */
  public static final class DatabaseProvider implements dagger.internal.Provider<StringResources> {
    public final CoreComponent source;

    public DatabaseProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final StringResources get() {
      StringResources value = source.getStringResources();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Returns GetTippingConfig from getDonationListUseCase, and feeds only the v2 bundle.
   */
  public static final class AuthProvider implements dagger.internal.Provider<GetTippingConfig> {
    public final DonationComponent source;

    public AuthProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetTippingConfig get() {
      GetTippingConfig value = source.getDonationListUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Returns GetTippingExperimentUseCase from getDonationFeeUseCase, and feeds only the v2 bundle.
   */
  public static final class ConfigProvider implements dagger.internal.Provider<GetTippingExperimentUseCase> {
    public final DonationComponent source;

    public ConfigProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetTippingExperimentUseCase get() {
      GetTippingExperimentUseCase value = source.getDonationFeeUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Feeds nine consumers, including summaryFactory, shareProvider and historyListProvider.
   */
  public static final class LocaleProvider implements dagger.internal.Provider<StringFormatter> {
    public final CoreComponent source;

    public LocaleProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final StringFormatter get() {
      StringFormatter value = source.getStringFormatter();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields TorteVexState from the module component's getMapper.
   */
  public static final class DonationMapperProvider implements dagger.internal.Provider<TorteVexState> {
    public final ModuleComponent source;

    public DonationMapperProvider(ModuleComponent source) {
      this.source = source;
    }

    @Override
    public final TorteVexState get() {
      // The accessor called is getStateHolder, the one inject also reads.
      TorteVexState value = source.getStateHolder();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields GetUserDonationSummary from verifyPaymentUseCase.
   */
  public static final class DonationRepositoryProvider implements dagger.internal.Provider<GetUserDonationSummary> {
    public final DonationComponent source;

    public DonationRepositoryProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetUserDonationSummary get() {
      // Feeds only historyProvider.
      GetUserDonationSummary value = source.verifyPaymentUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class ReportProvider implements dagger.internal.Provider<GetDonationStreakSection> {
    public final DonationComponent source;

    public ReportProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationStreakSection get() {
      // getProgramUseCase supplies the streak section, and this wrapper feeds only reportFactory.
      GetDonationStreakSection value = source.getProgramUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class CacheProvider implements dagger.internal.Provider<AppConfig> {
    public final CoreComponent source;

    public CacheProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final AppConfig get() {
      // Shared through cacheProvider by reportFactory and verifyProvider.
      AppConfig value = source.getAppConfig();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class StatsProvider implements dagger.internal.Provider<GetDonationListPage>, DependencyProvider<GetDonationListPage> {
    public final DonationComponent source;

    public StatsProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationListPage get() {
      // Wraps getDonationFormUseCase, shared by summaryFactory and verifyProvider.
      GetDonationListPage value = source.getDonationFormUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class ImageProvider implements dagger.internal.Provider<DateFormatter> {
    public final CoreComponent source;

    public ImageProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final DateFormatter get() {
      // Supplies the DateFormatter to summaryFactory, historyProvider, mainPageProvider,
      // paymentStreakProvider and modeViewModelFactory.
      DateFormatter value = source.getDateFormatter();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class MessageProvider implements dagger.internal.Provider<GetDonationStatsUseCase> {
    public final DonationComponent source;

    public MessageProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationStatsUseCase get() {
      // Wraps getCampaignUseCase, shared by historyProvider and categoryListProvider.
      GetDonationStatsUseCase value = source.getCampaignUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class AnalyticsProvider implements dagger.internal.Provider<EventSink>, DependencyProvider<EventSink> {
    public final AnalyticsProviders source;

    public AnalyticsProvider(AnalyticsProviders source) {
      this.source = source;
    }

    @Override
    public final EventSink get() {
      // The primary sink. It goes into campaignProvider, categoryProvider and the inline streak
      // ServiceProvider.
      EventSink value = source.getPrimarySink();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class TrackingProvider implements dagger.internal.Provider<EventSink> {
    public final AnalyticsProviders source;

    public TrackingProvider(AnalyticsProviders source) {
      this.source = source;
    }

    @Override
    public final EventSink get() {
      // The secondary sink. It is used only inside campaignProvider.
      EventSink value = source.getSecondarySink();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class WalletProvider implements dagger.internal.Provider<PaymentRepository>, DependencyProvider<PaymentRepository> {
    public final app.di2.FeatureComponent source;

    public WalletProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final PaymentRepository get() {
      // Wraps getPaymentRepository. It feeds campaignProvider, categoryProvider and eventProvider.
      PaymentRepository value = source.getPaymentRepository();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class CampaignProvider implements dagger.internal.Provider<GetDonationOverview>, DependencyProvider<GetDonationOverview> {
    public final DonationComponent source;

    public CampaignProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationOverview get() {
      // Wraps getDonationDetailUseCase, yielding GetDonationOverview, and is used only inside
      // campaignProvider.
      GetDonationOverview value = source.getDonationDetailUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Raw-typed like NetworkProvider: returns getLogger's value as Object, without the checkNotNullFromComponent
   * step.
   */
  public static final class ResourceProvider implements dagger.internal.Provider, DependencyProvider {
    public final EvsaZaDependencies source;

    public ResourceProvider(EvsaZaDependencies source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      return source.getLogger();
    }
  }

  public static final class ApiClientProvider implements dagger.internal.Provider<DonationRepository> {
    public final DonationComponent source;

    public ApiClientProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final DonationRepository get() {
      // Wraps getCampaignLocalSource. One instance backs three wrappers inside historyProvider.
      DonationRepository value = source.getCampaignLocalSource();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields MimezoSectionUseCase from the app component's getLocationComponent.
   */
  public static final class NotificationProvider implements dagger.internal.Provider<MimezoSectionUseCase> {
    public final AppComponent source;

    public NotificationProvider(AppComponent source) {
      this.source = source;
    }

    @Override
    public final MimezoSectionUseCase get() {
      MimezoSectionUseCase value = source.getLocationComponent();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields DeleteMimezo from getUserComponent.
   */
  public static final class ReminderProvider implements dagger.internal.Provider<DeleteMimezo> {
    public final AppComponent source;

    public ReminderProvider(AppComponent source) {
      this.source = source;
    }

    @Override
    public final DeleteMimezo get() {
      DeleteMimezo value = source.getUserComponent();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class ScheduleProvider implements dagger.internal.Provider<PostAamiinInteractor> {
    public final AppComponent source;

    public ScheduleProvider(AppComponent source) {
      this.source = source;
    }

    @Override
    public final PostAamiinInteractor get() {
      // Wraps getSessionComponent on the AppComponent and feeds only the Mimezo action factory.
      PostAamiinInteractor value = source.getSessionComponent();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Raw-typed: returns getRepository's value as Object, without the checkNotNullFromComponent step.
   */
  public static final class LoggerProvider implements dagger.internal.Provider {
    public final EvsaZaDependencies source;

    public LoggerProvider(EvsaZaDependencies source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      return source.getRepository();
    }
  }

  public static final class TransactionProvider implements dagger.internal.Provider<GetTotalVerifiedDonation>, DependencyProvider<GetTotalVerifiedDonation> {
    public final DonationComponent source;

    public TransactionProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetTotalVerifiedDonation get() {
      // Wraps getDonationHistoryUseCase and feeds only verifyProvider.
      GetTotalVerifiedDonation value = source.getDonationHistoryUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class FileProvider2 implements dagger.internal.Provider<GetDonationDetailUseCase> {
    public final DonationComponent source;

    public FileProvider2(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationDetailUseCase get() {
      // Wraps getDonationUseCase and feeds only mainPageProvider.
      GetDonationDetailUseCase value = source.getDonationUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class SocialProvider implements dagger.internal.Provider<PurchaseDetailUseCase> {
    public final ServiceFacade source;

    public SocialProvider(ServiceFacade source) {
      this.source = source;
    }

    @Override
    public final PurchaseDetailUseCase get() {
      // Reads getAccountService from the ServiceFacade, the same object SubscriptionProvider reads
      // getPurchasePending from.
      PurchaseDetailUseCase value = source.getAccountService();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class ShareProvider implements dagger.internal.Provider<GetFlags> {
    public final ComponentApi source;

    public ShareProvider(ComponentApi source) {
      this.source = source;
    }

    @Override
    public final GetFlags get() {
      // Reads getTokenStore from the ComponentApi, giving GetFlags to streakProvider.
      GetFlags value = source.getTokenStore();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class OrderProvider implements dagger.internal.Provider<VerifyManualDonationUseCase> {
    public final DonationComponent source;

    public OrderProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final VerifyManualDonationUseCase get() {
      // Wraps getDonationSummaryUseCase and feeds only streakProvider.
      VerifyManualDonationUseCase value = source.getDonationSummaryUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class InvoiceProvider implements dagger.internal.Provider<GetPickAmounts> {
    public final DonationComponent source;

    public InvoiceProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetPickAmounts get() {
      // Wraps submitDonationUseCase to yield GetPickAmounts for ProfileItem.
      GetPickAmounts value = source.submitDonationUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class CalendarProvider implements dagger.internal.Provider<SaveUserIdAction> {
    public final app.di2.FeatureComponent source;

    public CalendarProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final SaveUserIdAction get() {
      // Reads getSaveUserIdAction, used only inside ProfileItem.
      SaveUserIdAction value = source.getSaveUserIdAction();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class StreakProvider implements dagger.internal.Provider<GetUserProfile> {
    public final app.di2.FeatureComponent source;

    public StreakProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final GetUserProfile get() {
      // Reads getUserProfile, used only inside ProfileItem.
      GetUserProfile value = source.getUserProfile();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class SubscriptionProvider implements dagger.internal.Provider<PurchasePendingUseCase> {
    public final ServiceFacade source;

    public SubscriptionProvider(ServiceFacade source) {
      this.source = source;
    }

    @Override
    public final PurchasePendingUseCase get() {
      // Reads getPurchasePending from the ServiceFacade for ProfileItem.
      PurchasePendingUseCase value = source.getPurchasePending();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields app.user.usecase.GetUserSession from getCartService.
   */
  public static final class ReceiptProvider implements dagger.internal.Provider<app.user.usecase.GetUserSession> {
    public final app.di2.FeatureComponent source;

    public ReceiptProvider(app.di2.FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final app.user.usecase.GetUserSession get() {
      // Calls getActiveSession. The result is app.user.usecase.GetUserSession, a different type
      // from the user.usecase.GetUserSession that SessionProvider returns.
      app.user.usecase.GetUserSession value = source.getActiveSession();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Raw-typed: returns getNavigator's value as Object, without the checkNotNullFromComponent step. It is the only
   * consumer of screenDependencies.
   */
  public static final class EventProvider implements dagger.internal.Provider {
    public final ScreenDependencies source;

    public EventProvider(ScreenDependencies source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      return source.getNavigator();
    }
  }

  public static final class PushProvider implements dagger.internal.Provider<CampaignInfo> {
    public final CampaignDetail source;

    public PushProvider(CampaignDetail source) {
      this.source = source;
    }

    @Override
    public final CampaignInfo get() {
      // Reads getInfo on the CampaignDetail parameter, the same object stored in the
      // configProvider field.
      CampaignInfo value = source.getInfo();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class PaymentProvider implements dagger.internal.Provider<GetDonationCalendarUseCase> {
    public final DonationComponent source;

    public PaymentProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationCalendarUseCase get() {
      // Wraps updateDonationUseCase to yield GetDonationCalendarUseCase, shared by two factories.
      GetDonationCalendarUseCase value = source.updateDonationUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class RewardProvider implements dagger.internal.Provider<GetDonationOverviewUseCase> {
    public final DonationComponent source;

    public RewardProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationOverviewUseCase get() {
      // Wraps getDonationOptionUseCase and feeds only modeViewModelFactory.
      GetDonationOverviewUseCase value = source.getDonationOptionUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class BadgeProvider implements dagger.internal.Provider<CheckDonationPeriodUseCase> {
    public final DonationComponent source;

    public BadgeProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final CheckDonationPeriodUseCase get() {
      // Wraps getDonationPaymentUseCase and feeds only modeViewModelFactory.
      CheckDonationPeriodUseCase value = source.getDonationPaymentUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  /**
   * Yields GetDonationTorteVexStatusUseCase from getDonationMethodUseCase.
   */
  public static final class GoalProvider implements dagger.internal.Provider<GetDonationTorteVexStatusUseCase> {
    public final DonationComponent source;

    public GoalProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetDonationTorteVexStatusUseCase get() {
      // Feeds only eventProvider.
      GetDonationTorteVexStatusUseCase value = source.getDonationMethodUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class CategoryProvider implements dagger.internal.Provider<GetWalletSettings> {
    public final WalletComponent source;

    public CategoryProvider(WalletComponent source) {
      this.source = source;
    }

    @Override
    public final GetWalletSettings get() {
      // Second wrapper over the WalletComponent. It sits beside SettingsProvider in
      // paymentStreamListProvider.
      GetWalletSettings value = source.getWalletSettings();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }

  public static final class ProfileImageProvider implements dagger.internal.Provider<GetAmountPerDayUseCase> {
    public final DonationComponent source;

    public ProfileImageProvider(DonationComponent source) {
      this.source = source;
    }

    @Override
    public final GetAmountPerDayUseCase get() {
      // Wraps getCampaignDetailUseCase to yield GetAmountPerDayUseCase for
      // paymentStreamListProvider.
      GetAmountPerDayUseCase value = source.getCampaignDetailUseCase();
      dagger.internal.Preconditions.checkNotNullFromComponent(value);
      return value;
    }
  }
}
