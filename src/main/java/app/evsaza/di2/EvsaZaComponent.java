/*
 * Builds the object graph for the auto-donation screens and hands it to the status activity. The
 * constructor turns methods of the schedule, core, wallet, user, donation, analytics and feature
 * components into providers, using the small nested adapter classes, and then chains those
 * providers into use cases and per-screen view model providers. It creates them strictly in
 * dependency order, so every provider already exists when a later one takes it. Eight screen
 * providers go into a map keyed by view model class, which is wrapped into one cached view model
 * factory. inject then copies that factory and a navigator from authComponent onto the activity.
 */
package app.evsaza.di2;

import app.evsaza.ui5.ActivateEvsaZaViewModel;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.auth.CampaignDetail;
import evsaza.activate.EvsaZaViewModel;
import autodonationactivate.EvsaZaViewModelProvider;
import autodonationactivate.DonationCreator;
import autodonationactivate.DonationLoader;
import autodonationactivate.PaymentGateway;
import autodonationactivate.UserCache;
import donation.evsaza.analytics.EvsaZaAnalyticsTracker;
import app.evsaza.di.EvsaZaDependencies;
import app.evsaza.detail.MyEvsaZaDetailViewModelProvider;
import autodonationpof.PofViewModelFactory;
import app.evsaza.status.EvsaZaStatusProvider;
import app.evsaza.status.EvsaZaStatusViewModel;
import app.evsaza.stop.FrequencyLabelFormatter;
import app.evsaza.stop.GetMainDisplayStatusFactory;
import app.evsaza.stop.GetReasonDialogState;
import app.evsaza.stop.RalveZaFactory;
import app.evsaza.usecase.CreateSuccessDisplay;
import com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel;
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel;
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel;
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel;
import com.alvitec.android.evsaza.program.EvsaZaProgramListViewModel;
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel;
import app.di5.CoreComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.deeplink2.DeepLinkComponent;
import app.deeplink2.DeepLinkRegistry;
import app.deeplink2.ProviderFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di14.DonationComponent;
import donation3.DonationValidator;
import app.di.component.FeatureComponent;
import app.tracking.FeatureServiceProvider;
import formatting.StringFormatter;
import myautodonation.MyEvsaZaAllViewModelProvider;
import topup.GetElmeLinEntryState;
import app.common.resource.StringResources;
import schedule.ScheduleComponent;
import evsaza.usecase.ActivateScheduleUseCase;
import evsaza.usecase.CancelScheduleUseCase;
import evsaza.usecase.DeleteScheduleUseCase;
import evsaza.usecase.GetCampaignScheduleUseCase;
import evsaza.usecase.GetCategoryScheduleUseCase;
import evsaza.usecase.GetDefaultScheduleUseCase;
import evsaza.usecase.GetScheduleCountUseCase;
import evsaza.usecase.GetScheduleDetailUseCase;
import evsaza.usecase.GetScheduleInfoUseCase;
import evsaza.usecase.GetScheduleSummaryUseCase;
import evsaza.usecase.ReactivateScheduleUseCase;
import evsaza.usecase.StopScheduleUseCase;
import evsaza.usecase.UpdateScheduleUseCase;
import app.di6.ServiceProviderFactory;
import app.auth.interactor.IndexedServiceProvider;
import app.payment.local.SwitchingProvider;
import app.insurance.personalaccident.ServiceProvider;
import user.usecase.UseCaseFactory;
import app.user.repository.PaymentRepository;
import app.user.usecase.GetLocalUser;
import userusecase.ProgramScreenFactory;
import di.factories.ModuleSwitchingProvider;
import app.wallet.GetWalletOptions;
import wallet.di.WalletComponent;
import app.ui.click.ZakatModuleProvider;

/**
 * The fields are public and final and are set once in the constructor. Nested providers and
 * DoubleCheck instances held here are shared by every screen provider that was given them.
 */
public final class EvsaZaComponent {

  /**
   * Kept as a field because inject reads getPrimaryComponent() from it on every call. Its
   * getSecondaryComponent() also feeds navigationCoordinator.
   */
  public final FeatureComponent authComponent;

  public final DeepLinkRegistry httpComponent;

  public final CampaignDetail appComponent;

