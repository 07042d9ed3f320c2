package account.di;

import app.common.util.CommonUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import campaign.interactor.ServiceDependencyProvider;
import campaign.interactor.CampaignMiscFactory;
import campaign.interactor.UserDependencyProvider;

import accountviewmodel.AccountViewModelFactory;
import account.sections.AccountScreenStateFactory;

import java.util.AbstractMap;

/**
 * Wires the account feature. The constructor creates every provider once and gathers the six view
 * model factories into appViewModelFactoryProvider. Each provider keeps only a component reference
 * and does its lookup in get().
 */
public final class AccountModule {
    public final accountapi.AccountComponentApi accountComponentApi;
    public final analytics4.AnalyticsProviders analyticsProviders;
    public final feature.FeatureComponent featureComponent;
    public final reminder.ReminderComponentApi reminderComponent;
    public final app.core.NetworkComponent networkComponent;
    public final app.dependency.holder.DependencyHolder dependencyHolder;
    public final session.SessionProvider sessionProvider;
    public final menu.MenuComponent menuComponent;
    public final app.di.module.AppComponent appComponent;
    public final app.inbox.data.RepositoryHolder repositoryHolder;
    public final app.core.di2.WebComponent webComponent;
    public final payment.PaymentComponent paymentComponent;
    public final app.session.ViewStateSource viewStateSource;
    public final app.player.contract.DataSourceProvider dataSourceProvider;
    public final deeplink.DeepLinkComponentApi deepLinkComponent;
    public final UserRepositoryProvider userRepositoryProvider;
    public final PrimarySinkProvider primarySinkProvider;
    public final UserDependencyProvider profileViewModelFactory;
    public final AccountUseCaseProvider accountUseCaseProvider;
    public final SecondarySinkProvider secondarySinkProvider;
    public final IoDispatcherProvider ioDispatcherProvider;
    public final AccountScreenStateFactory accountScreenStateFactory;
    public final editprofile.EditProfileViewModelFactory editProfileViewModelFactory;
    public final SettingsUseCaseProvider settingsUseCaseProvider;
    public final SettingsMenuUseCaseProvider settingsMenuUseCaseProvider;
    public final app.di10.DependencyProvider<settings.SettingsStore> settingsStoreProvider;
    public final settings.SettingsViewModelFactory settingsViewModelFactory;
    public final reminder.ReminderViewModelFactory reminderViewModelFactory;
    public final deleteaccount.DeleteAccountViewModelFactory deleteAccountViewModelFactory;
    public final app.di10.DependencyProvider<viewmodel.AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Parameters that are not stored as fields (shareComponent, componentApi, appComponentApi,
     * appGraphApi, walletComponent and evsaZaDependencies) remain reachable only through the
     * providers built from them.
     */
    public AccountModule(accountapi.AccountComponentApi accountComponentApi, analytics4.AnalyticsProviders analyticsProviders,
            app.evsaza.di.EvsaZaDependencies evsaZaDependencies, app.di.module.AppComponent appComponent,
            app.deeplink2.DeepLinkComponent deepLinkComponent, share.ShareComponent shareComponent,
            app.player.contract.DataSourceProvider dataSourceProvider, app.dependency.holder.DependencyHolder dependencyHolder,
            reminder.ReminderComponent reminderComponent, app.inbox.data.RepositoryHolder repositoryHolder,
            payment.PaymentComponent paymentComponent, app.di.ComponentApi componentApi,
            session.SessionProvider sessionProvider, appapi.AppComponentApi appComponentApi, app.injection2.AppGraphApi appGraphApi,
            app.core.NetworkComponent networkComponent, app.session.ViewStateSource viewStateSource,
            feature.FeatureComponent featureComponent, wallet.di.WalletComponent walletComponent,
            menu.MenuComponent menuComponent, app.core.di2.WebComponent webComponent) {
        this.accountComponentApi = accountComponentApi;
        this.analyticsProviders = analyticsProviders;
        this.featureComponent = featureComponent;
        // The field is typed ReminderComponentApi, so the ReminderComponent passed in must be
        // assignable to it. The same holds for deepLinkComponent and DeepLinkComponentApi below.
        this.reminderComponent = reminderComponent;
        this.networkComponent = networkComponent;
        this.dependencyHolder = dependencyHolder;
        this.sessionProvider = sessionProvider;
        this.menuComponent = menuComponent;
        this.appComponent = appComponent;
        this.repositoryHolder = repositoryHolder;
        this.webComponent = webComponent;
        this.paymentComponent = paymentComponent;
        this.viewStateSource = viewStateSource;
        this.dataSourceProvider = dataSourceProvider;
        this.deepLinkComponent = deepLinkComponent;
        // The order below only ensures that each provider exists before it is passed on. Nothing
        // in this constructor calls get(), so no component is queried while the module is built.
        userRepositoryProvider = new UserRepositoryProvider(appComponent);
        primarySinkProvider = new PrimarySinkProvider(analyticsProviders);
        // primarySinkProvider is shared by this provider, evsaZaFactory and
        // campaignMiscFactory, so all three read from the same provider instance.
        ServiceDependencyProvider serviceDependencyProvider = new ServiceDependencyProvider(primarySinkProvider, 3);
        profileViewModelFactory = new UserDependencyProvider(userRepositoryProvider, serviceDependencyProvider, 3);
        accountUseCaseProvider = new AccountUseCaseProvider(featureComponent);
        WalletRepositoryProvider walletRepositoryProvider = new WalletRepositoryProvider(walletComponent);
        AccountHeaderRepositoryProvider accountHeaderRepositoryProvider = new AccountHeaderRepositoryProvider(featureComponent);
        AccountInfoRepositoryProvider accountInfoRepositoryProvider = new AccountInfoRepositoryProvider(appComponentApi);
        ReminderRepositoryProvider reminderRepositoryProvider = new ReminderRepositoryProvider(reminderComponent);
        AppConfigProvider appConfigProvider = new AppConfigProvider(appComponent);
        VersionNameProvider versionNameProvider = new VersionNameProvider(appComponent);
        MenuConfigProvider menuConfigProvider = new MenuConfigProvider(menuComponent);
        ShareRepoProvider shareRepoProvider = new ShareRepoProvider(shareComponent);
        // The same accountViewModelFactory instance goes into compositeProvider and, separately,
        // into accountScreenStateFactory.
        AccountViewModelFactory accountViewModelFactory = new AccountViewModelFactory(userRepositoryProvider,
                reminderRepositoryProvider, appConfigProvider, versionNameProvider, menuConfigProvider, shareRepoProvider);
        composite.CompositeProvider compositeProvider = new composite.CompositeProvider(2, accountViewModelFactory,
                accountInfoRepositoryProvider);
        AccountStatsRepositoryProvider accountStatsRepositoryProvider = new AccountStatsRepositoryProvider(appComponentApi);
        AccountMenuRepositoryProvider accountMenuRepositoryProvider = new AccountMenuRepositoryProvider(featureComponent);
        AccountMenuInteractorProvider accountMenuInteractorProvider = new AccountMenuInteractorProvider(featureComponent);
        secondarySinkProvider = new SecondarySinkProvider(analyticsProviders);
        DonationRepositoryProvider donationRepositoryProvider = new DonationRepositoryProvider(featureComponent);
        EvsaZaRepositoryProvider evsaZaRepositoryProvider = new EvsaZaRepositoryProvider(
                evsaZaDependencies);
        evsaza.EvsaZaFactory evsaZaFactory = new evsaza.EvsaZaFactory(secondarySinkProvider,
                primarySinkProvider, donationRepositoryProvider, evsaZaRepositoryProvider);
        ioDispatcherProvider = new IoDispatcherProvider(appComponent);
        ComponentRepositoryProvider componentRepositoryProvider = new ComponentRepositoryProvider(componentApi);
        DisplayInfoProvider displayInfoProvider = new DisplayInfoProvider(appGraphApi);
        FeatureTogglesProvider featureTogglesProvider = new FeatureTogglesProvider(appComponent);
        // Declared here and assigned inside the AccountScreenStateFactory call below, so
        // userProvider is the same instance as userRepositoryProvider. The edit profile factory
        // and the settings store reuse that instance, and Java requires this assignment before
        // those uses.
        UserRepositoryProvider userProvider;
        // menuConfigProvider appears here and also inside accountViewModelFactory, as one shared
        // instance.
        accountScreenStateFactory = new AccountScreenStateFactory(accountUseCaseProvider, walletRepositoryProvider,
                accountHeaderRepositoryProvider, compositeProvider, accountStatsRepositoryProvider,
                accountMenuRepositoryProvider, accountMenuInteractorProvider, evsaZaFactory, ioDispatcherProvider,
                accountViewModelFactory, componentRepositoryProvider, menuConfigProvider, displayInfoProvider,
                featureTogglesProvider, userProvider = userRepositoryProvider);
        EditProfileUseCaseProvider editProfileUseCaseProvider = new EditProfileUseCaseProvider(featureComponent);
        editProfileViewModelFactory = new editprofile.EditProfileViewModelFactory(editProfileUseCaseProvider, userProvider);
        settingsUseCaseProvider = new SettingsUseCaseProvider(featureComponent);
        settingsMenuUseCaseProvider = new SettingsMenuUseCaseProvider(featureComponent);
        // Wrapped in DoubleCheckProvider, unlike the plain providers in this class, each of which
        // queries its component again on every get().
        settingsStoreProvider = app.di10.DoubleCheckProvider.of(new componentdata.UserBoundProvider(userProvider, 5));
        // One AccountSessionProvider instance serves both SettingsViewModelFactory and
        // DeleteAccountViewModelFactory.
        AccountSessionProvider accountSessionProvider = new AccountSessionProvider(accountComponentApi);
        CampaignMiscFactory campaignMiscFactory = new CampaignMiscFactory(primarySinkProvider, 3);
        PreferenceStoreProvider preferenceStoreProvider = new PreferenceStoreProvider(appComponent);
        // Local aliases of the fields. The settings and delete account factories get the same use
        // case provider, and those two plus the reminder factory get the same dispatcher provider.
        AccountUseCaseProvider useCaseProvider = accountUseCaseProvider;
        IoDispatcherProvider dispatcherProvider = ioDispatcherProvider;
        settingsViewModelFactory = new settings.SettingsViewModelFactory(useCaseProvider, settingsUseCaseProvider,
                settingsMenuUseCaseProvider, dispatcherProvider, settingsStoreProvider, accountSessionProvider,
                campaignMiscFactory, preferenceStoreProvider);
        ReminderSettingsRepositoryProvider reminderSettingsRepositoryProvider = new ReminderSettingsRepositoryProvider(
                featureComponent);
        ReminderSchedulerProvider reminderSchedulerProvider = new ReminderSchedulerProvider(appComponentApi);
        TertiarySinkProvider tertiarySinkProvider = new TertiarySinkProvider(analyticsProviders);
        // secondarySinkProvider is the same instance that evsaZaFactory received above.
        accountusecase.AnalyticsPairProvider analyticsPairProvider = new accountusecase.AnalyticsPairProvider(
                secondarySinkProvider, tertiarySinkProvider, 2);
        reminderViewModelFactory = new reminder.ReminderViewModelFactory(reminderSettingsRepositoryProvider,
                reminderSchedulerProvider, analyticsPairProvider, dispatcherProvider);
        DeleteAccountInteractorProvider deleteAccountInteractorProvider = new DeleteAccountInteractorProvider(
                featureComponent);
        DeleteReasonInteractorProvider deleteReasonInteractorProvider = new DeleteReasonInteractorProvider(
                featureComponent);
        AccountDeletionRepositoryProvider accountDeletionRepositoryProvider = new AccountDeletionRepositoryProvider(
                featureComponent);
        // userRepositoryProvider here is the same instance that userProvider names.
        deleteAccountViewModelFactory = new deleteaccount.DeleteAccountViewModelFactory(useCaseProvider,
                deleteAccountInteractorProvider, deleteReasonInteractorProvider, dispatcherProvider,
                accountSessionProvider, userRepositoryProvider, accountDeletionRepositoryProvider);
        // Each view model class is keyed to the provider that builds it.
        AbstractMap map = collections.Maps.newMapWithExpectedSize(6);
        // Six entries follow, matching the expected size given to newMapWithExpectedSize.
        UserDependencyProvider profileFactory = profileViewModelFactory;
        // Each factory is passed to checkNotNullArgument under the name "provider" before it is
        // put, so no provider goes into the map without a null check.
        CommonUtils.requireNotNull(profileFactory, "provider");
        // ProfileViewModel is served by the UserDependencyProvider stored as
        // profileViewModelFactory.
        map.put(com.alvitec.android.account.profile.ProfileViewModel.class, profileFactory);
        AccountScreenStateFactory accountFactory = accountScreenStateFactory;
        CommonUtils.requireNotNull(accountFactory, "provider");
        // AccountViewModel is served by accountScreenStateFactory. accountViewModelFactory is only
        // one of its inputs and is not keyed here itself.
        map.put(com.alvitec.android.account.account.AccountViewModel.class, accountFactory);
        editprofile.EditProfileViewModelFactory editProfileFactory = editProfileViewModelFactory;
        CommonUtils.requireNotNull(editProfileFactory, "provider");
        map.put(com.alvitec.android.account.editprofile.EditProfileViewModel.class, editProfileFactory);
        settings.SettingsViewModelFactory settingsFactory = settingsViewModelFactory;
        CommonUtils.requireNotNull(settingsFactory, "provider");
        map.put(com.alvitec.android.account.settings.SettingsViewModel.class, settingsFactory);
        reminder.ReminderViewModelFactory reminderFactory = reminderViewModelFactory;
        CommonUtils.requireNotNull(reminderFactory, "provider");
        map.put(com.alvitec.android.account.reminder.ReminderViewModel.class, reminderFactory);
        deleteaccount.DeleteAccountViewModelFactory deleteAccountFactory = deleteAccountViewModelFactory;
        CommonUtils.requireNotNull(deleteAccountFactory, "provider");
        map.put(com.alvitec.android.account.deleteaccount.DeleteAccountViewModel.class, deleteAccountFactory);
        // Built last because it needs all six factories above; every put happens before the map is
        // handed to ProviderMap.
        inject.ProviderMap viewModelProviders = new inject.ProviderMap<>(map);
        // Wrapped in DoubleCheckProvider, like settingsStoreProvider.
        appViewModelFactoryProvider = app.di10.DoubleCheckProvider.of(
                new viewmodelfactory.ViewModelFactoryProvider(viewModelProviders, 5));
    }

