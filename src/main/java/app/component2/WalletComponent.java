/*
 * Builds, in one constructor, a graph of DependencyProvider objects for the wallet screens, ending
 * in a map from ten view-model classes to the provider that yields each. The nested classes each
 * wrap one upstream object (CoreComponent, FeatureComponent, the wallet.di.WalletComponent,
 * ComponentApi, ApiClientHolder or AnalyticsProviders) and fetch one value from it on every get().
 * Most of them pass that value through CommonUtils.checkNonNullComponentReturn before returning
 * it. The constructor feeds these leaf providers into lambdas, DoubleCheckProvider wrappers and
 * feature factories, and hands shared leaves such as authProvider, loggerProvider, configProvider
 * and cartProvider to many consumers. The leaf providers reach their sources only when get() is
 * called, but the constructor's steps must run in order, because each step reads fields and locals
 * set before it.
 */
package app.component2;

import analytics.events.TopupSaldoContinueTracker;
import analytics.events.DonationInfoTracker;
import analytics.events.WithdrawalTracker;
import analytics.events.ProvidersFactory;
import analytics.events.RefundVerificationTrackerFactory;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.auth.core.PreferencesProvider;
import app.session.ViewStateSource;
import app.common.resource.ValueStore;
import app.common.util.CommonUtils;
import app.clock2.TimeProvider;
import app.common.resource.StringResources;
import app.core.di2.WebComponent;
import app.datetime.DateFormatter;
import app.deeplink2.DeepLinkComponent;
import app.di.ComponentApi;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.di2.FeatureComponent;
import app.di5.CoreComponent;
import kotlinx.coroutines.CoroutineDispatcher;
import app.donation.core.AppConfig;
import app.network.ApiClientHolder;
import app.otp.repository.OtpRepository;
import app.payment.countdown.SummaryDependencyProvider;
import app.payment.di.PaymentComponent;
import app.providers.OtpState;
import app.tracking.ModuleProvider;
import app.tracking.ProviderModule;
import app.ui2.ProviderFactory;
import app.user.repository.FeatureProviderSwitch;
import app.user.repository.PaymentRepository;
import viewmodel.ViewModelFactory;
import app.wallet.BankAccountInquiry;
import app.wallet.GetOnGoingRefundDetailUseCase;
import app.wallet.GetRefunds;
import app.wallet.GetWalletBalance;
import app.wallet.GetWalletOptions;
import app.wallet.GetWalletSettings;
import app.wallet.GetWalletSummary;
import app.wallet.IsWalletEnabled;
import app.wallet.RefundDetailUseCase;
import app.wallet.RefundSubmit;
import app.wallet.SetWalletNewInfoDialogNeverShow;
import app.wallet.WalletPaymentUseCase;
import app.wallet.WithdrawWallet;
import app.wallet.refund.VerifyRefundOtpViewModelProvider;
import elmelin.activation.ActivationViewModelFactory;
import com.alvitec.android.wallet.config.WalletConfig;
import elmelin.success.viewmodel.ElmeLinSuccessViewModelFactory;
import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel;
import com.alvitec.android.wallet.ui.elmelin.detail.ElmeLinDetailViewModel;
import com.alvitec.android.wallet.ui.elmelin.process.ElmeLinProcessViewModel;
import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel;
import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel;
import di.factories.ClearSession;
import di.factories.GetFlags;
import donation.di.ViewModelDependencyProvider;
import formatting.StringFormatter;
import inbox.interactor.DependencyFactory;
import inbox.interactor.InteractorFactory;
import inbox.interactor.RepositoryFactory;
import inbox.interactor.ServiceFactory;
import cysano.CysaNoUseCase;
import cysano.CysaNoViewModel;
import topup.TopUpWalletRemoteDataSource;
import user.usecase.GetUserSession;
import user.usecase.PaymentMethodUseCase;
import wallet.elmelin.ElmeLinAmountValidator;
import wallet.elmelin.GetDisplayElmeLinAdminFeeProvider;
import wallet.elmelin.GetDisplayElmeLinPaymentTypeProvider;
import wallet.elmelin.GetAutoTopDetailDisplay;
import wallet.elmelin.GetAutoTopDetailDisplayProvider;
import wallet.elmelin.GetElmeLinStopReason;
import wallet.elmelin.GetElmeLinWalletDisplay;
import wallet.elmelin.GetPaymentMethodIds;
import wallet.elmelin.GetRefundProcessInfo;
import wallet.elmelin.StopElmeLin;
import wallet.history.ProfileViewModelProvider;
import wallet.history.WalletHistoryViewModel;
import wallet.newinfo.WalletNewInfoFactory;
import wallet.newinfo.WalletNewInfoViewModel;
import wallet.topup.TopUpWalletViewModel;
import wallet.topup.WalletViewModelFactory;
import withdraw.ComponentFactory;
import withdraw.WithdrawViewModel;

