/*
 * Wires the personalization feature's view-model providers out of seven parent components handed
 * to one constructor. Each nested adapter wraps one parent component and fetches a single
 * dependency on every get(). Eight of the ten adapters pass the fetched value to
 * checkNonNullComponentReturn; the other two return it directly. The constructor builds the
 * adapters first, then the two tracker lambdas, then the per-view-model factories that consume
 * them. It then registers six of those factories in a map keyed by view-model class and wraps the
 * map into personalizationViewModelProvider. Later steps read fields and locals set by earlier
 * ones, so the statement order in the constructor has to be kept.
 */
package app.di15;

import app.deeplink2.DeepLinkRegistry;
import app.deeplink2.DeepLinkComponent;
import app.auth.CampaignDetail;
import app.di5.CoreComponent;
import app.di2.FeatureComponent;
import di.AppComponentApi;
import app.campaign.component.AppComponent;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.personalization.PersonalizationViewModelFactory;
import personalization.PersonalizationCategoryViewModelProvider;
import app.personalization.screen.ZakatProviderFactory;
import app.personalization.feedback.RecommendationFeedbackDialogViewModel;
import app.ui.click.ZakatModuleProvider;
import app.ui.click.ZakatFrequencyViewModel;
import app.user.usecase.GetAndSaveUserDetail;
import app.common.resource.StringResources;
import app.common.util.CommonUtils;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import campaign.interactor.ContentDependencyProvider;
import campaign.interactor.ZakatServiceProvider;
import tracking2.PersonalizationTracker;
import tracking2.ZakatTracker;
import factories.ServiceProvider;
import personalization.di.CampaignProviderFactory;
import personalization.domain.CalculateProfessionZakat;
import personalization.domain.CalculateZakat;
import personalization.domain.GetPersonalizationStatus;
import personalization.domain.SetPersonalizationComplete;
import personalization.domain.SubmitFeedback;

import com.alvitec.android.personalization.campaign.CampaignViewModel;
import com.alvitec.android.personalization.campaign.SkipDialogViewModel;
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel;
import com.alvitec.android.personalization.zakat.setting.ZakatSettingViewModel;

import java.util.AbstractMap;

import dagger.internal.DaggerCollections;

/**
 * All fields are final and are set exactly once, in the constructor. Six of them are the
 * per-view-model providers that also sit in the map behind personalizationViewModelProvider.
 */
public final class PersonalizationComponent {
    public final DeepLinkRegistry authRepository;
    public final PersonalizationCategoryViewModelProvider campaignPreferenceProvider;
    public final ZakatModuleProvider categoryPreferenceProvider;
    public final ServiceProvider campaignFeedProvider;
    public final ZakatProviderFactory zakatSettingProvider;
    public final app.donation.state.ServiceProvider campaignProvider;
    public final CampaignProviderFactory tagProvider;
    /**
     * Entry point for building any of the six registered view models: CampaignViewModel,
     * PersonalizationCategoryViewModel, RecommendationFeedbackDialogViewModel,
     * ZakatSettingViewModel, ZakatFrequencyViewModel and SkipDialogViewModel.
     */
    public final DependencyProvider<PersonalizationViewModelFactory> personalizationViewModelProvider;
    public final CampaignDetail configProvider;
    public final CoreComponent sessionStore;

    /**
     * Returns AppComponent.getVideoPlayer() on each get() without a non-null check. It is the
     * first argument of CampaignProviderFactory.
     */
    public static final class AccountProvider implements DependencyProvider {
        public final AppComponent accountSource;

        public AccountProvider(AppComponent appComponent) {
            this.accountSource = appComponent;
        }

        @Override
        public final Object get() {
            return this.accountSource.getVideoPlayer();
        }
    }

    /**
     * Fetches GetAndSaveUserDetail from FeatureComponent anew on each get() and runs
     * checkNonNullComponentReturn on it. Only PersonalizationCategoryViewModelProvider receives
     * this adapter.
     */
    public static final class AuthProvider implements DependencyProvider {
        public final FeatureComponent authSource;

        public AuthProvider(FeatureComponent featureComponent) {
            this.authSource = featureComponent;
        }

        @Override
        public final Object get() {
            GetAndSaveUserDetail couponService = this.authSource.getAndSaveUserDetail();
            CommonUtils.checkNonNullComponentReturn(couponService);
            return couponService;
        }
    }

    /**
     * Yields the CalculateProfessionZakat use case through getSessionStore. ZakatProviderFactory
     * receives it as its second argument.
     */
    public static final class CampaignIndexProvider implements DependencyProvider {
        public final AppComponentApi campaignIndexSource;