  /**
   * Not cached, so each get() asks coreComponent for its IO dispatcher again. This one instance is
   * passed to retryPolicy, donationRepository, sessionProvider, donationStore, donationScreen and
   * programScreen.
   */
  public final IoDispatcherProvider apiClientProvider;

  public final GetScheduleSummaryUseCaseProvider appConfigProvider;

  /**
   * Shared by donationRepository and programScreen, so both build on the same UseCaseFactory
   * rather than on separate copies.
   */
  public final UseCaseFactory retryPolicy;

  public final StringResourcesProvider tokenProvider;

  public final Provider<FrequencyLabelFormatter> configProvider;

  public final StringFormatterProvider preferencesProvider;

  public final GetMainDisplayStatusFactory donationRepository;

  public final GetWalletOptionsProvider userProvider;

  /**
   * The same UserCache goes to donationUseCase, donationScreen and detailScreen.
   */
  public final UserCache userCache;

  public final Provider<GetReasonDialogState> sessionProvider;

  public final RalveZaFactory donationStore;

  public final EventSinkProvider accountProvider;

  public final PaymentRepositoryProvider donationApiProvider;

  public final Provider<EvsaZaAnalyticsTracker> donationApiHolder;

  public final Provider<EvsaZaStatusViewModel> donationUseCase;

  /**
   * The one PaymentGateway feeds donationCreator, loaderProvider, donationHandler, donationScreen,
   * navigationProvider and detailScreen. It is built before all of them for that reason.
   */
  public final PaymentGateway donationLoader;

  public final DonationCreator donationCreator;

  public final DonationLoader loaderProvider;

  public final Provider<EvsaZaViewModel> donationHandler;

  public final ServiceProvider trackerFactory;

  public final IndexedServiceProvider donationScreen;

  public final SecondaryComponentProvider navigationCoordinator;

  public final Provider<CreateSuccessDisplay> navigationProvider;

  public final FeatureServiceProvider analyticsBridge;

  public final MyEvsaZaAllViewModelProvider myDonationScreen;

  public final app.injection3.ProviderFactory activeDonationScreen;

  public final MyEvsaZaDetailViewModelProvider detailScreen;

  public final PofViewModelFactory pofScreen;

  public final ProgramScreenFactory programScreen;

  /**
   * Wraps the class-keyed map built at the end of the constructor. inject reads it through this
   * field.
   */
  public final Provider<EvsaZaViewModelFactory> viewModelFactories;