/** Wires the wallet feature's view-model providers from the components it depends on. */
public final class WalletComponent {
  /**
   * Keeps the CoreComponent argument. The seven CoreComponent-backed providers (ClientProvider,
   * AuthProvider, DeviceProvider, HttpProvider, PaymentProvider, PaymentLocalProvider,
   * RemoteProvider) are built from the constructor parameter rather than from this field.
   */
  public final CoreComponent clientFactory;

  public final WebComponent walletRepo;

  public final DeepLinkComponent httpClient;

  public final PaymentComponent paymentComponent;

  /**
   * Holds the FeatureComponent argument. AccountProvider, SessionProvider, CartProvider and
   * AnalyticsProvider read the user session, payment-method use case, payment repository and OTP
   * state from this same object.
   */
  public final FeatureComponent sessionStore;

  public final ViewStateSource authComponent;

  /**
   * The AppConfig passed in. PaymentLocalProvider does not read this field; it fetches an
   * AppConfig from CoreComponent on each get().
   */
  public final AppConfig appConfig;

  /**
   * The AnalyticsProviders argument. ConfigProvider takes its primary EventSink from the same
   * object.
   */
  public final AnalyticsProviders configSource;

  public final ProfileProvider profileProvider;

  public final AccountProvider accountProvider;

  public final SessionProvider sessionProvider;

  public final ConfigProvider configProvider;

  public final CartProvider cartProvider;

  /**
   * A tracker lambda consumed by storageProvider. Every get() builds a new
   * TopupSaldoContinueTracker.
   */
  public final DependencyProvider<TopupSaldoContinueTracker> cacheLayer;

  public final ClientProvider clientProvider;

  /**
   * Each get() creates a new WalletConfig over clientProvider's session holder. It is shared by
   * five consumers: pricingProvider, voucherProvider, billingProvider, calculatorFactory and
   * linkProvider.
   */
  public final DependencyProvider<WalletConfig> pagerProvider;

  public final DependencyProvider<ElmeLinAmountValidator> pricingProvider;

  /**
   * Supplies StringResources and is passed to almost every factory the constructor builds, so it
   * is assigned early.
   */
  public final AuthProvider authProvider;

  public final DeviceProvider deviceProvider;

  public final WalletProvider walletProvider;

  public final TokenProvider userProvider;

  /**
   * Supplies CoreComponent's IO CoroutineDispatcher. ElmeLinProcessViewModel takes it as its first
   * argument, and most other factories here receive it too.
   */
  public final HttpProvider loggerProvider;

  public final WalletViewModelFactory storageProvider;

  public final UserProvider notificationProvider;

  public final StorageProvider messageProvider;

  public final NotificationProvider routerProvider;

  public final ModuleProvider dataProvider;

  public final MessageProvider featureProvider;

  public final RouterProvider limitProvider;

  public final DependencyProvider<GetElmeLinWalletDisplay> voucherProvider;

  public final ProfileViewModelProvider historyProvider;

  public final AnalyticsProvider analyticsProvider;

  public final ComponentFactory orderProvider;

  public final DependencyProvider<GetRefundProcessInfo> transactionProvider;

  public final DependencyProvider<CysaNoViewModel> reportProvider;

  public final VerifyRefundOtpViewModelProvider balanceProvider;

