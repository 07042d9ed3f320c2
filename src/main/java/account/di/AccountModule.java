/*
 * Wires the account feature's view models. The constructor turns about a dozen upstream components
 * into small provider objects, each of which pulls one dependency from a component when its get()
 * runs, and chains them into per-screen factories. Six of those factories (profile, account, edit
 * profile, settings, reminder, delete account) are collected into a map keyed by view model class,
 * and that map feeds the SessionViewModelFactory behind getViewModelFactory(). Several providers
 * are single instances handed to more than one factory, so the string resources, the primary and
 * secondary sinks, the user-detail use case, the IO dispatcher and the account-deletion config
 * each come from one provider wherever they are used. The getters at the bottom hand out
 * navigators, stores and helpers, most of them read from a component or a singleton holder on each
 * call.
 */
package account.di;

import app.common.util.CommonUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import campaign.interactor.ServiceDependencyProvider;
import campaign.interactor.CampaignMiscFactory;
import campaign.interactor.UserDependencyProvider;

import account.sections.AccountViewModelFactory;
import account.sections.AccountScreenStateFactory;
import analytics4.EventSink;
import app.account2.AccountAnalyticsHandlerFactory;
import app.account2.ReminderAnalyticsTracker;
import app.di10.DependencyProvider;
import app.di10.MapFactory;
import app.donation.streak.ProviderFactory;
import app.editprofile.di.EditProfileViewModelProvider;
import di.factories.ModuleSwitchingProvider;
import session2.SessionViewModelFactory;

/**
 * The nested providers defined in this class only store their component when constructed and read
 * from it in get(), so building this module wires the graph without asking those components for
 * their values.
 */
public final class AccountModule {
    /**
     * Kept as a field alongside the three sink providers, which are each built from this same
     * AnalyticsProviders.
     */
    public final analytics4.AnalyticsProviders analyticsProviders;
    public final app.di2.FeatureComponent featureComponent;
    /**
     * Read directly by getNetworkDebugConfig(), which calls the same getConfig() that
     * ReminderProvider uses.
     */
    public final app.di.module.AppComponentApi appComponent;
    public final app.di5.CoreComponent coreComponent;
    /**
     * Its get() yields the core component's StringResources, which is the type
     * DeleteAccountViewModelFactory casts its providers[5] to.
     */
    public final SessionProvider userRepositoryProvider;
    public final PrimarySinkProvider primarySinkProvider;
    /**
     * Registered in the view model map under ProfileViewModel; it holds the same
     * ServiceDependencyProvider instance that profileAnalytics holds.
     */
    public final UserDependencyProvider profileViewModelFactory;
    public final ConfigProvider accountUseCaseProvider;
    public final SecondarySinkProvider secondarySinkProvider;
    /**
     * One DispatcherProvider serves the account screen, settings, reminder and delete account
     * factories; each get() reads the IO dispatcher from coreComponent again.
     */
    public final DispatcherProvider ioDispatcherProvider;
    public final AccountScreenStateFactory accountScreenStateFactory;
    public final EditProfileViewModelProvider editProfileViewModelFactory;
    public final GetLocalUserProvider settingsUseCaseProvider;
    public final ValidateAuthProvider settingsMenuUseCaseProvider;
    /**
     * Wrapped by DoubleCheckProvider.of around a single ModuleSwitchingProvider;
     * SettingsViewModelFactory reads it as its providers[4] and casts the value to
     * SettingsResources.
     */
    public final DependencyProvider<settings.items.SettingsResources> settingsStoreProvider;
    public final SettingsViewModelFactory settingsViewModelFactory;
    public final ReminderViewModelFactory reminderViewModelFactory;
    public final DeleteAccountViewModelFactory deleteAccountViewModelFactory;
    /**
     * Backs getViewModelFactory(); it is assigned last in the constructor because its lambda needs
     * the finished view model map.
     */
    public final DependencyProvider<SessionViewModelFactory> viewModelFactoryProvider;
    /**
     * Stored so getWalletNavigator() can read getPrimaryComponent() after construction; the
     * constructor also hands it to NetworkProvider.
     */
    public final app.di.component.FeatureComponent walletFeatureComponent;
    /** What the account screens read, by type: the account navigator, the analytics listener sink,
     * the session (verification) navigator, the help navigator and the profile tracker. */
    public final DependencyProvider<account.navigation.AccountNavigator> componentParent =
            account.intent.AccountIntentFactory::new;
    /**
     * Each get() calls getListenerSink() on the AnalyticsProviders given to the constructor;
     * nothing is cached by the field itself.
     */
    public final DependencyProvider<analytics4.ListenerSink> storage;
    /**
     * A constructor reference, so each get() builds a new NavigationIntentFactory; as a field
     * initializer it runs before the constructor body and needs no constructor argument.
     */
    public final DependencyProvider<verification.VerificationIntentFactory> preferences =
            app.session.navigation.NavigationIntentFactory::new;
    /**
     * Each get() reads HelpApiHolder.INSTANCE at that moment and asks its help API for the primary
     * service, so the value depends on what the holder holds at call time, not at construction.
     */
    public final DependencyProvider<share.intent.ShareIntentProvider> featureFlags =
            () -> app.dependency.holder.HelpApiHolder.INSTANCE.getHelpApi().getPrimaryService();
    /**
     * Assigned in the constructor to the same ServiceDependencyProvider instance that is passed
     * into profileViewModelFactory.
     */
    public final DependencyProvider<app.account2.ProfileAnalyticsHandler> profileAnalytics;

