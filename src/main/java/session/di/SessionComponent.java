/*
 * Assembles the session feature's object graph. Small nested providers each pull one dependency
 * from an injected component: the feature, core, analytics, app graph, wallet or security
 * component. The constructor wires these providers into screen-level factories and registers
 * twelve of those factories in a map keyed by view model class. The map is wrapped into
 * viewModelFactoryProvider, which inject hands to CreatePasswordActivity together with a deep-link
 * handler and a widget updater. Many providers are shared, so one provider instance feeds every
 * factory that needs that dependency.
 */
package session.di;

import analytics4.AnalyticsProviders;
import analytics4.AppsFlyerEventType;
import analytics4.AppsFlyerParameterName;
import analytics4.CleverTapParameter;
import analytics4.EventSink;
import analytics4.FacebookAnalytics;
import analytics4.ListenerRegistry;

import app.analytics.share.ProviderFactory;
import app.analytics.share.RepositoryFactory;

import app.auth.CampaignDetail;

import app.auth.core.MinLengthPasswordValidator;
import app.auth.core.StrongPasswordValidator;

import app.auth.interactor.ChangePasswordInteractor;
import app.auth.interactor.CheckRegisterDraft;
import app.auth.interactor.LoginInteractor;
import app.auth.interactor.LoginWithSocialMediaInteractor;
import app.auth.interactor.LogoutUseCase;
import app.auth.interactor.RegisterInteractor;
import app.auth.interactor.RegisterPasswordInteractor;
import app.auth.interactor.RequestOtpInteractor;
import app.auth.interactor.ResendOtp;
import app.auth.interactor.ResendOtpInteractor;
import app.auth.interactor.ResetSubmitPasswordInteractor;
import app.auth.interactor.VerifyOtp;

import app.common.resource.StringResources;
import app.common.util.CommonUtils;

import app.core.di2.WebComponent;

import app.deeplink2.DeepLinkComponent;
import app.deeplink2.DeepLinkRegistry;

import app.di.ComponentApi;

import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;

import di.AppComponentApi;

import app.di2.FeatureComponent;

import app.di5.CoreComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import app.donation.core.AppConfig;

import app.donation.state.ServiceProvider;

import app.inbox.data.RepositoryHolder;

import app.inbox.di.InboxSwitchingProvider;
import app.inbox.di.SinkProvider;

import app.campaign.list.ViewModelProviderFactory;

import app.injection2.AppGraphApi;

import app.login.factory.LoginClickFactory;

import app.otp.WaOtpFeatureImpl;
import app.otp.repository.OtpRepository;


import app.personalization2.SessionProvider;

import app.providers.OtpState;
import app.providers.ServiceFactory;

import app.referral.factory.ReferralCoordinatorFactory;
import app.referral.factory.ReferralPresenterFactory;
import app.referral.factory.ReferralSessionFactory;

import app.referral.interactor.BookReferralInteractor;
import app.referral.interactor.CheckIsReferralCodeAvailable;
import app.referral.interactor.GetReferralByCode;
import app.referral.interactor.GetReferralInputCodeState;
import app.referral.interactor.GetReferralSuccessContent;
import app.referral.interactor.GetReferralVerifyPhoneState;
import app.referral.interactor.SubmitBookReferral;

import app.session.ui.RegisterActivityProvider;

import app.session.verification.VerificationOtpViewModelFactory;

import app.zenvalio.SwitchOtpUseCaseFactory;
import app.zenvalio.VerifyOtpUseCaseFactory;

import app.user.usecase.CheckLoginStatus;
import app.user.usecase.GetAndSaveUserDetail;
import app.user.usecase.PaymentGateway;
import app.user.usecase.UsernameValidationUseCase;
import app.user.usecase.ValidateAuthUseCase;

import app.video.interactor.UseCaseFactory;

import session.accountlocked.factory.AccountLockedProvider;

import user.referral.SendOtpUseCase;

import com.alvitec.android.session.presentation.accountlocked.AccountLockedViewModel;
import com.alvitec.android.session.presentation.createpassword.CreatePasswordActivity;
import com.alvitec.android.session.presentation.createpassword.CreatePasswordViewModel;
import com.alvitec.android.session.presentation.login.LoginViewModel;
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel;
import com.alvitec.android.session.presentation.referral.ReferralErrorViewModel;
import com.alvitec.android.session.presentation.referral.ReferralInputCodeViewModel;
import com.alvitec.android.session.presentation.referral.ReferralResultSuccessViewModel;
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel;
import com.alvitec.android.session.presentation.register.RegisterViewModel;
import com.alvitec.android.session.presentation.resetpassword.ResetPasswordViewModel;
import com.alvitec.android.session.presentation.updatepassword.UpdatePasswordViewModel;
import com.alvitec.android.session.presentation.verification.VerificationViewModel;