        public CampaignIndexProvider(AppComponentApi appComponentApi) {
            this.campaignIndexSource = appComponentApi;
        }

        @Override
        public final Object get() {
            CalculateProfessionZakat sessionStore = this.campaignIndexSource.getSessionStore();
            CommonUtils.checkNonNullComponentReturn(sessionStore);
            return sessionStore;
        }
    }

    /**
     * Yields GetPersonalizationStatus through getPrayerStore, and is the last argument of
     * PersonalizationCategoryViewModelProvider.
     */
    public static final class CampaignProvider implements DependencyProvider {
        public final AppComponentApi campaignSource;

        public CampaignProvider(AppComponentApi appComponentApi) {
            this.campaignSource = appComponentApi;
        }

        @Override
        public final Object get() {
            GetPersonalizationStatus prayerStore = this.campaignSource.getPrayerStore();
            CommonUtils.checkNonNullComponentReturn(prayerStore);
            return prayerStore;
        }
    }

    /**
     * Yields SubmitFeedback through getTimeService. It is the only dependency given to
     * campaignFeedProvider.
     */
    public static final class CategoryProvider implements DependencyProvider {
        public final AppComponentApi categorySource;

        public CategoryProvider(AppComponentApi appComponentApi) {
            this.categorySource = appComponentApi;
        }

        @Override
        public final Object get() {
            SubmitFeedback timeService = this.categorySource.getTimeService();
            CommonUtils.checkNonNullComponentReturn(timeService);
            return timeService;
        }
    }

    /**
     * Yields CalculateZakat through getNotificationService for ZakatProviderFactory, next to the
     * CalculateProfessionZakat adapter.
     */
    public static final class FeedProvider implements DependencyProvider {
        public final AppComponentApi feedSource;

        public FeedProvider(AppComponentApi appComponentApi) {
            this.feedSource = appComponentApi;
        }

        @Override
        public final Object get() {
            CalculateZakat notificationService = this.feedSource.getNotificationService();
            CommonUtils.checkNonNullComponentReturn(notificationService);
            return notificationService;
        }
    }

    /**
     * Returns getLocaleProvider() with no non-null check, and is the first argument of
     * PersonalizationCategoryViewModelProvider.
     */
    public static final class LocaleProvider implements DependencyProvider {
        public final AppComponent localeSource;

        public LocaleProvider(AppComponent appComponent) {
            this.localeSource = appComponent;
        }

        @Override
        public final Object get() {
            return this.localeSource.getLocaleProvider();
        }
    }

    /**
     * Fetches StringResources from CoreComponent. One instance of this adapter is handed to both
     * CampaignProviderFactory and PersonalizationCategoryViewModelProvider.
     */
    public static final class ProfileProvider implements DependencyProvider {
        public final CoreComponent profileSource;

        public ProfileProvider(CoreComponent coreComponent) {
            this.profileSource = coreComponent;
        }

        @Override
        public final Object get() {
            StringResources stringResources = this.profileSource.getStringResources();
            CommonUtils.checkNonNullComponentReturn(stringResources);
            return stringResources;
        }
    }

    /**
     * Fetches the primary EventSink on each get(). Because get() returns Object, the tracker
     * lambdas cast the result back to EventSink.
     */
    public static final class PersonalizationConfigProvider implements DependencyProvider {
        public final AnalyticsProviders configSource;

        public PersonalizationConfigProvider(AnalyticsProviders analyticsProviders) {
            this.configSource = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink primarySink = this.configSource.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(primarySink);
            return primarySink;
        }
    }

    /**
     * Yields SetPersonalizationComplete through getUserRepository for the category view-model
     * provider.
     */
    public static final class SettingsProvider implements DependencyProvider {
        public final AppComponentApi settingsSource;

        public SettingsProvider(AppComponentApi appComponentApi) {
            this.settingsSource = appComponentApi;
        }

        @Override
        public final Object get() {
            SetPersonalizationComplete userRepository = this.settingsSource.getUserRepository();
            CommonUtils.checkNonNullComponentReturn(userRepository);
            return userRepository;
        }
    }