    /**
     * Parameters that are not stored as fields (configComponent, componentApi, appComponentApi,
     * appGraphApi, walletComponent, walletFeatureComponent, evsaZaDependencies and
     * mainCoreComponent) remain reachable only through the providers built from them.
     */
    public AccountModule(analytics4.AnalyticsProviders analyticsProviders,
            app.evsaza.di.EvsaZaDependencies evsaZaDependencies, app.di5.CoreComponent coreComponent,
            app.config.ConfigComponent configComponent, app.di.module.AppComponentApi appComponent,
            app.di.ComponentApi componentApi, di.AppComponentApi appComponentApi,
            app.injection2.AppGraphApi appGraphApi, app.di2.FeatureComponent featureComponent,
            wallet.di.WalletComponent walletComponent, app.di.component.FeatureComponent walletFeatureComponent,
            app.main.core.di.CoreComponent mainCoreComponent) {
        // Of the twelve parameters only these five are kept; featureComponent, appComponent,
        // coreComponent and walletFeatureComponent are read again by the getters below.
        this.analyticsProviders = analyticsProviders;
        this.featureComponent = featureComponent;
        this.appComponent = appComponent;
        this.coreComponent = coreComponent;
        this.walletFeatureComponent = walletFeatureComponent;
        // A bound method reference evaluates its receiver immediately, so a null
        // analyticsProviders throws NullPointerException on this line during construction rather
        // than later on get().
        storage = analyticsProviders::getListenerSink;
        // Created before the other providers because the profile, account screen, edit profile,
        // settings store and delete account wiring below all take this one instance.
        userRepositoryProvider = new SessionProvider(coreComponent);
        primarySinkProvider = new PrimarySinkProvider(analyticsProviders);
        // primarySinkProvider is shared by this provider, accountAnalyticsHandlerFactory and
        // campaignMiscFactory, so all three read from the same provider instance.
        ServiceDependencyProvider serviceDependencyProvider = new ServiceDependencyProvider(primarySinkProvider, 3);
        profileAnalytics = serviceDependencyProvider;
        // Takes the string resources and the shared analytics provider; it is stored so the map
        // built at the end can register it for ProfileViewModel.
        profileViewModelFactory = new UserDependencyProvider(userRepositoryProvider, serviceDependencyProvider, 3);
        // Stored because the account screen, settings and delete account factories all take this
        // provider, the latter two through the useCaseProvider alias below.
        accountUseCaseProvider = new ConfigProvider(featureComponent);
        // From here the providers are mostly locals: each feeds only factories built in this
        // constructor and stays reachable afterwards only through them.
        ListenerProvider walletRepositoryProvider = new ListenerProvider(walletComponent);
        StateProvider accountHeaderRepositoryProvider = new StateProvider(featureComponent);
        ZakatSettingProvider accountInfoRepositoryProvider = new ZakatSettingProvider(appComponentApi);
        ReminderProvider reminderRepositoryProvider = new ReminderProvider(appComponent);
        PreferencesProvider appConfigProvider = new PreferencesProvider(coreComponent);
        // mainCoreComponent is not stored, so after construction this provider is the only object
        // holding it.
        StringValueProvider versionNameProvider = new StringValueProvider(mainCoreComponent);
        NetworkProvider menuConfigProvider = new NetworkProvider(walletFeatureComponent);
        ClientProvider shareRepoProvider = new ClientProvider(configComponent);
        // Receives six providers in this order; the same instance later goes both into
        // compositeProvider and directly into accountScreenStateFactory.
        AccountViewModelFactory accountViewModelFactory = new AccountViewModelFactory(userRepositoryProvider,
                reminderRepositoryProvider, appConfigProvider, versionNameProvider, menuConfigProvider, shareRepoProvider);
        // Combines accountViewModelFactory and the zakat setting provider into one provider, which
        // accountScreenStateFactory takes as its fourth argument; the leading 2 is passed
        // unchanged.
        ProviderFactory compositeProvider = new ProviderFactory(2, accountViewModelFactory,
                accountInfoRepositoryProvider);
        SchedulerProvider accountStatsRepositoryProvider = new SchedulerProvider(appComponentApi);
        ActionProvider accountMenuRepositoryProvider = new ActionProvider(featureComponent);
        NavigatorProvider accountMenuInteractorProvider = new NavigatorProvider(featureComponent);
        // Stored so one instance can go to evsaZaFactory here and to ReminderTrackerProvider
        // further down.
        secondarySinkProvider = new SecondarySinkProvider(analyticsProviders);
        PaymentRepositoryProvider donationRepositoryProvider = new PaymentRepositoryProvider(featureComponent);
        EvsaZaTrackerProvider evsaZaRepositoryProvider = new EvsaZaTrackerProvider(
                evsaZaDependencies);
        // Its second argument is the same primarySinkProvider used by the profile and settings
        // wiring, so all of them read the primary sink through one provider.
        AccountAnalyticsHandlerFactory evsaZaFactory = new AccountAnalyticsHandlerFactory(secondarySinkProvider,
                primarySinkProvider, donationRepositoryProvider, evsaZaRepositoryProvider);
        // Stored and later aliased as dispatcherProvider; the account screen, settings, reminder
        // and delete account factories all get this instance.
        ioDispatcherProvider = new DispatcherProvider(coreComponent);
        DeepLinkProvider componentRepositoryProvider = new DeepLinkProvider(componentApi);
        ImageLoaderProvider displayInfoProvider = new ImageLoaderProvider(appGraphApi);
        DatabaseProvider featureTogglesProvider = new DatabaseProvider(coreComponent);
        // userRepositoryProvider is one shared instance: the account screen, the edit profile
        // factory and the settings texts all read the string resources through it.
        SessionProvider userProvider = userRepositoryProvider;
        // Fifteen providers go in, in this order; menuConfigProvider reaches the account screen
        // twice, once directly here and once inside accountViewModelFactory, which is itself
        // passed both directly and inside compositeProvider.
        accountScreenStateFactory = new AccountScreenStateFactory(accountUseCaseProvider, walletRepositoryProvider,
                accountHeaderRepositoryProvider, compositeProvider, accountStatsRepositoryProvider,
                accountMenuRepositoryProvider, accountMenuInteractorProvider, evsaZaFactory, ioDispatcherProvider,
                accountViewModelFactory, componentRepositoryProvider, menuConfigProvider, displayInfoProvider,
                featureTogglesProvider, userProvider);
        UseCaseProvider editProfileUseCaseProvider = new UseCaseProvider(featureComponent);
        // Receives the same userProvider instance as the account screen factory, so both read
        // string resources through one provider.
        editProfileViewModelFactory = new EditProfileViewModelProvider(editProfileUseCaseProvider, userProvider);
        settingsUseCaseProvider = new GetLocalUserProvider(featureComponent);
        settingsMenuUseCaseProvider = new ValidateAuthProvider(featureComponent);
        // The method reference binds the new ModuleSwitchingProvider when this line runs, so one
        // instance backs every later call; the raw DependencyProvider cast gives the reference a
        // target type for DoubleCheckProvider.of. The 5 is forwarded unchanged.
        settingsStoreProvider = app.di10.DoubleCheckProvider.of(
                (DependencyProvider) new ModuleSwitchingProvider(userProvider, 5)::get);
        // One instance shared by the settings and delete account factories; each get() still
        // builds a new RemoteAccountDeletionConfig.
        AccountSessionProvider accountSessionProvider = new AccountSessionProvider(coreComponent);
        // Also built on the shared primarySinkProvider; SettingsViewModelFactory casts its value
        // to ScreenViewTracker at index 6.
        CampaignMiscFactory campaignMiscFactory = new CampaignMiscFactory(primarySinkProvider, 3);
        TransferControllerProvider preferenceStoreProvider = new TransferControllerProvider(coreComponent);
        // Aliases of two stored providers, so settings, reminder and delete account receive the
        // very same instances as the account screen factory.
        ConfigProvider useCaseProvider = accountUseCaseProvider;
        DispatcherProvider dispatcherProvider = ioDispatcherProvider;
        // Eight providers whose order must line up with the casts in
        // SettingsViewModelFactory.get(): index 0 is useCaseProvider, index 4
        // settingsStoreProvider, index 6 campaignMiscFactory and index 7 preferenceStoreProvider.
        settingsViewModelFactory = new SettingsViewModelFactory(useCaseProvider, settingsUseCaseProvider,
                settingsMenuUseCaseProvider, dispatcherProvider, settingsStoreProvider, accountSessionProvider,
                campaignMiscFactory, preferenceStoreProvider);
        // Its get() returns the LogoutUser use case, which ReminderViewModelFactory casts its
        // providers[0] to.
        LogoutUserProvider reminderSettingsRepositoryProvider = new LogoutUserProvider(
                featureComponent);
        SetReminderProvider reminderSchedulerProvider = new SetReminderProvider(appComponentApi);
        // A local: it reaches the reminder view model only inside ReminderTrackerProvider.
        TertiarySinkProvider tertiarySinkProvider = new TertiarySinkProvider(analyticsProviders);
        // secondarySinkProvider is the same instance that evsaZaFactory received above.
        ReminderTrackerProvider analyticsPairProvider = new ReminderTrackerProvider(
                secondarySinkProvider, tertiarySinkProvider);
        // Four providers; index 2, analyticsPairProvider, is read as ReminderAnalyticsTracker and
        // index 3 is the shared IO dispatcher.
        reminderViewModelFactory = new ReminderViewModelFactory(reminderSettingsRepositoryProvider,
                reminderSchedulerProvider, analyticsPairProvider, dispatcherProvider);
        // The three providers from here feed only DeleteAccountViewModelFactory.
        LogoutInteractorProvider deleteAccountInteractorProvider = new LogoutInteractorProvider(
                featureComponent);
        ResendOtpInteractorProvider deleteReasonInteractorProvider = new ResendOtpInteractorProvider(
                featureComponent);
        OtpStateProvider accountDeletionRepositoryProvider = new OtpStateProvider(
                featureComponent);
        // Seven providers in the order DeleteAccountViewModelFactory.get() casts them; index 4 is
        // accountSessionProvider and index 5 is userRepositoryProvider, read as StringResources.
        deleteAccountViewModelFactory = new DeleteAccountViewModelFactory(useCaseProvider,
                deleteAccountInteractorProvider, deleteReasonInteractorProvider, dispatcherProvider,
                accountSessionProvider, userRepositoryProvider, accountDeletionRepositoryProvider);
        // Each view model class is keyed to the provider that builds it.
        MapFactory.Builder map = new MapFactory.Builder<>(6);
        // Six entries follow, matching the expected size given to the builder.
        UserDependencyProvider profileFactory = profileViewModelFactory;
        // Each factory is passed to requireNotNull under the name "provider" before it is
        // put, so no provider goes into the map without a null check.
        CommonUtils.requireNotNull(profileFactory, "provider");
        // ProfileViewModel maps to the UserDependencyProvider stored in profileViewModelFactory,
        // passed in as is.
        map.putProvider(com.alvitec.android.account.profile.ProfileViewModel.class, profileFactory);
        AccountScreenStateFactory accountFactory = accountScreenStateFactory;
        CommonUtils.requireNotNull(accountFactory, "provider");
        // The factory goes in as a bound method reference cast to raw DependencyProvider; the
        // reference is bound to this instance now, so each lookup calls get() on this exact
        // factory.
        map.putProvider(com.alvitec.android.account.account.AccountViewModel.class, (DependencyProvider) accountFactory::get);
        EditProfileViewModelProvider editProfileFactory = editProfileViewModelFactory;
        CommonUtils.requireNotNull(editProfileFactory, "provider");
        // Wrapped the same way as the account factory, so the map entry calls get() on this
        // EditProfileViewModelProvider instance.
        map.putProvider(com.alvitec.android.account.editprofile.EditProfileViewModel.class, (DependencyProvider) editProfileFactory::get);
        SettingsViewModelFactory settingsFactory = settingsViewModelFactory;
        CommonUtils.requireNotNull(settingsFactory, "provider");
        // The settings, reminder and delete account factories are put directly, without a
        // method-reference wrapper.
        map.putProvider(com.alvitec.android.account.settings.SettingsViewModel.class, settingsFactory);
        ReminderViewModelFactory reminderFactory = reminderViewModelFactory;
        CommonUtils.requireNotNull(reminderFactory, "provider");
        map.putProvider(com.alvitec.android.account.reminder.ReminderViewModel.class, reminderFactory);
        DeleteAccountViewModelFactory deleteAccountFactory = deleteAccountViewModelFactory;
        CommonUtils.requireNotNull(deleteAccountFactory, "provider");
        map.putProvider(com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.class, deleteAccountFactory);
        // Built last because it needs all six factories above; every put happens before the map is
        // handed to the view model factory.
        MapFactory viewModelProviders = map.build();
        // The lambda captures the built map; each time it runs it calls viewModelProviders.get()
        // and wraps the result in a new SessionViewModelFactory, and DoubleCheckProvider.of
        // governs how often it runs.
        viewModelFactoryProvider = app.di10.DoubleCheckProvider.of(
                () -> new SessionViewModelFactory(viewModelProviders.get()));
    }