  public final WalletNewInfoFactory billingProvider;

  public final PaymentProvider paymentProvider;

  public final PaymentLocalProvider paymentLocal;

  public final DependencyProvider<GetAutoTopDetailDisplay> settingsProvider;

  public final ScopeProvider scopeHolder;

  public final DependencyProvider<GetElmeLinStopReason> detailProvider;

  public final DependencyProvider<StopElmeLin> remoteProvider;

  public final FeatureProviderSwitch providerSwitch;

  public final ActivationViewModelFactory linkProvider;

  public final ElmeLinSuccessViewModelFactory receiptStore;

  public final DependencyProvider<ElmeLinProcessViewModel> receiptCache;

  public final DependencyProvider<ViewModelFactory> actionMap;

  /**
   * The parameter type is written as wallet.di.WalletComponent because the simple name
   * WalletComponent resolves to this enclosing class. Every blank final field must be assigned
   * before a later step reads it by simple name, and method references such as walletProvider::get
   * bind to the instance present when they are evaluated. Reordering the steps can therefore break
   * compilation or bind a reference to an unassigned field.
   */
  public WalletComponent(
      AnalyticsProviders analyticsProviders,
      CoreComponent coreComponent,
      AppConfig appConfig,
      WebComponent webComponent,
      ComponentApi componentApi,
      ViewStateSource authComponent,
      FeatureComponent featureComponent,
      DeepLinkComponent deepLinkComponent,
      ApiClientHolder apiClientHolder,
      wallet.di.WalletComponent walletComponent,
      PaymentComponent paymentComponent) {

    this.clientFactory = coreComponent;

    this.walletRepo = webComponent;

    this.httpClient = deepLinkComponent;

    this.paymentComponent = paymentComponent;

    this.sessionStore = featureComponent;

    this.authComponent = authComponent;

    this.appConfig = appConfig;

    this.configSource = analyticsProviders;

    // This and the other providers built from walletComponent share one wallet.di.WalletComponent,
    // each calling a different getter on it.
    this.profileProvider = new ProfileProvider(walletComponent);

    this.accountProvider = new AccountProvider(featureComponent);

    this.sessionProvider = new SessionProvider(featureComponent);

    this.configProvider = new ConfigProvider(analyticsProviders);

    this.cartProvider = new CartProvider(featureComponent);

    // Each call reads configProvider.get() and cartProvider.get() afresh, so the tracker gets
    // whatever EventSink and PaymentRepository the sources return at that moment. Both providers
    // are assigned just above.
    this.cacheLayer =
        () -> new TopupSaldoContinueTracker((EventSink) configProvider.get(), (PaymentRepository) cartProvider.get());

    this.clientProvider = new ClientProvider(coreComponent);

    // ClientProvider does no non-null check, so whatever getSessionHolder() returns is cast to
    // ValueStore and passed straight to the WalletConfig constructor.
    this.pagerProvider = () -> new WalletConfig((ValueStore) clientProvider.get());

    // The raw DependencyProvider cast lets the PreferencesProvider built over pagerProvider be
    // wrapped and stored in the ElmeLinAmountValidator-typed field. storageProvider is its
    // consumer.
    this.pricingProvider =
        DoubleCheckProvider.of((DependencyProvider) new PreferencesProvider(pagerProvider, 7));

    this.authProvider = new AuthProvider(coreComponent);

    this.deviceProvider = new DeviceProvider(coreComponent);

    this.walletProvider = new WalletProvider(walletComponent);

    this.userProvider = new TokenProvider(componentApi);

    // interactorFactory and elmeLinFactory stay local because only storageProvider uses them.
    InteractorFactory interactorFactory =
        new InteractorFactory(userProvider, authProvider, 2);

    // interactorFactory must exist before this line because it is an argument here. The resulting
    // payment-type display provider also takes walletProvider, authProvider and deviceProvider.
    GetDisplayElmeLinPaymentTypeProvider elmeLinFactory =
        new GetDisplayElmeLinPaymentTypeProvider(walletProvider, interactorFactory, authProvider, deviceProvider);

    this.loggerProvider = new HttpProvider(coreComponent);

    // Registered below under TopUpWalletViewModel. It reads cacheLayer, pricingProvider,
    // elmeLinFactory and loggerProvider, so all four must be set before this step.
    this.storageProvider =
        new WalletViewModelFactory(
            profileProvider,
            accountProvider,
            sessionProvider,
            cacheLayer,
            pricingProvider,
            authProvider,
            deviceProvider,
            elmeLinFactory,
            loggerProvider);

    // Wraps createWalletHistory() and is the first argument to historyProvider.
    this.notificationProvider = new UserProvider(walletComponent);

    this.messageProvider = new StorageProvider(walletComponent);

    this.routerProvider = new NotificationProvider(walletComponent);

    // ModuleProvider is one of seven consumers of configProvider and cartProvider. The others are
    // the three tracker lambdas, ProvidersFactory, RefundVerificationTrackerFactory and
    // ProviderModule.
    this.dataProvider =
        new ModuleProvider(configProvider, cartProvider, 1);

    this.featureProvider = new MessageProvider(walletComponent);

    this.limitProvider = new RouterProvider(walletComponent);

    // One ViewModelDependencyProvider is constructed here, and DoubleCheckProvider.of wraps its
    // get method reference. walletProvider::get and deviceProvider::get bind to the instances
    // already assigned above.
    this.voucherProvider =
        DoubleCheckProvider.of((DependencyProvider) new ViewModelDependencyProvider(1, authProvider, pagerProvider, walletProvider::get, deviceProvider::get)::get);

    // dataSource and featureSource stay local because historyProvider is their only consumer.
    DataProvider dataSource = new DataProvider(walletComponent);

    FeatureProvider featureSource = new FeatureProvider(walletComponent);

    // Registered below under WalletHistoryViewModel. It takes ten providers, among them
    // voucherProvider and the two locals just built.
    this.historyProvider =
        new ProfileViewModelProvider(
            notificationProvider,
            messageProvider,
            routerProvider,
            dataProvider,
            loggerProvider,
            featureProvider,
            limitProvider,
            voucherProvider,
            dataSource,
            featureSource);

    // limitSource, voucherSource and historySource exist only to feed orderProvider, supplying
    // GetRefunds, BankAccountInquiry and app.wallet.StorageProvider.
    LimitProvider limitSource = new LimitProvider(walletComponent);

    VoucherProvider voucherSource = new VoucherProvider(walletComponent);

    HistoryProvider historySource = new HistoryProvider(walletComponent);

    // Same pattern as cacheLayer: a new WithdrawalTracker per get(), built from the current
    // EventSink and PaymentRepository. Only orderProvider uses it.
    DependencyProvider<WithdrawalTracker> trackingModule =
        () -> new WithdrawalTracker((EventSink) configProvider.get(), (PaymentRepository) cartProvider.get());

    // Supplies the FeatureComponent's OtpState, shared by orderProvider and balanceProvider.
    this.analyticsProvider = new AnalyticsProvider(featureComponent);

    // Registered under WithdrawViewModel. messageProvider, which supplies GetWalletOptions, is
    // also passed to historyProvider, so both view models draw from that one provider instance.
    this.orderProvider =
        new ComponentFactory(
            messageProvider,
            limitSource,
            voucherSource,
            historySource,
            loggerProvider,
            clientProvider,
            authProvider,
            trackingModule,
            analyticsProvider);

    // The raw cast wraps a ProviderFactory over clientProvider. Its only consumer in this
    // constructor is the CysaNoUseCase built below.
    this.transactionProvider =
        DoubleCheckProvider.of((DependencyProvider) new ProviderFactory(clientProvider, 3));

    // OrderProvider calls the same getOnGoingRefundDetailUseCase() getter as FeatureProvider, but
    // it is a separate instance passed only to CysaNoUseCase.
    OrderProvider orderSource = new OrderProvider(walletComponent);

    TransactionProvider transactionSource = new TransactionProvider(walletComponent);

    ProvidersFactory providersFactory =
        new ProvidersFactory(configProvider, cartProvider, 0);

    // The CysaNoUseCase instance itself, raw-cast to DependencyProvider, is what gets registered
    // for CysaNoViewModel.
    this.reportProvider =
        (DependencyProvider) new CysaNoUseCase(transactionProvider, orderSource, authProvider, transactionSource, loggerProvider, providersFactory);

    // Supplies the OtpRepository that balanceProvider needs.
    ReportProvider reportSource = new ReportProvider(walletComponent);

    // Another consumer of configProvider and cartProvider, used only by balanceProvider.
    RefundVerificationTrackerFactory walletServiceProvider =
        new RefundVerificationTrackerFactory(configProvider, cartProvider, 0);

    // Registered under VerifyRefundOtpViewModel. It reads reportSource, walletServiceProvider and
    // analyticsProvider, all built above.
    this.balanceProvider =
        new VerifyRefundOtpViewModelProvider(reportSource, authProvider, loggerProvider, walletServiceProvider, analyticsProvider);

    // Supplies SetWalletNewInfoDialogNeverShow, and only billingProvider uses it.
    BalanceProvider balanceSource = new BalanceProvider(walletComponent);

    // A new DonationInfoTracker on each get() from the current EventSink and PaymentRepository,
    // consumed only by billingProvider.
    DependencyProvider<DonationInfoTracker> userProfileUseCase =
        () -> new DonationInfoTracker((EventSink) configProvider.get(), (PaymentRepository) cartProvider.get());

    // Registered under WalletNewInfoViewModel. It joins the shared WalletConfig provider,
    // balanceSource's setter, authProvider and the donation tracker lambda.
    this.billingProvider =
        new WalletNewInfoFactory(pagerProvider, balanceSource, authProvider, userProfileUseCase);

    // Supplies CoreComponent's DateFormatter to settingsProvider and receiptStore.
    this.paymentProvider = new PaymentProvider(coreComponent);

    // Supplies CoreComponent's AppConfig to settingsProvider, calculatorFactory and linkProvider.
    this.paymentLocal = new PaymentLocalProvider(coreComponent);

    // Builds the auto top-up detail display from walletProvider, authProvider, deviceProvider,
    // paymentProvider and paymentLocal. providerSwitch is its consumer.
    this.settingsProvider =
        DoubleCheckProvider.of(new GetAutoTopDetailDisplayProvider(walletProvider, authProvider, deviceProvider, paymentProvider, paymentLocal));

    // Gets a TopUpWalletRemoteDataSource from ApiClientHolder. detailProvider and remoteProvider
    // both read it, while DataProvider gets the same type from the wallet component instead.
    this.scopeHolder = new ScopeProvider(apiClientHolder);

    // The lambda itself calls scopeHolder.get() each time it runs and builds a new
    // GetElmeLinStopReason from the result.
    this.detailProvider =
        DoubleCheckProvider.of(() -> new GetElmeLinStopReason((TopUpWalletRemoteDataSource) scopeHolder.get()));

    // Passes a SummaryDependencyProvider over scopeHolder and authProvider to
    // DoubleCheckProvider.of; providerSwitch consumes it.
    this.remoteProvider =
        DoubleCheckProvider.of(new SummaryDependencyProvider(scopeHolder, authProvider, 1));

    // Built once and shared by providerSwitch, linkProvider and receiptStore. It also reads
    // configProvider and cartProvider.
    ProviderModule providerModule =
        new ProviderModule(configProvider, cartProvider, 3);

    // Registered under ElmeLinDetailViewModel. It needs settingsProvider, detailProvider,
    // remoteProvider, loggerProvider and providerModule already assigned.
    this.providerSwitch =
        new FeatureProviderSwitch(1, settingsProvider, detailProvider, remoteProvider, loggerProvider, providerModule);

    // settingsSource supplies GetWalletBalance and is used only by linkProvider.
    SettingsProvider settingsSource = new SettingsProvider(walletComponent);

    // detailSource supplies WalletPaymentUseCase to both linkProvider and receiptCache.
    DetailProvider detailSource = new DetailProvider(walletComponent);

    // remoteSource supplies CoreComponent's TimeProvider, only to linkProvider.
    RemoteProvider remoteSource = new RemoteProvider(coreComponent);

    // Each get() builds a new GetPaymentMethodIds from userProvider's GetFlags. Only
    // calculatorFactory uses it.
    DependencyProvider<GetPaymentMethodIds> dependencyFactory = () -> new GetPaymentMethodIds((GetFlags) userProvider.get());

    // linkSource supplies WithdrawWallet, only to calculatorFactory.
    LinkProvider linkSource = new LinkProvider(walletComponent);

    // Combines the payment-method-id lambda, linkSource, the string providers, paymentLocal and
    // pagerProvider into the admin-fee display provider that linkProvider takes.
    GetDisplayElmeLinAdminFeeProvider calculatorFactory =
        new GetDisplayElmeLinAdminFeeProvider(dependencyFactory, linkSource, authProvider, deviceProvider, paymentLocal, pagerProvider);

    // Supplies the ClearSession returned by ComponentApi.getAccountStore(). linkProvider and
    // receiptCache both use it.
    ReceiptProvider receiptSource = new ReceiptProvider(componentApi);

    // ServiceFactory over authProvider is used only by linkProvider.
    ServiceFactory serviceFactory = new ServiceFactory(authProvider, 8);

    // Takes twelve dependencies, all built above, and is registered under
    // ElmeLinActivationViewModel through a method reference.
    this.linkProvider =
        new ActivationViewModelFactory(deviceProvider, authProvider, loggerProvider, pagerProvider, settingsSource, detailSource, paymentLocal, providerModule, remoteSource, calculatorFactory, receiptSource, serviceFactory);

    // Registered under ElmeLinSuccessViewModel through a method reference. It shares
    // providerModule with providerSwitch and linkProvider.
    this.receiptStore =
        new ElmeLinSuccessViewModelFactory(loggerProvider, paymentProvider, walletProvider, authProvider, providerModule);

    // Every get() creates a new ElmeLinProcessViewModel from the current dispatcher, ClearSession
    // and WalletPaymentUseCase. The lambda itself is the registered entry.
    this.receiptCache =
        () -> new ElmeLinProcessViewModel((CoroutineDispatcher) loggerProvider.get(), (ClearSession) receiptSource.get(), (WalletPaymentUseCase) detailSource.get());

    // The 10 given to the builder matches the ten putProvider calls that follow.
    MapFactory.Builder viewModelProviders = new MapFactory.Builder<>(10);
    // Keys are view-model classes, and values are the providers built above, one per class.
    viewModelProviders.putProvider(TopUpWalletViewModel.class, storageProvider);
    viewModelProviders.putProvider(WalletHistoryViewModel.class, historyProvider);
    viewModelProviders.putProvider(WithdrawViewModel.class, orderProvider);
    viewModelProviders.putProvider(CysaNoViewModel.class, reportProvider);
    viewModelProviders.putProvider(VerifyRefundOtpViewModel.class, balanceProvider);
    viewModelProviders.putProvider(WalletNewInfoViewModel.class, billingProvider);
    viewModelProviders.putProvider(ElmeLinDetailViewModel.class, providerSwitch);
    // linkProvider and receiptStore are adapted with ::get method references. The other eight
    // entries pass their provider objects directly.
    viewModelProviders.putProvider(ElmeLinActivationViewModel.class, linkProvider::get);
    viewModelProviders.putProvider(ElmeLinSuccessViewModel.class, receiptStore::get);
    viewModelProviders.putProvider(ElmeLinProcessViewModel.class, receiptCache);
    // Built after all ten entries are in place, so every provider the map refers to already
    // exists.
    MapFactory viewModelMap = viewModelProviders.build();

    // Built last because it needs the finished map. DoubleCheckProvider.of wraps the get method
    // reference of a RepositoryFactory created once here over viewModelMap.
    this.actionMap =
        DoubleCheckProvider.of((DependencyProvider) new RepositoryFactory(viewModelMap, 7)::get);
  }