    /**
     * appComponentApi alone backs five adapters, one for each personalization or zakat use case.
     * The remaining parent components back at most two adapters each.
     */
    public PersonalizationComponent(AnalyticsProviders analyticsProviders, CampaignDetail campaignDetail, AppComponent appComponent, CoreComponent coreComponent, DeepLinkComponent deepLinkComponent, FeatureComponent featureComponent, AppComponentApi appComponentApi) {
        // These three parent components are stored unchanged. Apart from coreComponent, which
        // ProfileProvider also reads, the constructor passes none of them to a factory.
        this.authRepository = deepLinkComponent;
        this.configProvider = campaignDetail;
        this.sessionStore = coreComponent;
        AccountProvider accountProvider = new AccountProvider(appComponent);
        // One instance feeds the personalization and zakat trackers and ContentDependencyProvider,
        // so all of them read from the same analytics source.
        PersonalizationConfigProvider personalizationConfigProvider = new PersonalizationConfigProvider(analyticsProviders);
        // Each get() creates a new PersonalizationTracker over a freshly fetched sink. The same
        // lambda goes to both tagProvider and campaignPreferenceProvider.
        DependencyProvider<PersonalizationTracker> repositoryFactory = () -> new PersonalizationTracker((EventSink) personalizationConfigProvider.get());
        ProfileProvider profileProvider = new ProfileProvider(coreComponent);
        this.tagProvider = new CampaignProviderFactory(accountProvider, repositoryFactory, profileProvider);
        LocaleProvider localeProvider = new LocaleProvider(appComponent);
        SettingsProvider settingsProvider = new SettingsProvider(appComponentApi);
        AuthProvider authProvider = new AuthProvider(featureComponent);
        CampaignProvider campaignProvider = new CampaignProvider(appComponentApi);
        // Argument order matters: locale, completion use case, strings, tracker, user detail,
        // status. Swapping two adapters compiles, because each one returns Object, but it would
        // hand the wrong dependency to the view model.
        this.campaignPreferenceProvider = new PersonalizationCategoryViewModelProvider(localeProvider, settingsProvider, profileProvider, repositoryFactory, authProvider, campaignProvider);
        CategoryProvider categoryProvider = new CategoryProvider(appComponentApi);
        this.campaignFeedProvider = new ServiceProvider(categoryProvider, 6);
        CampaignIndexProvider campaignIndexProvider = new CampaignIndexProvider(appComponentApi);
        FeedProvider feedProvider = new FeedProvider(appComponentApi);
        // Works like repositoryFactory but builds a ZakatTracker. The zakat setting provider and
        // the zakat frequency provider both receive it.
        DependencyProvider<ZakatTracker> serviceFactory = () -> new ZakatTracker((EventSink) personalizationConfigProvider.get());
        this.zakatSettingProvider = new ZakatProviderFactory(0, campaignIndexProvider, feedProvider, serviceFactory);
        this.categoryPreferenceProvider = new ZakatModuleProvider(serviceFactory, 0);
        ContentDependencyProvider contentDependencyProvider = new ContentDependencyProvider(personalizationConfigProvider, 2);
        this.campaignProvider = new app.donation.state.ServiceProvider(contentDependencyProvider, 11);
        // Sized for exactly the six entries put below. The linked map keeps them in insertion
        // order.
        AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
        DependencyProvider<?> dependencyProvider = this.tagProvider;
        // Each provider is checked under the label provider before being put, keyed by the
        // view-model class it builds.
        CommonUtils.requireNotNull(dependencyProvider, "provider");
        map.put(CampaignViewModel.class, dependencyProvider);
        DependencyProvider<?> dependencyProvider2 = this.campaignPreferenceProvider;
        CommonUtils.requireNotNull(dependencyProvider2, "provider");
        map.put(PersonalizationCategoryViewModel.class, dependencyProvider2);
        DependencyProvider<?> dependencyProvider3 = this.campaignFeedProvider;
        CommonUtils.requireNotNull(dependencyProvider3, "provider");
        map.put(RecommendationFeedbackDialogViewModel.class, dependencyProvider3);
        DependencyProvider<?> dependencyProvider4 = this.zakatSettingProvider;
        CommonUtils.requireNotNull(dependencyProvider4, "provider");
        map.put(ZakatSettingViewModel.class, dependencyProvider4);
        // The method reference stores ZakatModuleProvider as a DependencyProvider. Its own get()
        // runs each time this entry is resolved.
        DependencyProvider<?> dependencyProvider5 = this.categoryPreferenceProvider::get;
        CommonUtils.requireNotNull(dependencyProvider5, "provider");
        map.put(ZakatFrequencyViewModel.class, dependencyProvider5);
        DependencyProvider<?> dependencyProvider6 = this.campaignProvider;
        CommonUtils.requireNotNull(dependencyProvider6, "provider");
        map.put(SkipDialogViewModel.class, dependencyProvider6);
        // MapFactory wraps the finished map, and ZakatServiceProvider takes the MapFactory.
        // DoubleCheckProvider.of wraps that result, and the outcome becomes the single field
        // callers use.
        MapFactory mapFactory = new MapFactory<>(map);
        this.personalizationViewModelProvider = DoubleCheckProvider.of(new ZakatServiceProvider(mapFactory, 3));
    }
}