  /**
   * The component arguments are only stored by the nested adapters and are dereferenced when get()
   * is called. A null argument therefore does not fail here but later, with a NullPointerException
   * on first use. Every later line depends only on lines above it.
   */
  public EvsaZaComponent(AnalyticsProviders analyticsProviders, EvsaZaDependencies evsaZaDependencies, ScheduleComponent scheduleComponent, CampaignDetail campaignDetail, CoreComponent coreComponent, DonationComponent donationComponent, DeepLinkComponent deepLinkComponent, app.di2.FeatureComponent userComponent, FeatureComponent authComponent, WalletComponent walletComponent) {
    this.authComponent = authComponent;
    this.httpComponent = deepLinkComponent;
    this.appComponent = campaignDetail;
    this.apiClientProvider = new IoDispatcherProvider(coreComponent);
    this.appConfigProvider = new GetScheduleSummaryUseCaseProvider(scheduleComponent);
    GetCampaignScheduleUseCaseProvider getCampaignScheduleUseCaseProvider = new GetCampaignScheduleUseCaseProvider(scheduleComponent);
    // Takes the IO dispatcher provider and a campaign-schedule provider that lives only as a
    // local. Nothing else in the graph receives that campaign-schedule provider.
    this.retryPolicy = new UseCaseFactory(this.apiClientProvider, getCampaignScheduleUseCaseProvider, 1);
    this.tokenProvider = new StringResourcesProvider(coreComponent);
    // DoubleCheck.provider creates the ZakatModuleProvider result lazily on the first get() and
    // returns that same object afterwards, under a lock. The raw (Provider) cast makes the cached
    // provider fit the typed field; its element type is checked only where a caller uses the
    // value.
    this.configProvider = (Provider) DoubleCheck.provider(new ZakatModuleProvider(this.tokenProvider, 5));
    this.preferencesProvider = new StringFormatterProvider(coreComponent);
    // Combines five inputs: dispatcher, schedule summary, retryPolicy, the cached configProvider
    // and the string formatter. It is kept as a field only for donationUseCase.
    this.donationRepository = new GetMainDisplayStatusFactory(this.apiClientProvider, this.appConfigProvider, this.retryPolicy, this.configProvider, this.preferencesProvider);
    this.userProvider = new GetWalletOptionsProvider(walletComponent);
    this.userCache = new UserCache(this.userProvider, 0);
    GetScheduleInfoUseCaseProvider getScheduleInfoUseCaseProvider = new GetScheduleInfoUseCaseProvider(scheduleComponent);
    // Cached like configProvider. donationUseCase and detailScreen therefore get the same object
    // built from schedule-info and the IO dispatcher.
    this.sessionProvider = (Provider) DoubleCheck.provider(new SwitchingProvider(getScheduleInfoUseCaseProvider, this.apiClientProvider, 2));
    StopScheduleUseCaseProvider stopScheduleUseCaseProvider = new StopScheduleUseCaseProvider(scheduleComponent);
    // The stop-schedule provider is a local that only this factory receives. The factory itself is
    // shared by donationUseCase and detailScreen.
    this.donationStore = new RalveZaFactory(stopScheduleUseCaseProvider, this.apiClientProvider, this.tokenProvider);
    this.accountProvider = new EventSinkProvider(analyticsProviders);
    this.donationApiProvider = new PaymentRepositoryProvider(userComponent);
    // Cached, so donationUseCase and programScreen share one EvsaZaAnalyticsTracker.
    this.donationApiHolder = (Provider) DoubleCheck.provider(new SwitchingProvider(this.accountProvider, this.donationApiProvider, 1));
    // Cached, so the map entry for EvsaZaStatusViewModel yields one instance.
    // donationApiHolder::get binds to the holder now, and each call still passes through its
    // cache.
    this.donationUseCase = (Provider) DoubleCheck.provider(new EvsaZaStatusProvider(this.donationRepository, this.userCache, this.sessionProvider, this.donationStore, this.donationApiHolder::get));
    DonationValidatorProvider donationValidatorProvider = new DonationValidatorProvider(donationComponent);
    this.donationLoader = new PaymentGateway(this.tokenProvider, this.preferencesProvider, 0);
    // donationValidatorProvider obtains its DonationValidator from the donation component's
    // uploadProofUseCase() method, and only donationCreator receives it.
    this.donationCreator = new DonationCreator(donationValidatorProvider, this.donationLoader, 0);
    this.loaderProvider = new DonationLoader(0, this.preferencesProvider, this.donationLoader);
    // These three schedule providers are locals used solely by the EvsaZaViewModelProvider cached
    // just below.
    ActivateScheduleUseCaseProvider activateScheduleUseCaseProvider = new ActivateScheduleUseCaseProvider(scheduleComponent);
    UpdateScheduleUseCaseProvider updateScheduleUseCaseProvider = new UpdateScheduleUseCaseProvider(scheduleComponent);
    ReactivateScheduleUseCaseProvider reactivateScheduleUseCaseProvider = new ReactivateScheduleUseCaseProvider(scheduleComponent);
    // Cached, so the EvsaZaViewModel behind donationScreen is created once and then reused.
    this.donationHandler = DoubleCheck.provider(new EvsaZaViewModelProvider(activateScheduleUseCaseProvider, updateScheduleUseCaseProvider, reactivateScheduleUseCaseProvider, this.userProvider, this.donationLoader));
    LoggerProvider loggerProvider = new LoggerProvider(analyticsProviders);
    // Receives two separate analytics sinks, the primary one through accountProvider and the
    // quaternary one through loggerProvider, along with the payment repository.
    this.trackerFactory = new ServiceProvider(1, this.accountProvider, this.donationApiProvider, loggerProvider);
    GetCategoryScheduleUseCaseProvider getCategoryScheduleUseCaseProvider = new GetCategoryScheduleUseCaseProvider(scheduleComponent);
    GetLocalUserProvider getLocalUserProvider = new GetLocalUserProvider(userComponent);
    CancelScheduleUseCaseProvider cancelScheduleUseCaseProvider = new CancelScheduleUseCaseProvider(scheduleComponent);
    CrashReporterProvider crashReporterProvider = new CrashReporterProvider(evsaZaDependencies);
    // The method references are evaluated here, so their receivers are fixed at construction.
    // getCategoryScheduleUseCaseProvider::get, getLocalUserProvider::get and
    // cancelScheduleUseCaseProvider::get still call their component again on every use.
    // donationHandler::get goes through its cache.
    this.donationScreen = new IndexedServiceProvider(this.donationCreator, this.userCache, this.loaderProvider, this.donationHandler::get, this.trackerFactory, getCategoryScheduleUseCaseProvider::get, getLocalUserProvider::get, cancelScheduleUseCaseProvider::get, crashReporterProvider, this.apiClientProvider, this.donationLoader, 1);
    this.navigationCoordinator = new SecondaryComponentProvider(authComponent);
    // Cached, so analyticsBridge always receives one object built from donationLoader and
    // navigationCoordinator.
    this.navigationProvider = (Provider) DoubleCheck.provider(new ProviderFactory(this.donationLoader, this.navigationCoordinator, 3));
    // Has the same class as the local featureServiceProvider below but different inputs: the
    // cached navigationProvider and trackerFactory. Only the EvsaZaSuccessViewModel entry uses it.
    this.analyticsBridge = new FeatureServiceProvider(this.navigationProvider, this.trackerFactory, 3);
    ConfigProvider scheduleConfigProvider = new ConfigProvider(scheduleComponent);
    DeleteScheduleUseCaseProvider deleteScheduleUseCaseProvider = new DeleteScheduleUseCaseProvider(scheduleComponent);
    // This local is shared by myDonationScreen (as a method reference), activeDonationScreen and
    // detailScreen. It is not wrapped in DoubleCheck.
    FeatureServiceProvider featureServiceProvider = new FeatureServiceProvider(this.accountProvider, this.donationApiProvider, 1);
    // deleteScheduleUseCaseProvider goes to this screen, to activeDonationScreen and to
    // serviceProviderFactory.
    this.myDonationScreen = new MyEvsaZaAllViewModelProvider(scheduleConfigProvider, deleteScheduleUseCaseProvider, featureServiceProvider::get, this.preferencesProvider);
    // Written fully qualified because app.deeplink2.ProviderFactory is the imported class with the
    // same simple name.
    this.activeDonationScreen = new app.injection3.ProviderFactory(deleteScheduleUseCaseProvider, featureServiceProvider, this.preferencesProvider, 1);
    GetDefaultScheduleUseCaseProvider getDefaultScheduleUseCaseProvider = new GetDefaultScheduleUseCaseProvider(scheduleComponent);
    // Reuses userCache, sessionProvider and donationStore from donationUseCase. The detail screen
    // and the status screen therefore share those objects within one component.
    this.detailScreen = new MyEvsaZaDetailViewModelProvider(getDefaultScheduleUseCaseProvider, this.userCache, this.sessionProvider, this.donationStore, this.navigationCoordinator, featureServiceProvider, this.preferencesProvider, this.donationLoader);
    GetFrequencyOptionsUseCaseProvider getFrequencyOptionsUseCaseProvider = new GetFrequencyOptionsUseCaseProvider(scheduleComponent);
    GetScheduleDetailUseCaseProvider getScheduleDetailUseCaseProvider = new GetScheduleDetailUseCaseProvider(scheduleComponent);
    // getFrequencyOptionsUseCaseProvider supplies the schedule component's schedule-count use
    // case. getScheduleDetailUseCaseProvider builds a campaigns use case around the repository.
    this.pofScreen = new PofViewModelFactory(0, getFrequencyOptionsUseCaseProvider, this.tokenProvider, getScheduleDetailUseCaseProvider);
    ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(1, this.preferencesProvider, deleteScheduleUseCaseProvider);
    WelsaTorUseCaseProvider welsaTorUseCaseProvider = new WelsaTorUseCaseProvider(scheduleComponent);
    // Takes donationApiHolder itself rather than a ::get reference, and serviceProviderFactory as
    // a method reference bound here.
    this.programScreen = new ProgramScreenFactory(1, this.retryPolicy, this.donationApiHolder, serviceProviderFactory::get, this.apiClientProvider, welsaTorUseCaseProvider);
    // View model providers keyed by view model class
    MapProviderFactory.Builder builder2 = MapProviderFactory.builder(8);
    // MapProviderFactory.builder(8) is sized for the eight put calls that follow, one per screen
    // view model class.
    builder2.put(EvsaZaStatusViewModel.class, this.donationUseCase);
    builder2.put(ActivateEvsaZaViewModel.class, this.donationScreen);
    builder2.put(EvsaZaSuccessViewModel.class, this.analyticsBridge);
    builder2.put(MyEvsaZaAllViewModel.class, this.myDonationScreen);
    builder2.put(UserActiveEvsaZaViewModel.class, this.activeDonationScreen);
    builder2.put(MyEvsaZaDetailViewModel.class, this.detailScreen);
    builder2.put(EvsaZaPOFViewModel.class, this.pofScreen);
    builder2.put(EvsaZaProgramListViewModel.class, this.programScreen);
    // After build() the map of providers is fixed. A screen added later needs its own put above
    // and a matching size in builder(8).
    MapProviderFactory mapFactoryBuild = builder2.build();
    // Cached, so every caller receives the same EvsaZaViewModelFactory. The map it wraps is
    // fixed here and is not changed after build().
    this.viewModelFactories = DoubleCheck.provider(new ModuleSwitchingProvider(mapFactoryBuild, 1));
  }