  /**
   * Looks up the wallet config from its source on every get() call, with no caching here. Unlike
   * most providers in this class, it skips CommonUtils, so a null from createDoTopUpWallet()
   * reaches consumers unchanged.
   */
  public static final class ProfileProvider implements DependencyProvider {
    /**
     * The wallet.di.WalletComponent type is fully qualified because WalletComponent alone names
     * the enclosing class. storageProvider receives this provider as its first argument.
     */
    public final wallet.di.WalletComponent source;

    public ProfileProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      return source.createDoTopUpWallet();
    }
  }

  /**
   * Fetches getUserSession() from its source on each get() call and passes it through
   * CommonUtils before returning. Most nested providers below follow this pattern with a
   * different getter.
   */
  public static final class AccountProvider implements DependencyProvider {
    public final FeatureComponent source;

    public AccountProvider(FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // AccountProvider is passed to storageProvider.
      GetUserSession value = source.getUserSession();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class SessionProvider implements DependencyProvider {
    public final FeatureComponent source;

    public SessionProvider(FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // SessionProvider is also an argument of storageProvider.
      PaymentMethodUseCase value = source.getPaymentMethodUseCase();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class ConfigProvider implements DependencyProvider {
    public final AnalyticsProviders source;

    public ConfigProvider(AnalyticsProviders source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Every tracker lambda and tracker factory in the constructor reads its EventSink through
      // this getter.
      EventSink value = source.getPrimarySink();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class CartProvider implements DependencyProvider {
    public final FeatureComponent source;

    public CartProvider(FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Paired with ConfigProvider in each tracker, so each tracker gets both the current
      // EventSink and the PaymentRepository.
      PaymentRepository value = source.getPaymentRepository();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  /**
   * Like ProfileProvider, it returns getSessionHolder() without a CommonUtils call, so a null
   * session holder is passed through.
   */
  public static final class ClientProvider implements DependencyProvider {
    public final CoreComponent source;

    public ClientProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The session holder reaches pagerProvider, transactionProvider and orderProvider.
      return source.getSessionHolder();
    }
  }

  public static final class AuthProvider implements DependencyProvider {
    public final CoreComponent source;

    public AuthProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Called through authProvider, the most widely shared provider in the constructor.
      StringResources value = source.getStringResources();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class DeviceProvider implements DependencyProvider {
    public final CoreComponent source;

    public DeviceProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The StringFormatter reaches storageProvider, voucherProvider, settingsProvider,
      // calculatorFactory, linkProvider and elmeLinFactory.
      StringFormatter value = source.getStringFormatter();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class WalletProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public WalletProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Used by elmeLinFactory, voucherProvider through walletProvider::get, settingsProvider and
      // receiptStore.
      GetWalletSummary value = source.getWalletSummary();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class TokenProvider implements DependencyProvider {
    public final ComponentApi source;

    public TokenProvider(ComponentApi source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // GetFlags comes from the getTokenStore() getter and feeds interactorFactory and the
      // GetPaymentMethodIds lambda.
      GetFlags value = source.getTokenStore();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class HttpProvider implements DependencyProvider {
    public final CoreComponent source;

    public HttpProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The dispatcher ElmeLinProcessViewModel receives first on every creation.
      CoroutineDispatcher value = source.getIoDispatcher();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  /**
   * Returns getWalletState() without a CommonUtils call, so null is passed through as is.
   */
  public static final class UserProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public UserProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Returns createWalletHistory() directly. It is the first argument to historyProvider.
      return source.createWalletHistory();
    }
  }

  public static final class StorageProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public StorageProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Shared by historyProvider and orderProvider through one messageProvider instance.
      GetWalletOptions value = source.getWalletOptions();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class NotificationProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public NotificationProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Used only by historyProvider, through routerProvider.
      GetWalletSettings value = source.getWalletSettings();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class MessageProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public MessageProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // RefundSubmit reaches historyProvider through the featureProvider field.
      RefundSubmit value = source.getRefundSubmit();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class RouterProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public RouterProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // IsWalletEnabled reaches historyProvider through the limitProvider field.
      IsWalletEnabled value = source.getIsWalletEnabled();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class DataProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public DataProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Same value type as ScopeProvider but a different source: this one is the wallet component,
      // that one ApiClientHolder.
      TopUpWalletRemoteDataSource value = source.getTopUpWalletRemoteDataSource();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class FeatureProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public FeatureProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Calls the same getter as OrderProvider. This instance goes to historyProvider, that one to
      // CysaNoUseCase.
      GetOnGoingRefundDetailUseCase value = source.getOnGoingRefundDetailUseCase();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class LimitProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public LimitProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // GetRefunds reaches orderProvider through the limitSource local.
      GetRefunds value = source.getRefunds();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class VoucherProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public VoucherProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // BankAccountInquiry reaches orderProvider through the voucherSource local.
      BankAccountInquiry value = source.getBankAccountInquiry();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class HistoryProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public HistoryProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The value type is fully qualified because the nested StorageProvider class in this file
      // would otherwise take that simple name.
      app.wallet.StorageProvider value = source.getStorageProvider();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class AnalyticsProvider implements DependencyProvider {
    public final FeatureComponent source;

    public AnalyticsProvider(FeatureComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The OtpState shared by the withdraw and refund-OTP factories.
      OtpState value = source.getOtpState();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class OrderProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public OrderProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Passed only to CysaNoUseCase.
      GetOnGoingRefundDetailUseCase value = source.getOnGoingRefundDetailUseCase();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class TransactionProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public TransactionProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // RefundDetailUseCase reaches CysaNoUseCase through the transactionSource local.
      RefundDetailUseCase value = source.getRefundDetailUseCase();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class ReportProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public ReportProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // OtpRepository is the first argument of the VerifyRefundOtpViewModelProvider.
      OtpRepository value = source.getOtpRepository();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class BalanceProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public BalanceProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Feeds WalletNewInfoFactory through the balanceSource local.
      SetWalletNewInfoDialogNeverShow value = source.getSetWalletNewInfoDialogNeverShow();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class PaymentProvider implements DependencyProvider {
    public final CoreComponent source;

    public PaymentProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The DateFormatter reaches settingsProvider and receiptStore.
      DateFormatter value = source.getDateFormatter();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class PaymentLocalProvider implements DependencyProvider {
    public final CoreComponent source;

    public PaymentLocalProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Read fresh from CoreComponent on each call, independent of the appConfig field kept by the
      // outer class.
      AppConfig value = source.getAppConfig();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class ScopeProvider implements DependencyProvider {
    public final ApiClientHolder source;

    public ScopeProvider(ApiClientHolder source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // Read by both the stop-reason lambda and SummaryDependencyProvider through scopeHolder.
      TopUpWalletRemoteDataSource value = source.getApiClient();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class SettingsProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public SettingsProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // GetWalletBalance goes only to ActivationViewModelFactory.
      GetWalletBalance value = source.getWalletBalance();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class DetailProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public DetailProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The same instance feeds ActivationViewModelFactory and the ElmeLinProcessViewModel lambda.
      WalletPaymentUseCase value = source.getWalletPaymentUseCase();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class RemoteProvider implements DependencyProvider {
    public final CoreComponent source;

    public RemoteProvider(CoreComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // The TimeProvider goes only to ActivationViewModelFactory.
      TimeProvider value = source.getTimeProvider();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class LinkProvider implements DependencyProvider {
    public final wallet.di.WalletComponent source;

    public LinkProvider(wallet.di.WalletComponent source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // WithdrawWallet goes only to GetDisplayElmeLinAdminFeeProvider.
      WithdrawWallet value = source.getWithdrawWallet();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }

  public static final class ReceiptProvider implements DependencyProvider {
    public final ComponentApi source;

    public ReceiptProvider(ComponentApi source) {
      this.source = source;
    }

    @Override
    public final Object get() {
      // ClearSession comes from the getAccountStore() getter and reaches both
      // ActivationViewModelFactory and ElmeLinProcessViewModel.
      ClearSession value = source.getAccountStore();
      CommonUtils.checkNonNullComponentReturn(value);
      return value;
    }
  }
}