import donation.history.DonationHistoryFactory;

import norvira.SwitchingProvider;

import login.click.LoginClickHandler;

import personalization.domain.CheckZakatEligibility;

import session.analytics.AnalyticsEventsProvider;
import session.analytics.LockedAccountAnalytics;
import session.analytics.SessionAnalyticsProvider;
import session.analytics.TrackReferralInteractionUseCase;
import session.analytics.UserAnalyticsProfileProvider;

import session.createpassword.di.CreatePasswordViewModelProvider;

import session.password.UpdatePasswordViewModelProvider;

import session2.SessionViewModelFactory;

import wallet.di.WalletComponent;

public final class SessionComponent {
  public final FeatureComponent appComponent;
  public final CoreComponent networkModule;
  public final SessionProvider analyticsModule;
  public final WebComponent mobileModule;
  public final DeepLinkComponent deviceModule;
  public final RepositoryHolder authModule;
  public final app.di.component.FeatureComponent sessionModule;
  public final CampaignDetail configModule;
  /**
   * Graph nodes kept as fields. Some single-use providers are not stored here; they live only as
   * constructor locals and stay reachable only through the factory that received them.
   */
  public final AccountProvider accountProvider;
  public final ProfileProvider profileProvider;
  public final SettingsProvider settingsProvider;
  public final DatabaseProvider databaseProvider;
  public final UserDaoProvider userDaoProvider;
  public final PreferencesProvider preferencesProvider;
  public final CacheProvider cacheProvider;
  public final TokenProvider tokenProvider;
  public final KeyProvider keyProvider;
  public final ConfigProvider configProvider;
  public final AnalyticsEventsProvider loginRepository;
  public final SessionAnalyticsProvider sessionRepository;
  /**
   * Typed as WaOtpFeatureImpl, but the value comes from a ServiceFactory over the core component's
   * clock, wrapped by DoubleCheckProvider.of. Only registerPresenterProvider consumes it.
   */
  public final DependencyProvider<WaOtpFeatureImpl> tokenStoreProvider;
  public final UserProvider userProvider;
  public final ClientProvider clientProvider;
  public final HttpProvider httpProvider;
  public final SinkProvider scopeProvider;
  public final GatewayProvider gatewayProvider;
  /**
   * Shared by four factories: registerPresenterProvider, verifyOtpUseCaseFactory,
   * processorProvider and loginClickHandler.
   */
  public final DonationHistoryFactory authInterceptorProvider;
  public final RemoteConfigProvider remoteConfigProvider;
  public final RegisterActivityProvider registerPresenterProvider;
  public final UserAnalyticsProfileProvider localRepository;
  public final ApiProvider apiProvider;
  public final RetrofitProvider retrofitProvider;
  public final CryptoProvider dispatcherProvider;
  public final WebViewProvider webViewProvider;
  public final VerificationOtpViewModelFactory flowProvider;
  public final LoggerProvider loggerProvider;
  public final ReaderProvider readerProvider;
  public final WriterProvider writerProvider;
  public final ProviderFactory eventProvider;
  /**
   * Supplies the StrongPasswordValidator used by both the create-password and update-password view
   * model providers.
   */
  public final DependencyProvider<StrongPasswordValidator> viewModelProvider;
  public final CreatePasswordViewModelProvider processorProvider;
  public final SwitchingProvider dbProvider;
  public final ExecutorProvider executorProvider;
  public final LoginClickFactory loginClickHandler;
  public final DependencyProvider<LockedAccountAnalytics> loginPresenterProvider;
  public final DependencyProvider<AccountLockedViewModel> accountLockedProvider;
  public final ListenerProvider listenerProvider;
  /**
   * MinLengthPasswordValidator source; only updatePasswordPresenterProvider reads it.
   */
  public final DependencyProvider<MinLengthPasswordValidator> stateProvider;
  public final UpdatePasswordViewModelProvider updatePasswordPresenterProvider;
  public final PolicyProvider policyProvider;
  public final ParserProvider parserProvider;
  /**
   * Shared by all five referral screen factories, so every referral view model reports through the
   * same tracking use case provider.
   */
  public final DependencyProvider<TrackReferralInteractionUseCase> referralProvider;
  public final ReferralPresenterFactory referralRouterProvider;
  public final ReferralSessionFactory referralNavProvider;
  public final ReferralCoordinatorFactory referralFormProvider;
  public final app.deeplink2.ProviderFactory referralSyncProvider;
  public final UseCaseFactory referralTrackerProvider;
  /**
   * Assigned last because it needs the finished view model map; inject reads it.
   */
  public final DependencyProvider<SessionViewModelFactory> viewModelFactoryProvider;