    /**
     * Supplies the user repository from appComponent. This single instance feeds the profile,
     * account screen, edit profile, settings store and delete account wiring.
     */
    public static final class UserRepositoryProvider implements app.di10.DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public UserRepositoryProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Queried on every get(), since this class keeps no copy. The result goes through
            // checkNonNullComponentReturn before it is returned.
            user.UserRepository userRepository = appComponent.getUserRepository();
            CommonUtils.checkNonNullComponentReturn(userRepository);
            return userRepository;
        }
    }

    /**
     * Supplies the primary analytics sink, which the service, auto donation and campaign providers
     * share.
     */
    public static final class PrimarySinkProvider implements app.di10.DependencyProvider {
        public final analytics4.AnalyticsProviders analyticsProviders;

        public PrimarySinkProvider(analytics4.AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            analytics.AnalyticsSink analyticsSink = analyticsProviders.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(analyticsSink);
            return analyticsSink;
        }
    }

    /**
     * Supplies the account use case to the account screen, settings and delete account factories.
     */
    public static final class AccountUseCaseProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public AccountUseCaseProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountusecase.AccountUseCase accountUseCase = featureComponent.getAccountUseCase();
            CommonUtils.checkNonNullComponentReturn(accountUseCase);
            return accountUseCase;
        }
    }

    /**
     * Supplies the wallet repository, used only by AccountScreenStateFactory.
     */
    public static final class WalletRepositoryProvider implements app.di10.DependencyProvider {
        public final wallet.di.WalletComponent walletComponent;

        public WalletRepositoryProvider(wallet.di.WalletComponent walletComponent) {
            this.walletComponent = walletComponent;
        }

        @Override
        public final Object get() {
            walletdata.WalletRepository walletRepository = walletComponent.getWalletRepository();
            CommonUtils.checkNonNullComponentReturn(walletRepository);
            return walletRepository;
        }
    }

    /**
     * Supplies the account header repository to AccountScreenStateFactory.
     */
    public static final class AccountHeaderRepositoryProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public AccountHeaderRepositoryProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountrepository.AccountHeaderRepository accountHeaderRepository = featureComponent.getAccountHeaderRepository();
            CommonUtils.checkNonNullComponentReturn(accountHeaderRepository);
            return accountHeaderRepository;
        }
    }

    /**
     * Supplies the account info repository, which reaches AccountScreenStateFactory through
     * compositeProvider.
     */
    public static final class AccountInfoRepositoryProvider implements app.di10.DependencyProvider {
        public final appapi.AppComponentApi appComponentApi;

        public AccountInfoRepositoryProvider(appapi.AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            appdata.AccountInfoRepository accountInfoRepository = appComponentApi.getAccountInfoRepository();
            CommonUtils.checkNonNullComponentReturn(accountInfoRepository);
            return accountInfoRepository;
        }
    }

    /**
     * Accepts the concrete ReminderComponent but stores it as ReminderComponentApi, of which only
     * getReminderRepository is used. Feeds AccountViewModelFactory.
     */
    public static final class ReminderRepositoryProvider implements app.di10.DependencyProvider {
        public final reminder.ReminderComponentApi reminderComponent;

        public ReminderRepositoryProvider(reminder.ReminderComponent reminderComponent) {
            this.reminderComponent = reminderComponent;
        }

        @Override
        public final Object get() {
            reminder.ReminderRepository reminderRepository = reminderComponent.getReminderRepository();
            CommonUtils.checkNonNullComponentReturn(reminderRepository);
            return reminderRepository;
        }
    }

    /**
     * Supplies the app config to AccountViewModelFactory.
     */
    public static final class AppConfigProvider implements app.di10.DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public AppConfigProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            config.AppConfig appConfig = appComponent.getAppConfig();
            CommonUtils.checkNonNullComponentReturn(appConfig);
            return appConfig;
        }
    }

    /**
     * Supplies the version name String to AccountViewModelFactory. A null name is checked like the
     * other component returns.
     */
    public static final class VersionNameProvider implements app.di10.DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public VersionNameProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            String versionName = appComponent.getVersionName();
            CommonUtils.checkNonNullComponentReturn(versionName);
            return versionName;
        }
    }

    /**
     * Supplies the menu config, shared by AccountViewModelFactory and AccountScreenStateFactory.
     */
    public static final class MenuConfigProvider implements app.di10.DependencyProvider {
        public final menu.MenuComponent menuComponent;

        public MenuConfigProvider(menu.MenuComponent menuComponent) {
            this.menuComponent = menuComponent;
        }

        @Override
        public final Object get() {
            menuconfig.MenuConfig menuConfig = menuComponent.getMenuConfig();
            CommonUtils.checkNonNullComponentReturn(menuConfig);
            return menuConfig;
        }
    }

    /**
     * Returns getShareRepo() without checkNonNullComponentReturn, unlike most providers here, so a
     * null value passes straight to AccountViewModelFactory.
     */
    public static final class ShareRepoProvider implements app.di10.DependencyProvider {
        public final share.ShareComponent shareComponent;

        public ShareRepoProvider(share.ShareComponent shareComponent) {
            this.shareComponent = shareComponent;
        }

        @Override
        public final Object get() {
            return shareComponent.getShareRepo();
        }
    }

    /**
     * Supplies the account stats repository from appComponentApi to AccountScreenStateFactory.
     */
    public static final class AccountStatsRepositoryProvider implements app.di10.DependencyProvider {
        public final appapi.AppComponentApi appComponentApi;

        public AccountStatsRepositoryProvider(appapi.AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            appdata.AccountStatsRepository accountStatsRepository = appComponentApi.getAccountStatsRepository();
            CommonUtils.checkNonNullComponentReturn(accountStatsRepository);
            return accountStatsRepository;
        }
    }

    /**
     * Supplies the account menu repository from featureComponent to AccountScreenStateFactory.
     */
    public static final class AccountMenuRepositoryProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public AccountMenuRepositoryProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountrepository.AccountMenuRepository accountMenuRepository = featureComponent.getAccountMenuRepository();
            CommonUtils.checkNonNullComponentReturn(accountMenuRepository);
            return accountMenuRepository;
        }
    }

    /**
     * Supplies the account menu interactor from featureComponent to AccountScreenStateFactory.
     */
    public static final class AccountMenuInteractorProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public AccountMenuInteractorProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountinteractor.AccountMenuInteractor accountMenuInteractor = featureComponent.getAccountMenuInteractor();
            CommonUtils.checkNonNullComponentReturn(accountMenuInteractor);
            return accountMenuInteractor;
        }
    }

    /**
     * Supplies the secondary analytics sink, shared by evsaZaFactory and
     * analyticsPairProvider.
     */
    public static final class SecondarySinkProvider implements app.di10.DependencyProvider {
        public final analytics4.AnalyticsProviders analyticsProviders;

        public SecondarySinkProvider(analytics4.AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            analytics.AnalyticsSink analyticsSink = analyticsProviders.getSecondarySink();
            CommonUtils.checkNonNullComponentReturn(analyticsSink);
            return analyticsSink;
        }
    }

    /**
     * Supplies the donation repository to EvsaZaFactory.
     */
    public static final class DonationRepositoryProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public DonationRepositoryProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            donation.DonationRepository donationRepository = featureComponent.getDonationRepository();
            CommonUtils.checkNonNullComponentReturn(donationRepository);
            return donationRepository;
        }
    }

    /**
     * Returns getEvsaZaRepository() without the non-null check the other providers apply, so
     * a null value reaches EvsaZaFactory as is.
     */
    public static final class EvsaZaRepositoryProvider implements app.di10.DependencyProvider {
        public final app.evsaza.di.EvsaZaDependencies evsaZaDependencies;

        public EvsaZaRepositoryProvider(app.evsaza.di.EvsaZaDependencies evsaZaDependencies) {
            this.evsaZaDependencies = evsaZaDependencies;
        }

        @Override
        public final Object get() {
            return evsaZaDependencies.getEvsaZaRepository();
        }
    }

    /**
     * Supplies the IO dispatcher. The one provider instance goes to the account screen, settings,
     * reminder and delete account factories.
     */
    public static final class IoDispatcherProvider implements app.di10.DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public IoDispatcherProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            CoroutineDispatcher ioDispatcher = appComponent.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(ioDispatcher);
            return ioDispatcher;
        }
    }

    /**
     * Supplies the ComponentRepository from componentApi to AccountScreenStateFactory.
     */
    public static final class ComponentRepositoryProvider implements app.di10.DependencyProvider {
        public final app.di.ComponentApi componentApi;

        public ComponentRepositoryProvider(app.di.ComponentApi componentApi) {
            this.componentApi = componentApi;
        }

        @Override
        public final Object get() {
            componentdata.ComponentRepository componentRepository = componentApi.getComponentRepository();
            CommonUtils.checkNonNullComponentReturn(componentRepository);
            return componentRepository;
        }
    }

    /**
     * Supplies the result of appGraphApi.getDisplay() to AccountScreenStateFactory.
     */
    public static final class DisplayInfoProvider implements app.di10.DependencyProvider {
        public final app.injection2.AppGraphApi appGraphApi;

        public DisplayInfoProvider(app.injection2.AppGraphApi appGraphApi) {
            this.appGraphApi = appGraphApi;
        }

        @Override
        public final Object get() {
            display.DisplayInfo displayInfo = appGraphApi.getDisplay();
            CommonUtils.checkNonNullComponentReturn(displayInfo);
            return displayInfo;
        }
    }

    /**
     * Supplies the feature toggles from appComponent to AccountScreenStateFactory.
     */
    public static final class FeatureTogglesProvider implements app.di10.DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public FeatureTogglesProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            toggles.FeatureToggles featureToggles = appComponent.getFeatureToggles();
            CommonUtils.checkNonNullComponentReturn(featureToggles);
            return featureToggles;
        }
    }

    /**
     * Supplies the edit profile use case to EditProfileViewModelFactory.
     */
    public static final class EditProfileUseCaseProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public EditProfileUseCaseProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountusecase.EditProfileUseCase editProfileUseCase = featureComponent.getEditProfileUseCase();
            CommonUtils.checkNonNullComponentReturn(editProfileUseCase);
            return editProfileUseCase;
        }
    }

    /**
     * Supplies the settings use case to SettingsViewModelFactory.
     */
    public static final class SettingsUseCaseProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public SettingsUseCaseProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountusecase.SettingsUseCase settingsUseCase = featureComponent.getSettingsUseCase();
            CommonUtils.checkNonNullComponentReturn(settingsUseCase);
            return settingsUseCase;
        }
    }

    /**
     * Supplies the settings menu use case to SettingsViewModelFactory.
     */
    public static final class SettingsMenuUseCaseProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public SettingsMenuUseCaseProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountusecase.SettingsMenuUseCase settingsMenuUseCase = featureComponent.getSettingsMenuUseCase();
            CommonUtils.checkNonNullComponentReturn(settingsMenuUseCase);
            return settingsMenuUseCase;
        }
    }

    /**
     * The session comes from getSettingsState() on the account component API. When that API is an
     * AccountComponent, this is whatever its settingsProvider yields.
     */
    public static final class AccountSessionProvider implements app.di10.DependencyProvider {
        public final accountapi.AccountComponentApi accountComponentApi;

        public AccountSessionProvider(accountapi.AccountComponentApi accountComponentApi) {
            this.accountComponentApi = accountComponentApi;
        }

        @Override
        public final Object get() {
            session.Session accountSession = accountComponentApi.getSettingsState();
            CommonUtils.checkNonNullComponentReturn(accountSession);
            return accountSession;
        }
    }

    /**
     * Supplies the preference store from appComponent to SettingsViewModelFactory.
     */
    public static final class PreferenceStoreProvider implements app.di10.DependencyProvider {
        public final app.di.module.AppComponent appComponent;

        public PreferenceStoreProvider(app.di.module.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            preferences.PreferenceStore preferenceStore = appComponent.getPreferenceStore();
            CommonUtils.checkNonNullComponentReturn(preferenceStore);
            return preferenceStore;
        }
    }

    /**
     * Supplies the reminder settings repository to ReminderViewModelFactory.
     */
    public static final class ReminderSettingsRepositoryProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public ReminderSettingsRepositoryProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountrepository.ReminderSettingsRepository reminderSettingsRepository = featureComponent
                    .getReminderSettingsRepository();
            CommonUtils.checkNonNullComponentReturn(reminderSettingsRepository);
            return reminderSettingsRepository;
        }
    }

    /**
     * Supplies the reminder scheduler from appComponentApi to ReminderViewModelFactory.
     */
    public static final class ReminderSchedulerProvider implements app.di10.DependencyProvider {
        public final appapi.AppComponentApi appComponentApi;

        public ReminderSchedulerProvider(appapi.AppComponentApi appComponentApi) {
            this.appComponentApi = appComponentApi;
        }

        @Override
        public final Object get() {
            appdata.ReminderScheduler reminderScheduler = appComponentApi.getReminderScheduler();
            CommonUtils.checkNonNullComponentReturn(reminderScheduler);
            return reminderScheduler;
        }
    }

    /**
     * Supplies the tertiary analytics sink, paired with the secondary sink in
     * AnalyticsPairProvider.
     */
    public static final class TertiarySinkProvider implements app.di10.DependencyProvider {
        public final analytics4.AnalyticsProviders analyticsProviders;

        public TertiarySinkProvider(analytics4.AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            analytics.AnalyticsSink analyticsSink = analyticsProviders.getTertiarySink();
            CommonUtils.checkNonNullComponentReturn(analyticsSink);
            return analyticsSink;
        }
    }

    /**
     * Supplies the delete account interactor to DeleteAccountViewModelFactory.
     */
    public static final class DeleteAccountInteractorProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public DeleteAccountInteractorProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountinteractor.DeleteAccountInteractor deleteAccountInteractor = featureComponent
                    .getDeleteAccountInteractor();
            CommonUtils.checkNonNullComponentReturn(deleteAccountInteractor);
            return deleteAccountInteractor;
        }
    }

    /**
     * Supplies the delete reason interactor to DeleteAccountViewModelFactory.
     */
    public static final class DeleteReasonInteractorProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public DeleteReasonInteractorProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            accountinteractor.DeleteReasonInteractor deleteReasonInteractor = featureComponent.getDeleteReasonInteractor();
            CommonUtils.checkNonNullComponentReturn(deleteReasonInteractor);
            return deleteReasonInteractor;
        }
    }

    /**
     * Supplies the account deletion repository to DeleteAccountViewModelFactory.
     */
    public static final class AccountDeletionRepositoryProvider implements app.di10.DependencyProvider {
        public final feature.FeatureComponent featureComponent;

        public AccountDeletionRepositoryProvider(feature.FeatureComponent featureComponent) {
            this.featureComponent = featureComponent;
        }

        @Override
        public final Object get() {
            deletion.AccountDeletionRepository accountDeletionRepository = featureComponent.getAccountDeletionRepository();
            CommonUtils.checkNonNullComponentReturn(accountDeletionRepository);
            return accountDeletionRepository;
        }
    }
}