    // The account tab's getters, each from the component or holder that serves its type.
    public SessionViewModelFactory getViewModelFactory() { return viewModelFactoryProvider.get(); }
    /**
     * Casts featureComponent to app.di2.AppComponent, so a FeatureComponent of another class
     * throws ClassCastException here; each call asks getApiProvider() for a provider and then
     * reads its value.
     */
    public api.UserRepository getUserRepository() { return ((app.di2.AppComponent) featureComponent).getApiProvider().get(); }
    /**
     * Same source as ReminderProvider, but returned without checkNonNullComponentReturn.
     */
    public app.di.module.NetworkDebugConfig getNetworkDebugConfig() { return appComponent.getConfig(); }
    /**
     * Reads the core component from CoreComponentHolder.INSTANCE at call time rather than from the
     * stored coreComponent.
     */
    public app.settings.NetworkEnvStore getNetworkEnvStore() { return app.core.CoreComponentHolder.INSTANCE.getCoreComponent().getNetworkPreference(); }
    /**
     * Each call builds a new AccountIntentFactory through the constructor reference in
     * componentParent.
     */
    public account.navigation.AccountNavigator getAccountNavigator() { return componentParent.get(); }
    public share.intent.ShareIntentProvider getHelpNavigator() { return featureFlags.get(); }
    /**
     * A new ZakatSettingIntentFactory on each call; nothing is kept between calls.
     */
    public insurance.navigation.IntentFactory getPersonalizationNavigator() { return new zakat.intent.ZakatSettingIntentFactory(); }
    public app.payment.navigation.PaymentNavigator getWalletNavigator() { return walletFeatureComponent.getPrimaryComponent(); }
    /**
     * Returns the remote config as is, whereas AccountSessionProvider wraps the same value in
     * RemoteAccountDeletionConfig.
     */
    public app.common.resource.ValueStore getConfigProvider() { return coreComponent.getRemoteConfigProvider(); }
    public onboarding.OnBoardingNavigator getOnBoardingNavigator() { return new onboarding.navigation.OnBoardingNavigatorImpl(); }
    public com.alvitec.android.web.WebNavigator getWebNavigator() { return app.core.di2.CoreComponentHolder.INSTANCE.getCoreComponent().getWebPresenter(); }
    /**
     * Looked up through PaymentComponentProvider.INSTANCE on every call, so it depends on that
     * holder's component at call time.
     */
    public payment.intents.PaymentIntentFactory getPaymentNavigator() { return app.payment.di.PaymentComponentProvider.INSTANCE.getComponent().paymentNavigation(); }
    /**
     * Each call builds a new NavigationIntentFactory through preferences.
     */
    public verification.VerificationIntentFactory getSessionNavigator() { return preferences.get(); }
    public home.navigation.HomeNavigation getHomeNavigator() { return new app.navigation.NavigationIntentsImpl(); }
    public widget.WidgetUpdater getWidgetUpdater() { return coreComponent.getWidgetUpdater(); }
    /**
     * Builds a new AccountSessionProvider on each call instead of reusing the one made in the
     * constructor, and casts its RemoteAccountDeletionConfig to session.Session, the same cast
     * SettingsViewModelFactory applies at index 5.
     */
    public session.Session getDataSyncScheduler() { return (session.Session) new AccountSessionProvider(coreComponent).get(); }
    public app.dependency.holder.DependencyHolder getHelpFeatureProvider() { return app.dependency.holder.HelpApiHolder.INSTANCE.getHelpApi(); }
    /**
     * Read through DeepLinkComponentHolder.INSTANCE at call time, like the other holder-backed
     * getters.
     */
    public navigation3.ActivityLauncher getAppLinkRouter() { return app.deeplink.DeepLinkComponentHolder.INSTANCE.getDeepLinkComponent().activityLauncher(); }