  /**
   * Each parameter is a component interface from another module. A nested provider keeps one of
   * them and calls a single getter on it every time its own get runs.
   */
  public SessionComponent(
      AnalyticsProviders analyticProviders, CampaignDetail configModule, CoreComponent networkModule,
      DeepLinkComponent deviceModule, RepositoryHolder authModule, ComponentApi securityModule,
      SessionProvider analyticsModule, AppComponentApi appComponentApi, AppGraphApi appGraphApi,
      FeatureComponent appComponent, app.di.component.FeatureComponent sessionModule, WalletComponent walletComponent,
      WebComponent mobileModule) {
    this.appComponent = appComponent;
    this.networkModule = networkModule;
    this.analyticsModule = analyticsModule;
    this.mobileModule = mobileModule;
    this.deviceModule = deviceModule;
    this.authModule = authModule;
    this.sessionModule = sessionModule;
    this.configModule = configModule;
    // Order matters: each provider field must be assigned before any later line passes it on. Java
    // rejects reading a blank final field by its simple name before it is definitely assigned, so
    // moving a line up breaks compilation.
    this.accountProvider = new AccountProvider(appComponent);
    this.profileProvider = new ProfileProvider(appComponent);
    this.settingsProvider = new SettingsProvider(appComponent);
    this.databaseProvider = new
      DatabaseProvider(analyticProviders);
    this.userDaoProvider = new UserDaoProvider(analyticProviders);
    this.preferencesProvider = new
      PreferencesProvider(analyticProviders);
    this.cacheProvider = new CacheProvider(analyticProviders);
    this.tokenProvider = new TokenProvider(analyticProviders);
    this.keyProvider = new KeyProvider(analyticProviders);
    this.configProvider = new   ConfigProvider(analyticProviders);
    // Combines the seven analytics-side providers created just above, so those must already be
    // assigned.
    this.loginRepository = new AnalyticsEventsProvider(databaseProvider,
        userDaoProvider, preferencesProvider, cacheProvider, tokenProvider, keyProvider, configProvider);
    // Uses only the primary, secondary and quaternary event sinks plus the username validation use
    // case.
    this.sessionRepository = new SessionAnalyticsProvider(userDaoProvider,
        cacheProvider, preferencesProvider, settingsProvider);
    // The raw cast lets the wrapper returned by DoubleCheckProvider.of be stored in the
    // generically typed field. No element type is checked at this point.
    this.tokenStoreProvider = DoubleCheckProvider.of((DependencyProvider) new ServiceFactory(9, new ClockProvider(networkModule)));
    // A local because registerPresenterProvider is its only consumer.
    SecurityProvider securityProvider = new SecurityProvider(appComponent);
    this.userProvider = new UserProvider(networkModule);
    this.clientProvider = new ClientProvider(appComponent);
    // A local because authInterceptorProvider is its only consumer; it supplies the
    // ListenerRegistry from getDispatcher.
    NetworkProvider networkProvider = new NetworkProvider(analyticProviders);
    this.httpProvider = new HttpProvider(analyticProviders);
    // Wraps httpProvider, the tertiary event sink, and is passed on to register, verification,
    // create-password and login factories.
    this.scopeProvider = new   SinkProvider(httpProvider, 3);
    this.gatewayProvider = new GatewayProvider(networkModule);
    // The AppConfig provider is built inline because nothing else needs it.
    this.authInterceptorProvider = new DonationHistoryFactory(
        clientProvider, networkProvider, scopeProvider, gatewayProvider, databaseProvider,
        new ResponseProvider(networkModule), 1);
    this.remoteConfigProvider = new RemoteConfigProvider(appComponent);
    // Takes eleven providers and is registered below for RegisterViewModel.
    this.registerPresenterProvider = new RegisterActivityProvider(accountProvider,
        profileProvider, settingsProvider, loginRepository,
        sessionRepository, tokenStoreProvider, securityProvider, userProvider, authInterceptorProvider,
        scopeProvider, remoteConfigProvider);
    // The next locals feed only the verification flow: VerifyOtp, ResendOtp, a view model factory
    // over them, and a RegisterInteractor source.
    ScopeProvider verifyOtpProvider = new ScopeProvider(appComponent);
    DispatcherProvider resendOtpProvider = new DispatcherProvider(appComponent);
    ViewModelProviderFactory verifyOtpFactory = new ViewModelProviderFactory(resendOtpProvider, scopeProvider,
        gatewayProvider, 2);
    // Over the primary event sink; passed to verifyOtpUseCaseFactory and also directly to
    // flowProvider.
    ServiceFactory eventServiceFactory = new ServiceFactory(6, userDaoProvider);
    SessionManagerProvider sessionManagerProvider = new SessionManagerProvider(appComponent);
    this.localRepository = new UserAnalyticsProfileProvider(cacheProvider, userDaoProvider,
        databaseProvider, preferencesProvider, settingsProvider, tokenProvider, keyProvider,
        configProvider);
    this.apiProvider = new ApiProvider(appComponent);
    // Uses the logout use case and the cached-sink analytics profile alongside the VerifyOtp
    // provider.
    VerifyOtpUseCaseFactory verifyOtpUseCaseFactory = new VerifyOtpUseCaseFactory(verifyOtpProvider,
        scopeProvider, eventServiceFactory, authInterceptorProvider, localRepository, apiProvider,
        gatewayProvider);
    this.retrofitProvider = new RetrofitProvider(appComponent);
    StorageProvider resendOtpInteractorProvider = new StorageProvider(appComponent);
    this.dispatcherProvider = new CryptoProvider(appComponent);
    ReceiverProvider referralStoreProvider = new ReceiverProvider(securityModule);
    MessagingProvider otpRepositoryProvider = new MessagingProvider(walletComponent);
    this.webViewProvider = new WebViewProvider(appComponent);
    // The only factory that draws from the security and wallet components, through
    // referralStoreProvider and otpRepositoryProvider.
    SwitchOtpUseCaseFactory switchOtpUseCaseFactory = new SwitchOtpUseCaseFactory(userProvider,
        retrofitProvider, sessionManagerProvider, dispatcherProvider, resendOtpInteractorProvider,
        referralStoreProvider, gatewayProvider, otpRepositoryProvider, webViewProvider);
    // Registered for VerificationViewModel; it combines the two OTP use case factories built
    // above.
    this.flowProvider = new VerificationOtpViewModelFactory(userProvider, settingsProvider,
        verifyOtpFactory, eventServiceFactory, verifyOtpUseCaseFactory, switchOtpUseCaseFactory);
    this.loggerProvider = new LoggerProvider(appComponent);
    this.readerProvider = new ReaderProvider(appComponent);
    this.writerProvider = new WriterProvider(appComponent);
    this.eventProvider = new ProviderFactory(userDaoProvider, 6);
    // Same raw-cast pattern as tokenStoreProvider, here yielding a StrongPasswordValidator built
    // from the string resources.
    this.viewModelProvider = DoubleCheckProvider.of((DependencyProvider) new app.auth.core.DependencyProvider(userProvider, 0));
    // Takes ten providers, including all three password interactors (login, register-password,
    // reset-submit); registered for CreatePasswordViewModel.
    this.processorProvider = new CreatePasswordViewModelProvider(loggerProvider,
        readerProvider, writerProvider, profileProvider, settingsProvider, loginRepository, eventProvider,
        viewModelProvider, authInterceptorProvider, scopeProvider);
    // Registered below under ResetPasswordViewModel. The inner change-password tracker provider
    // (variant 3) is built inline and used nowhere else.
    this.dbProvider = new SwitchingProvider(webViewProvider,
        settingsProvider, new app.payment.local.SwitchingProvider(
        userDaoProvider, settingsProvider, 3), 1);
    this.executorProvider = new ExecutorProvider(appComponent);
    // The LoginClickHandler built inline reads the tertiary and secondary event sinks; the whole
    // factory is registered for LoginViewModel.
    this.loginClickHandler = new LoginClickFactory(retrofitProvider, loggerProvider,
        accountProvider, profileProvider, settingsProvider, executorProvider, userProvider,
        authInterceptorProvider, localRepository, new LoginClickHandler(
        httpProvider, preferencesProvider, 0
    ));
    // LockedAccountAnalytics over the primary sink, consumed by accountLockedProvider just below.
    this.loginPresenterProvider = DoubleCheckProvider.of(new InboxSwitchingProvider(userDaoProvider, 5));
    // Registered below under AccountLockedViewModel.
    this.accountLockedProvider = DoubleCheckProvider.of(new AccountLockedProvider(
        webViewProvider, settingsProvider, gatewayProvider,
        loginPresenterProvider));
    // Supplies the ChangePasswordInteractor for the update-password screen.
    this.listenerProvider = new ListenerProvider(appComponent);
    // Raw-cast wrapper again; yields the MinLengthPasswordValidator built from the string
    // resources.
    this.stateProvider = DoubleCheckProvider.of((DependencyProvider) new app.auth.core.PreferencesProvider(userProvider, 0));
    // Both password validators feed this factory, which is registered for UpdatePasswordViewModel.
    this.updatePasswordPresenterProvider = new UpdatePasswordViewModelProvider(apiProvider,
        listenerProvider, viewModelProvider, gatewayProvider, stateProvider);
    // The referral input providers that follow all read the app graph component.
    this.policyProvider = new PolicyProvider(appGraphApi);
    this.parserProvider = new ParserProvider(appGraphApi);
    // Built over the primary event sink.
    this.referralProvider = DoubleCheckProvider.of((DependencyProvider) new RepositoryFactory(userDaoProvider, 4));
    // Registered for ReferralInputCodeViewModel.
    this.referralRouterProvider = new ReferralPresenterFactory(policyProvider,
        parserProvider, userProvider, referralProvider);
    // Draws the verify-phone state, book-referral submission and book-referral interactor inline
    // from the app graph, and the OTP send use case from the feature component.
    this.referralNavProvider = new ReferralSessionFactory(clientProvider, settingsProvider,
        new CodecProvider(appGraphApi), new FormatterProvider(appGraphApi),
        new ValidatorProvider(appGraphApi), dispatcherProvider, referralProvider,
        userProvider, remoteConfigProvider);
    // Registered for ReferralResultSuccessViewModel; its two app graph providers are used nowhere
    // else.
    this.referralFormProvider = new ReferralCoordinatorFactory(
        new ResolverProvider(appGraphApi), new LoaderProvider(appGraphApi),
        referralProvider);
    // Local, shared by the donate-later and error referral factories; it supplies
    // CheckZakatEligibility from getLocationService.
    IdentityProvider identityProvider = new IdentityProvider(appComponentApi);
    this.referralSyncProvider = new app.deeplink2.ProviderFactory(identityProvider,
        referralProvider, 4);
    this.referralTrackerProvider = new UseCaseFactory(identityProvider,
        referralProvider, 1);

    // View model class to the provider that creates it
    MapFactory.Builder builder = new MapFactory.Builder<>(12);
    // Twelve entries, matching the builder capacity. For example, a lookup of LoginViewModel.class
    // returns loginClickHandler, whose get builds that screen's view model.
    builder.putProvider(RegisterViewModel.class, registerPresenterProvider);
    builder.putProvider(VerificationViewModel.class, flowProvider);
    builder.putProvider(CreatePasswordViewModel.class, processorProvider);
    builder.putProvider(ResetPasswordViewModel.class, dbProvider);
    builder.putProvider(LoginViewModel.class, loginClickHandler);
    builder.putProvider(AccountLockedViewModel.class, accountLockedProvider);
    builder.putProvider(UpdatePasswordViewModel.class, updatePasswordPresenterProvider);
    builder.putProvider(ReferralInputCodeViewModel.class, referralRouterProvider);
    builder.putProvider(ReferralVerifyPhoneViewModel.class, referralNavProvider);
    builder.putProvider(ReferralResultSuccessViewModel.class, referralFormProvider);
    builder.putProvider(ReferralDonateLaterViewModel.class, referralSyncProvider);
    builder.putProvider(ReferralErrorViewModel.class, referralTrackerProvider);
    // Built only after every put, so the map holds all twelve providers.
    MapFactory providerMap = builder.build();
    this.viewModelFactoryProvider = DoubleCheckProvider.of(new ServiceProvider(providerMap, 9));
  }