  /**
   * Hands the auto-donation status screen its view model factory and the payment navigator of the
   * wallet feature component (the top-up sheet opens through it).
   */
  public final void inject(com.alvitec.android.evsaza.donationstatus.EvsaZaStatusActivity activity) {
    // The cached provider returns the same factory on each inject within this component instance.
    activity.viewModelFactory = this.viewModelFactories.get();
    // Called again on every inject with no null check here. Whatever getPrimaryComponent() returns
    // is assigned as it is.
    activity.walletNavigator = this.authComponent.getPrimaryComponent();
  }

  /**
   * Each adapter below follows this pattern. It calls one component method on every get(), without
   * caching, and checkNotNullFromComponent throws a NullPointerException if that method returns
   * null.
   */
  public static final class IoDispatcherProvider implements Provider {
    public final CoreComponent component;

    public IoDispatcherProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      CoroutineDispatcher ioDispatcher = component.ioDispatcher();
      Preconditions.checkNotNullFromComponent(ioDispatcher);
      return ioDispatcher;
    }
  }

  public static final class GetScheduleSummaryUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetScheduleSummaryUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetScheduleSummaryUseCase useCase = component.getScheduleSummaryUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class GetCampaignScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetCampaignScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetCampaignScheduleUseCase useCase = component.getCampaignScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class StringResourcesProvider implements Provider {
    public final CoreComponent component;

    public StringResourcesProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      StringResources stringResources = component.stringResources();
      Preconditions.checkNotNullFromComponent(stringResources);
      return stringResources;
    }
  }

  public static final class StringFormatterProvider implements Provider {
    public final CoreComponent component;

    public StringFormatterProvider(CoreComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      StringFormatter stringFormatter = component.stringFormatter();
      Preconditions.checkNotNullFromComponent(stringFormatter);
      return stringFormatter;
    }
  }

  public static final class GetWalletOptionsProvider implements Provider {
    public final WalletComponent component;

    public GetWalletOptionsProvider(WalletComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetWalletOptions getWalletOptions = component.getWalletOptions();
      Preconditions.checkNotNullFromComponent(getWalletOptions);
      return getWalletOptions;
    }
  }

  public static final class GetScheduleInfoUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetScheduleInfoUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetScheduleInfoUseCase useCase = component.getScheduleInfoUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class StopScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public StopScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      StopScheduleUseCase useCase = component.stopScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class EventSinkProvider implements Provider {
    public final AnalyticsProviders component;

    public EventSinkProvider(AnalyticsProviders component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Primary sink, used by donationApiHolder, trackerFactory and featureServiceProvider.
      EventSink eventSink = component.getPrimarySink();
      Preconditions.checkNotNullFromComponent(eventSink);
      return eventSink;
    }
  }

  public static final class PaymentRepositoryProvider implements Provider {
    public final app.di2.FeatureComponent component;

    public PaymentRepositoryProvider(app.di2.FeatureComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // The payment repository reaches the same three consumers as the primary sink, as the second
      // input in each.
      PaymentRepository paymentRepository = component.getPaymentRepository();
      Preconditions.checkNotNullFromComponent(paymentRepository);
      return paymentRepository;
    }
  }

  public static final class DonationValidatorProvider implements Provider {
    public final DonationComponent component;

    public DonationValidatorProvider(DonationComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Obtains its DonationValidator from uploadProofUseCase(), not from a method named after the
      // validator.
      DonationValidator donationValidator = component.uploadProofUseCase();
      Preconditions.checkNotNullFromComponent(donationValidator);
      return donationValidator;
    }
  }

  public static final class ActivateScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public ActivateScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      ActivateScheduleUseCase useCase = component.activateScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class UpdateScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public UpdateScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      UpdateScheduleUseCase useCase = component.updateScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class ReactivateScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public ReactivateScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      ReactivateScheduleUseCase useCase = component.reactivateScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class LoggerProvider implements Provider {
    public final AnalyticsProviders component;

    public LoggerProvider(AnalyticsProviders component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Reads the quaternary sink, so trackerFactory gets a different sink here from the primary
      // one in accountProvider.
      EventSink logger = component.getQuaternarySink();
      Preconditions.checkNotNullFromComponent(logger);
      return logger;
    }
  }

  public static final class GetCategoryScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetCategoryScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetCategoryScheduleUseCase useCase = component.getCategoryScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class GetLocalUserProvider implements Provider {
    public final app.di2.FeatureComponent component;

    public GetLocalUserProvider(app.di2.FeatureComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetLocalUser getLocalUser = component.getLocalUser();
      Preconditions.checkNotNullFromComponent(getLocalUser);
      return getLocalUser;
    }
  }

  public static final class CancelScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public CancelScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      CancelScheduleUseCase useCase = component.cancelScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class CrashReporterProvider implements Provider {
    public final EvsaZaDependencies component;

    public CrashReporterProvider(EvsaZaDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returns getAnalytics() without a null check, so a null reaches donationScreen as it is.
      return component.getAnalytics();
    }
  }

  public static final class SecondaryComponentProvider implements Provider {
    public final FeatureComponent component;

    public SecondaryComponentProvider(FeatureComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Shared by navigationProvider and detailScreen through navigationCoordinator.
      GetElmeLinEntryState secondaryComponent = component.getSecondaryComponent();
      Preconditions.checkNotNullFromComponent(secondaryComponent);
      return secondaryComponent;
    }
  }

  public static final class ConfigProvider implements Provider {
    public final ScheduleComponent component;

    public ConfigProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // No null check. Whatever evsaZaConfig() returns goes to myDonationScreen unchanged.
      return component.evsaZaConfig();
    }
  }

  public static final class DeleteScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public DeleteScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      DeleteScheduleUseCase useCase = component.deleteScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class GetDefaultScheduleUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetDefaultScheduleUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      GetDefaultScheduleUseCase useCase = component.getDefaultScheduleUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class GetFrequencyOptionsUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetFrequencyOptionsUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returns the schedule-count use case; pofScreen is its only consumer.
      GetScheduleCountUseCase useCase = component.getScheduleCountUseCase();
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  public static final class GetScheduleDetailUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public GetScheduleDetailUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Builds a new GetAutoDonationCampaignsUseCase on every get() around the repository that
      // getEvsaZaRepository() returns, so no two callers share an instance.
      usecase.GetAutoDonationCampaignsUseCase useCase = new usecase.GetAutoDonationCampaignsUseCase(component.getEvsaZaRepository());
      Preconditions.checkNotNullFromComponent(useCase);
      return useCase;
    }
  }

  /**
   * This provider does no null check, so a null from welsaTorUseCase() passes straight
   * through to programScreen.
   */
  public static final class WelsaTorUseCaseProvider implements Provider {
    public final ScheduleComponent component;

    public WelsaTorUseCaseProvider(ScheduleComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      // Returns the repository object itself, the same call that GetScheduleDetailUseCaseProvider
      // wraps in a use case.
      return component.getEvsaZaRepository();
    }
  }
}