    /**
     * Supplies the string resources from coreComponent. This single instance feeds the profile,
     * account screen, edit profile, settings texts and delete account wiring.
     */
    public static final class SessionProvider implements DependencyProvider {
        public final app.di5.CoreComponent coreComponent;

        public SessionProvider(app.di5.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // Read from coreComponent on every get(); this provider caches nothing, so repeated
            // calls return whatever the component returns each time.
            app.common.resource.StringResources stringResources = coreComponent.getStringResources();
            // The check runs when the value is handed out, not when the provider is built.
            CommonUtils.checkNonNullComponentReturn(stringResources);
            return stringResources;
        }
    }

    /**
     * Supplies the primary analytics sink, which the profile tracker, account tracker and settings
     * screen tracker share.
     */
    public static final class PrimarySinkProvider implements DependencyProvider {
        public final analytics4.AnalyticsProviders analyticsProviders;

        public PrimarySinkProvider(analytics4.AnalyticsProviders analyticsProviders) {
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
     * Supplies the user-detail use case to the account screen, settings and delete account factories.
     */
    public static final class ConfigProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public ConfigProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.user.usecase.GetAndSaveUserDetail getAndSaveUserDetail = featureComponent.getAndSaveUserDetail();
            CommonUtils.checkNonNullComponentReturn(getAndSaveUserDetail);
            return getAndSaveUserDetail;
        }
    }