  /**
   * Hands the create-password screen its view model factory, deferred deep-link handler and
   * widget updater.
   */
  public final void inject(CreatePasswordActivity activity) {
    // Every inject takes the factory from the same provider, so each injected activity resolves
    // view models through the one map built in the constructor.
    activity.setViewModelFactory(viewModelFactoryProvider.get());
    // The deep-link handler comes from deviceModule and the widget updater from networkModule;
    // these are the only component fields read after construction.
    activity.setDeferredDeepLinkHandler(deviceModule.deepLinkHandler());
    activity.setWidgetUpdater(networkModule.getWidgetUpdater());
  }

  /**
   * Returns the feature component's LoginWithSocialMediaInteractor, passed through
   * CommonUtils.checkNonNullComponentReturn first. Every nested provider below repeats this shape
   * except ClockProvider, and none caches its result, so sharing depends on the component getter.
   */
  public static final class AccountProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public AccountProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      LoginWithSocialMediaInteractor interactor = featureComponent.getLoginWithSocialMediaInteractor();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Supplies ValidateAuthUseCase to the register, create-password and login factories.
   */
  public static final class ProfileProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ProfileProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      ValidateAuthUseCase useCase = featureComponent.getValidateAuthUseCase();
      CommonUtils.checkNonNullComponentReturn(useCase);
      return useCase;
    }
  }

  /**
   * Supplies UsernameValidationUseCase; it is the most widely shared feature-side provider in the
   * graph.
   */
  public static final class SettingsProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public SettingsProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      UsernameValidationUseCase useCase = featureComponent.getUsernameValidationUseCase();
      CommonUtils.checkNonNullComponentReturn(useCase);
      return useCase;
    }
  }

  /**
   * Despite its name, returns the FacebookAnalytics from getSessionMetrics; used by
   * loginRepository, authInterceptorProvider and localRepository.
   */
  public static final class DatabaseProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public DatabaseProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      FacebookAnalytics facebookAnalytics = analyticsProviders.getSessionMetrics();
      CommonUtils.checkNonNullComponentReturn(facebookAnalytics);
      return facebookAnalytics;
    }
  }

  /**
   * Returns the primary EventSink. It feeds both analytics repositories and several factories and
   * trackers.
   */
  public static final class UserDaoProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public UserDaoProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      EventSink eventSink = analyticsProviders.getPrimarySink();
      CommonUtils.checkNonNullComponentReturn(eventSink);
      return eventSink;
    }
  }

  /**
   * Returns the secondary EventSink, used by the analytics repositories and the inline
   * LoginClickHandler.
   */
  public static final class PreferencesProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public PreferencesProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      EventSink eventSink = analyticsProviders.getSecondarySink();
      CommonUtils.checkNonNullComponentReturn(eventSink);
      return eventSink;
    }
  }

  /**
   * Returns the quaternary EventSink; only the three analytics repositories read it.
   */
  public static final class CacheProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public CacheProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      EventSink eventSink = analyticsProviders.getQuaternarySink();
      CommonUtils.checkNonNullComponentReturn(eventSink);
      return eventSink;
    }
  }

  /**
   * Returns the CleverTapParameter from getSdkEnabledFlag, used by loginRepository and
   * localRepository.
   */
  public static final class TokenProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public TokenProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      CleverTapParameter parameter = analyticsProviders.getSdkEnabledFlag();
      CommonUtils.checkNonNullComponentReturn(parameter);
      return parameter;
    }
  }

  /**
   * Returns the AppsFlyerParameterName from getSdkDisabledFlag, for the same two repositories.
   */
  public static final class KeyProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public KeyProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      AppsFlyerParameterName parameterName = analyticsProviders.getSdkDisabledFlag();
      CommonUtils.checkNonNullComponentReturn(parameterName);
      return parameterName;
    }
  }

  /**
   * Returns the AppsFlyerEventType from getAppConfig, again for loginRepository and
   * localRepository.
   */
  public static final class ConfigProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public ConfigProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      AppsFlyerEventType eventType = analyticsProviders.getAppConfig();
      CommonUtils.checkNonNullComponentReturn(eventType);
      return eventType;
    }
  }

  /**
   * The only nested provider that returns its value without passing it through
   * checkNonNullComponentReturn; it feeds the ServiceFactory behind tokenStoreProvider.
   */
  public static final class ClockProvider implements DependencyProvider {
    public final CoreComponent coreComponent;

    public ClockProvider(CoreComponent coreComponent) 
    {
      this.coreComponent = coreComponent;
    }

    @Override 
    public final Object get() {
      return coreComponent.getClock();
    }
  }

  /**
   * Supplies CheckRegisterDraft; only the register factory uses it.
   */
  public static final class SecurityProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public SecurityProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      CheckRegisterDraft checkRegisterDraft = featureComponent.getCheckRegisterDraft();
      CommonUtils.checkNonNullComponentReturn(checkRegisterDraft);
      return checkRegisterDraft;
    }
  }

  /**
   * Supplies StringResources from the core component to register, verification, login, referral
   * and both password-validator providers.
   */
  public static final class UserProvider implements DependencyProvider {
    public final CoreComponent coreComponent;

    public UserProvider(CoreComponent coreComponent) 
    {
      this.coreComponent = coreComponent;
    }

    @Override 
    public final Object get() {
      StringResources stringResources = coreComponent.getStringResources();
      CommonUtils.checkNonNullComponentReturn(stringResources);
      return stringResources;
    }
  }

  /**
   * Supplies GetAndSaveUserDetail to authInterceptorProvider and referralNavProvider.
   */
  public static final class ClientProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ClientProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      GetAndSaveUserDetail getAndSaveUserDetail = featureComponent.getAndSaveUserDetail();
      CommonUtils.checkNonNullComponentReturn(getAndSaveUserDetail);
      return getAndSaveUserDetail;
    }
  }

  /**
   * Returns the ListenerRegistry from getDispatcher.
   */
  public static final class NetworkProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public NetworkProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      ListenerRegistry listenerRegistry = analyticsProviders.getDispatcher();
      CommonUtils.checkNonNullComponentReturn(listenerRegistry);
      return listenerRegistry;
    }
  }

  /**
   * Returns the tertiary EventSink, which scopeProvider and the inline LoginClickHandler both
   * read.
   */
  public static final class HttpProvider implements DependencyProvider {
    public final AnalyticsProviders analyticsProviders;

    public HttpProvider(AnalyticsProviders analyticsProviders) 
    {
      this.analyticsProviders = analyticsProviders;
    }

    @Override 
    public final Object get() {
      EventSink eventSink = analyticsProviders.getTertiarySink();
      CommonUtils.checkNonNullComponentReturn(eventSink);
      return eventSink;
    }
  }

  /**
   * Supplies the core IO CoroutineDispatcher to most factories in the constructor.
   */
  public static final class GatewayProvider implements DependencyProvider {
    public final CoreComponent coreComponent;

    public GatewayProvider(CoreComponent coreComponent) 
    {
      this.coreComponent = coreComponent;
    }

    @Override 
    public final Object get() {
      CoroutineDispatcher ioDispatcher = coreComponent.getIoDispatcher();
      CommonUtils.checkNonNullComponentReturn(ioDispatcher);
      return ioDispatcher;
    }
  }

  /**
   * Returns the core AppConfig; only the inline use in authInterceptorProvider reads it.
   */
  public static final class ResponseProvider implements DependencyProvider {
    public final CoreComponent coreComponent;

    public ResponseProvider(CoreComponent coreComponent) 
    {
      this.coreComponent = coreComponent;
    }

    @Override 
    public final Object get() {
      AppConfig appConfig = coreComponent.getAppConfig();
      CommonUtils.checkNonNullComponentReturn(appConfig);
      return appConfig;
    }
  }

  /**
   * Supplies OtpState to the register and referral verify-phone factories.
   */
  public static final class RemoteConfigProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public RemoteConfigProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      OtpState otpState = featureComponent.getOtpState();
      CommonUtils.checkNonNullComponentReturn(otpState);
      return otpState;
    }
  }

  /**
   * Supplies VerifyOtp, read only by verifyOtpUseCaseFactory.
   */
  public static final class ScopeProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ScopeProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      VerifyOtp verifyOtp = featureComponent.getVerifyOtp();
      CommonUtils.checkNonNullComponentReturn(verifyOtp);
      return verifyOtp;
    }
  }

  /**
   * Supplies RegisterInteractor, read only by switchOtpUseCaseFactory.
   */
  public static final class SessionManagerProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public SessionManagerProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      RegisterInteractor registerInteractor = featureComponent.getRegisterInteractor();
      CommonUtils.checkNonNullComponentReturn(registerInteractor);
      return registerInteractor;
    }
  }

  /**
   * Supplies LogoutUseCase to verifyOtpUseCaseFactory and the update-password factory.
   */
  public static final class ApiProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ApiProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      LogoutUseCase logoutUseCase = featureComponent.getLogoutUseCase();
      CommonUtils.checkNonNullComponentReturn(logoutUseCase);
      return logoutUseCase;
    }
  }

  /**
   * Supplies RequestOtpInteractor to switchOtpUseCaseFactory and loginClickHandler.
   */
  public static final class RetrofitProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public RetrofitProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      RequestOtpInteractor interactor = featureComponent.getRequestOtpInteractor();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Supplies ResendOtpInteractor, read only by switchOtpUseCaseFactory.
   */
  public static final class StorageProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public StorageProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      ResendOtpInteractor interactor = featureComponent.getResendOtpInteractor();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Supplies SendOtpUseCase to switchOtpUseCaseFactory and referralNavProvider.
   */
  public static final class CryptoProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public CryptoProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      SendOtpUseCase sendOtpUseCase = featureComponent.getSendOtpUseCase();
      CommonUtils.checkNonNullComponentReturn(sendOtpUseCase);
      return sendOtpUseCase;
    }
  }

  /**
   * Supplies ResendOtp to verifyOtpFactory.
   */
  public static final class DispatcherProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public DispatcherProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      ResendOtp resendOtp = featureComponent.getResendOtp();
      CommonUtils.checkNonNullComponentReturn(resendOtp);
      return resendOtp;
    }
  }

  /**
   * Reads getReferralStore from the security ComponentApi; the value has type
   * di.factories.VerifyOtp, not the app.auth.interactor VerifyOtp used by ScopeProvider.
   */
  public static final class ReceiverProvider implements DependencyProvider {
    public final ComponentApi componentApi;

    public ReceiverProvider(ComponentApi componentApi) 
    {
      this.componentApi = componentApi;
    }

    @Override 
    public final Object get() {
      di.factories.VerifyOtp referralStore = componentApi.getReferralStore();
      CommonUtils.checkNonNullComponentReturn(referralStore);
      return referralStore;
    }
  }

  /**
   * The only provider backed by the wallet component; it returns OtpRepository.
   */
  public static final class MessagingProvider implements DependencyProvider {
    public final WalletComponent walletComponent;

    public MessagingProvider(WalletComponent walletComponent) 
    {
      this.walletComponent = walletComponent;
    }

    @Override 
    public final Object get() {
      OtpRepository otpRepository = walletComponent.getOtpRepository();
      CommonUtils.checkNonNullComponentReturn(otpRepository);
      return otpRepository;
    }
  }

  /**
   * Supplies PaymentGateway to switchOtpUseCaseFactory, dbProvider and accountLockedProvider.
   */
  public static final class WebViewProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public WebViewProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      PaymentGateway paymentGateway = featureComponent.getPaymentGateway();
      CommonUtils.checkNonNullComponentReturn(paymentGateway);
      return paymentGateway;
    }
  }

  /**
   * Supplies LoginInteractor to the create-password and login factories.
   */
  public static final class LoggerProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public LoggerProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      LoginInteractor loginInteractor = featureComponent.getLoginInteractor();
      CommonUtils.checkNonNullComponentReturn(loginInteractor);
      return loginInteractor;
    }
  }

  /**
   * Supplies RegisterPasswordInteractor, read only by processorProvider.
   */
  public static final class ReaderProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ReaderProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      RegisterPasswordInteractor interactor = featureComponent.getRegisterPasswordInteractor();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Supplies ResetSubmitPasswordInteractor, read only by processorProvider.
   */
  public static final class WriterProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public WriterProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      ResetSubmitPasswordInteractor interactor = featureComponent.getResetSubmitPasswordInteractor();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Supplies CheckLoginStatus, read only by loginClickHandler.
   */
  public static final class ExecutorProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ExecutorProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      CheckLoginStatus checkLoginStatus = featureComponent.getCheckLoginStatus();
      CommonUtils.checkNonNullComponentReturn(checkLoginStatus);
      return checkLoginStatus;
    }
  }

  /**
   * Supplies ChangePasswordInteractor to the update-password factory.
   */
  public static final class ListenerProvider implements DependencyProvider {
    public final FeatureComponent featureComponent;

    public ListenerProvider(FeatureComponent featureComponent) 
    {
      this.featureComponent = featureComponent;
    }

    @Override 
    public final Object get() {
      ChangePasswordInteractor interactor = featureComponent.getChangePasswordInteractor();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Returns the GetReferralInputCodeState that getFeed yields, for referralRouterProvider.
   */
  public static final class PolicyProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public PolicyProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      GetReferralInputCodeState state = appGraphApi.getFeed();
      CommonUtils.checkNonNullComponentReturn(state);
      return state;
    }
  }

  /**
   * Returns the CheckIsReferralCodeAvailable that getTabs yields, also for referralRouterProvider.
   */
  public static final class ParserProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public ParserProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      CheckIsReferralCodeAvailable check = appGraphApi.getTabs();
      CommonUtils.checkNonNullComponentReturn(check);
      return check;
    }
  }

  /**
   * Returns the GetReferralVerifyPhoneState from getProfile, for referralNavProvider.
   */
  public static final class CodecProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public CodecProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      GetReferralVerifyPhoneState state = appGraphApi.getProfile();
      CommonUtils.checkNonNullComponentReturn(state);
      return state;
    }
  }

  /**
   * Returns the SubmitBookReferral from getBanners, for referralNavProvider.
   */
  public static final class FormatterProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public FormatterProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      SubmitBookReferral submitBookReferral = appGraphApi.getBanners();
      CommonUtils.checkNonNullComponentReturn(submitBookReferral);
      return submitBookReferral;
    }
  }

  /**
   * Returns the BookReferralInteractor from getAlerts, for referralNavProvider.
   */
  public static final class ValidatorProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public ValidatorProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      BookReferralInteractor interactor = appGraphApi.getAlerts();
      CommonUtils.checkNonNullComponentReturn(interactor);
      return interactor;
    }
  }

  /**
   * Returns the GetReferralByCode from getSearch, for referralFormProvider.
   */
  public static final class ResolverProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public ResolverProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      GetReferralByCode getReferralByCode = appGraphApi.getSearch();
      CommonUtils.checkNonNullComponentReturn(getReferralByCode);
      return getReferralByCode;
    }
  }

  /**
   * Returns the GetReferralSuccessContent from getPlaceholder, for referralFormProvider.
   */
  public static final class LoaderProvider implements DependencyProvider {
    public final AppGraphApi appGraphApi;

    public LoaderProvider(AppGraphApi appGraphApi) 
    {
      this.appGraphApi = appGraphApi;
    }

    @Override 
    public final Object get() {
      GetReferralSuccessContent content = appGraphApi.getPlaceholder();
      CommonUtils.checkNonNullComponentReturn(content);
      return content;
    }
  }

  /**
   * Returns the CheckZakatEligibility from getLocationService. The single instance created in the
   * constructor is shared by the donate-later and error referral factories.
   */
  public static final class IdentityProvider implements DependencyProvider {
    public final AppComponentApi appComponentApi;

    public IdentityProvider(AppComponentApi appComponentApi) 
    {
      this.appComponentApi = appComponentApi;
    }

    @Override 
    public final Object get() {
      CheckZakatEligibility checkZakatEligibility = appComponentApi.getLocationService();
      CommonUtils.checkNonNullComponentReturn(checkZakatEligibility);
      return checkZakatEligibility;
    }
  }
}