    /**
     * Supplies the wallet options use case, used only by AccountScreenStateFactory.
     */
    public static final class ListenerProvider implements DependencyProvider {
        public final wallet.di.WalletComponent walletComponent;

        public ListenerProvider(wallet.di.WalletComponent walletComponent) {
            this.walletComponent = walletComponent;
        }

        @Override
        public final Object get() {
            app.wallet.GetWalletOptions getWalletOptions = walletComponent.getWalletOptions();
            CommonUtils.checkNonNullComponentReturn(getWalletOptions);
            return getWalletOptions;
        }
    }

    /**
     * Supplies the user profile update use case to AccountScreenStateFactory.
     */
    public static final class StateProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public StateProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            user.usecase.UpdateUserProfile updateUserProfile = featureComponent.getUpdateUserProfile();
            CommonUtils.checkNonNullComponentReturn(updateUserProfile);
            return updateUserProfile;
        }
    }

    /**
     * Supplies the zakat setting use case, which reaches AccountScreenStateFactory through
     * compositeProvider.
     */
    public static final class ZakatSettingProvider implements DependencyProvider {
        public final di.AppComponentApi appComponentApi;

        public ZakatSettingProvider(di.AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            // getFileService() is the call that yields GetZakatSettingV2 here; the declared local
            // type shows what the provider returns.
            personalization.domain.GetZakatSettingV2 getZakatSettingV2 = appComponentApi.getFileService();
            CommonUtils.checkNonNullComponentReturn(getZakatSettingV2);
            return getZakatSettingV2;
        }
    }

    /**
     * Supplies the network debug config to AccountViewModelFactory.
     */
    public static final class ReminderProvider implements DependencyProvider {
        public final app.di.module.AppComponentApi appComponent;

        public ReminderProvider(app.di.module.AppComponentApi appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.di.module.NetworkDebugConfig networkDebugConfig = appComponent.getConfig();
            CommonUtils.checkNonNullComponentReturn(networkDebugConfig);
            return networkDebugConfig;
        }
    }

    /**
     * Supplies coreComponent's AppConfigProvider to AccountViewModelFactory as its third provider.
     */
    public static final class PreferencesProvider implements DependencyProvider {
        public final app.di5.CoreComponent coreComponent;

        public PreferencesProvider(app.di5.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            app.ui.wrapper.AppConfigProvider appConfigProvider = coreComponent.getAppConfigProvider();
            CommonUtils.checkNonNullComponentReturn(appConfigProvider);
            return appConfigProvider;
        }
    }

    /**
     * Supplies the app version String to AccountViewModelFactory. A null version is checked like
     * the other component returns.
     */
    public static final class StringValueProvider implements DependencyProvider {
        public final app.main.core.di.CoreComponent mainCoreComponent;

        public StringValueProvider(app.main.core.di.CoreComponent mainCoreComponent) {
            this.mainCoreComponent = mainCoreComponent;
        }

        @Override
        public final Object get() {
            String string = mainCoreComponent.appVersion();
            CommonUtils.checkNonNullComponentReturn(string);
            return string;
        }
    }

    /**
     * Supplies the wallet config, shared by AccountViewModelFactory and AccountScreenStateFactory.
     */
    public static final class NetworkProvider implements DependencyProvider {
        public final app.di.component.FeatureComponent walletFeatureComponent;

        public NetworkProvider(app.di.component.FeatureComponent walletFeatureComponent) {
            this.walletFeatureComponent = walletFeatureComponent;
        }

        @Override
        public final Object get() {
            app.wallet.WalletApiConfig walletApiConfig = walletFeatureComponent.getNetworkComponent();
            CommonUtils.checkNonNullComponentReturn(walletApiConfig);
            return walletApiConfig;
        }
    }

    /**
     * Returns getStorageDependencies() without checkNonNullComponentReturn, unlike most providers
     * here, so a null value passes straight to AccountViewModelFactory.
     */
    public static final class ClientProvider implements DependencyProvider {
        public final app.config.ConfigComponent configComponent;

        public ClientProvider(app.config.ConfigComponent configComponent) {
            this.configComponent = configComponent;
        }

        @Override
        public final Object get() {
            return configComponent.getStorageDependencies();
        }
    }

    /**
     * Supplies the zakat saving use case from appComponentApi to AccountScreenStateFactory.
     */
    public static final class SchedulerProvider implements DependencyProvider {
        public final di.AppComponentApi appComponentApi;

        public SchedulerProvider(di.AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            // getNetworkService() is the call that yields SaveZakat, which this provider returns.
            personalization.domain.SaveZakat saveZakat = appComponentApi.getNetworkService();
            CommonUtils.checkNonNullComponentReturn(saveZakat);
            return saveZakat;
        }
    }

    /**
     * Supplies the user data use case from featureComponent to AccountScreenStateFactory.
     */
    public static final class ActionProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public ActionProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            user.usecase.GetUserData getUserData = featureComponent.getUserData();
            CommonUtils.checkNonNullComponentReturn(getUserData);
            return getUserData;
        }
    }

    /**
     * Supplies the logout use case from featureComponent to AccountScreenStateFactory.
     */
    public static final class NavigatorProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public NavigatorProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.auth.interactor.LogoutUseCase logoutUseCase = featureComponent.getLogoutUseCase();
            CommonUtils.checkNonNullComponentReturn(logoutUseCase);
            return logoutUseCase;
        }
    }

    /**
     * Supplies the secondary analytics sink, shared by the account tracker and the reminder
     * tracker.
     */
    public static final class SecondarySinkProvider implements DependencyProvider {
        public final analytics4.AnalyticsProviders analyticsProviders;

        public SecondarySinkProvider(analytics4.AnalyticsProviders analyticsProviders) {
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
     * Supplies the payment repository to AccountAnalyticsHandlerFactory.
     */
    public static final class PaymentRepositoryProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public PaymentRepositoryProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.user.repository.PaymentRepository paymentRepository = featureComponent.getPaymentRepository();
            CommonUtils.checkNonNullComponentReturn(paymentRepository);
            return paymentRepository;
        }
    }

    /**
     * Returns getLogger() without the non-null check the other providers apply, so a null value
     * reaches AccountAnalyticsHandlerFactory as is.
     */
    public static final class EvsaZaTrackerProvider implements DependencyProvider {
        public final app.evsaza.di.EvsaZaDependencies evsaZaDependencies;

        public EvsaZaTrackerProvider(app.evsaza.di.EvsaZaDependencies evsaZaDependencies) {
            this.evsaZaDependencies = evsaZaDependencies;
        }

        @Override
        public final Object get() {
            return evsaZaDependencies.getLogger();
        }
    }

    /**
     * The single source of the IO CoroutineDispatcher for the account screen, settings, reminder
     * and delete account view models.
     */
    public static final class DispatcherProvider implements DependencyProvider {
        public final app.di5.CoreComponent coreComponent;

        public DispatcherProvider(app.di5.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher coroutineDispatcher = coreComponent.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(coroutineDispatcher);
            return coroutineDispatcher;
        }
    }

    /**
     * Supplies the ClearSession from componentApi to AccountScreenStateFactory.
     */
    public static final class DeepLinkProvider implements DependencyProvider {
        public final app.di.ComponentApi componentApi;

        public DeepLinkProvider(app.di.ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            // getAccountStore() is the call that yields the ClearSession returned here.
            di.factories.ClearSession clearSession = componentApi.getAccountStore();
            CommonUtils.checkNonNullComponentReturn(clearSession);
            return clearSession;
        }
    }

    /**
     * Supplies GetReferralSectionState, read from appGraphApi.getDisplay(), to
     * AccountScreenStateFactory as its thirteenth provider.
     */
    public static final class ImageLoaderProvider implements DependencyProvider {
        public final app.injection2.AppGraphApi appGraphApi;

        public ImageLoaderProvider(app.injection2.AppGraphApi appGraphApi) {
            this.appGraphApi = appGraphApi;
        }

        @Override
        public final Object get() {
            app.referral.interactor.GetReferralSectionState getReferralSectionState = appGraphApi.getDisplay();
            CommonUtils.checkNonNullComponentReturn(getReferralSectionState);
            return getReferralSectionState;
        }
    }

    /**
     * Supplies the date formatter from coreComponent to AccountScreenStateFactory.
     */
    public static final class DatabaseProvider implements DependencyProvider {
        public final app.di5.CoreComponent coreComponent;

        public DatabaseProvider(app.di5.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            app.datetime.DateFormatter dateFormatter = coreComponent.getDateFormatter();
            CommonUtils.checkNonNullComponentReturn(dateFormatter);
            return dateFormatter;
        }
    }

    /**
     * Supplies the edit profile use case to EditProfileViewModelProvider.
     */
    public static final class UseCaseProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public UseCaseProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.user.usecase.UpdateProfileUseCase updateProfileUseCase = featureComponent.getUpdateProfileUseCase();
            CommonUtils.checkNonNullComponentReturn(updateProfileUseCase);
            return updateProfileUseCase;
        }
    }

    /**
     * Supplies the local user use case to SettingsViewModelFactory.
     */
    public static final class GetLocalUserProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public GetLocalUserProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.user.usecase.GetLocalUser getLocalUser = featureComponent.getLocalUser();
            CommonUtils.checkNonNullComponentReturn(getLocalUser);
            return getLocalUser;
        }
    }

    /**
     * Supplies the auth validation use case to SettingsViewModelFactory.
     */
    public static final class ValidateAuthProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public ValidateAuthProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.user.usecase.ValidateAuthUseCase validateAuthUseCase = featureComponent.getValidateAuthUseCase();
            CommonUtils.checkNonNullComponentReturn(validateAuthUseCase);
            return validateAuthUseCase;
        }
    }

    /**
     * Supplies the dark mode controller from coreComponent to SettingsViewModelFactory.
     */
    public static final class TransferControllerProvider implements DependencyProvider {
        public final app.di5.CoreComponent coreComponent;

        public TransferControllerProvider(app.di5.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            // The value is returned as a TransferController, the type SettingsViewModelFactory
            // casts index 7 to.
            app.darkmode.TransferController transferController = coreComponent.getTransferController();
            CommonUtils.checkNonNullComponentReturn(transferController);
            return transferController;
        }
    }

    /**
     * Supplies the reminder's new-flag use case to ReminderViewModelFactory.
     */
    public static final class LogoutUserProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public LogoutUserProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            user.usecase.LogoutUser logoutUser = featureComponent.getLogoutUser();
            CommonUtils.checkNonNullComponentReturn(logoutUser);
            return logoutUser;
        }
    }

    /**
     * Supplies the reminder setter from appComponentApi to ReminderViewModelFactory.
     */
    public static final class SetReminderProvider implements DependencyProvider {
        public final di.AppComponentApi appComponentApi;

        public SetReminderProvider(di.AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            // getReminderService() is the call that yields the SetReminder returned here.
            personalization.domain.SetReminder setReminder = appComponentApi.getReminderService();
            CommonUtils.checkNonNullComponentReturn(setReminder);
            return setReminder;
        }
    }

    /**
     * Supplies the tertiary analytics sink, paired with the secondary sink in
     * ReminderTrackerProvider.
     */
    public static final class TertiarySinkProvider implements DependencyProvider {
        public final analytics4.AnalyticsProviders analyticsProviders;

        public TertiarySinkProvider(analytics4.AnalyticsProviders analyticsProviders) {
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
     * Supplies the delete account check interactor to DeleteAccountViewModelFactory.
     */
    public static final class LogoutInteractorProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public LogoutInteractorProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.auth.interactor.LogoutInteractor logoutInteractor = featureComponent.getLogoutInteractor();
            CommonUtils.checkNonNullComponentReturn(logoutInteractor);
            return logoutInteractor;
        }
    }

    /**
     * Supplies the delete account OTP interactor to DeleteAccountViewModelFactory.
     */
    public static final class ResendOtpInteractorProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public ResendOtpInteractorProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.auth.interactor.ResendOtpInteractor resendOtpInteractor = featureComponent.getResendOtpInteractor();
            CommonUtils.checkNonNullComponentReturn(resendOtpInteractor);
            return resendOtpInteractor;
        }
    }

    /**
     * Supplies the OTP auth config to DeleteAccountViewModelFactory.
     */
    public static final class OtpStateProvider implements DependencyProvider {
        public final app.di2.FeatureComponent featureComponent;

        public OtpStateProvider(app.di2.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            app.providers.OtpState otpState = featureComponent.getOtpState();
            CommonUtils.checkNonNullComponentReturn(otpState);
            return otpState;
        }
    }

    /**
     * The account-deletion flags from the remote config, for the settings and delete account
     * factories.
     */
    public static final class AccountSessionProvider implements DependencyProvider {
        public final app.di5.CoreComponent coreComponent;

        public AccountSessionProvider(app.di5.CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            app.common.resource.ValueStore remoteConfig = coreComponent.getRemoteConfigProvider();
            CommonUtils.checkNonNullComponentReturn(remoteConfig);
            // Wraps the checked remote config in a new RemoteAccountDeletionConfig on each get(),
            // so callers never share one wrapper object.
            return new app.account.deletion.RemoteAccountDeletionConfig(remoteConfig);
        }
    }

    /**
     * Builds the reminder tracker from the secondary (CleverTap) and tertiary (crash) sinks.
     */
    public static final class ReminderTrackerProvider implements DependencyProvider {
        public final SecondarySinkProvider cleverTapProvider;
        public final TertiarySinkProvider crashProvider;

        public ReminderTrackerProvider(SecondarySinkProvider cleverTapProvider, TertiarySinkProvider crashProvider) {
            this.cleverTapProvider = cleverTapProvider;
            this.crashProvider = crashProvider;
        }

        @Override
        public final Object get() {
            // Both sinks are fetched again and a new ReminderAnalyticsTracker is built on every
            // get(); the EventSink casts hold because both sink providers return EventSink values.
            return new ReminderAnalyticsTracker((EventSink) cleverTapProvider.get(), (EventSink) crashProvider.get());
        }
    }

    /**
     * Builds a new SettingsViewModel on every get(), querying each provider again.
     */
    public static final class SettingsViewModelFactory implements DependencyProvider {
        /**
         * A raw array in constructor order; passing settingsStoreProvider, typed
         * DependencyProvider, into this varargs parameter compiles only because DependencyProvider
         * is a javax.inject.Provider.
         */
        public final javax.inject.Provider[] providers;

        public SettingsViewModelFactory(javax.inject.Provider... providers) {
            this.providers = providers;
        }

        /**
         * Calls each provider once per get(), index 0 to 7; a provider yielding another type
         * throws ClassCastException here, and fewer than eight providers throw
         * ArrayIndexOutOfBoundsException at the first missing index.
         */
        @Override
        public final Object get() {
            // Argument order must match the SettingsViewModel constructor.
            return new com.alvitec.android.account.settings.SettingsViewModel(
                    (app.user.usecase.GetAndSaveUserDetail) providers[0].get(),
                    (app.user.usecase.GetLocalUser) providers[1].get(),
                    (app.user.usecase.ValidateAuthUseCase) providers[2].get(),
                    (CoroutineDispatcher) providers[3].get(),
                    (settings.items.SettingsResources) providers[4].get(),
                    (session.Session) providers[5].get(),
                    (app.account2.ScreenViewTracker) providers[6].get(),
                    (app.darkmode.TransferController) providers[7].get());
        }
    }

    /**
     * Builds a new ReminderViewModel on every get(), querying each provider again.
     */
    public static final class ReminderViewModelFactory implements DependencyProvider {
        /**
         * Holds the four providers in the order the module passed them.
         */
        public final javax.inject.Provider[] providers;

        public ReminderViewModelFactory(javax.inject.Provider... providers) {
            this.providers = providers;
        }

        /**
         * Reads indices 0 to 3 on each get(), so the reminder tracker is rebuilt from both sinks
         * every time a view model is made.
         */
        @Override
        public final Object get() {
            // Argument order must match the ReminderViewModel constructor.
            return new com.alvitec.android.account.reminder.ReminderViewModel(
                    (user.usecase.LogoutUser) providers[0].get(),
                    (personalization.domain.SetReminder) providers[1].get(),
                    (ReminderAnalyticsTracker) providers[2].get(),
                    (CoroutineDispatcher) providers[3].get());
        }
    }

    /**
     * Builds a new DeleteAccountViewModel on every get(), querying each provider again.
     */
    public static final class DeleteAccountViewModelFactory implements DependencyProvider {
        /**
         * Holds the seven providers in the order the module passed them.
         */
        public final javax.inject.Provider[] providers;

        public DeleteAccountViewModelFactory(javax.inject.Provider... providers) {
            this.providers = providers;
        }

        /**
         * Reads indices 0 to 6 on each get(); index 4 yields a new RemoteAccountDeletionConfig
         * every time, cast here to session.Session.
         */
        @Override
        public final Object get() {
            // Argument order must match the DeleteAccountViewModel constructor.
            return new com.alvitec.android.account.deleteaccount.DeleteAccountViewModel(
                    (app.user.usecase.GetAndSaveUserDetail) providers[0].get(),
                    (app.auth.interactor.LogoutInteractor) providers[1].get(),
                    (app.auth.interactor.ResendOtpInteractor) providers[2].get(),
                    (CoroutineDispatcher) providers[3].get(),
                    (session.Session) providers[4].get(),
                    (app.common.resource.StringResources) providers[5].get(),
                    (app.providers.OtpState) providers[6].get());
        }
    }
}
