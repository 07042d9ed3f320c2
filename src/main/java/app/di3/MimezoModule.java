/*
 * Wires the Mimezo screens. The constructor turns an AppComponent, a CoreComponent,
 * FeatureDependencies and AnalyticsProviders into small providers, combines them into six view
 * model providers, and registers those in a map keyed by view model class. listProvider then
 * exposes a ViewModelFactory built from that map. Each nested provider wraps a single getter and
 * reads it again on every get(), so sharing one provider instance among several view model
 * providers shares the lookup, not a cached object. All wiring happens once in the constructor,
 * and every field is final.
 */
package app.di3;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.analytics.share.CleverTapEventTracker;
import app.auth.CampaignDetail;
import app.common.resource.StringResources;
import app.common.util.CommonUtils;
import app.component4.AppComponent;
import app.di5.CoreComponent;
import app.core.di2.WebComponent;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.search.results.MyMimezoViewModel;
import app.mimezo.FeatureDependencies;
import app.mimezo.ui2.AllMimezoViewModel;
import app.mimezo.ui2.DependencyFactory;
import app.mimezo.click.MimezoDetailProvider;
import app.ui.actions.ProviderFactory;
import campaign.mimezo.MimezoListViewModel;
import campaign.mimezo.MimezoListViewModelProvider;
import dagger.internal.DaggerCollections;
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel;
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersViewModel;
import com.alvitec.android.mimezo.list.blockedusers.MimezoOpenBlockedUsersViewModel;
import campaign.interactor.CampaignServiceFactory;
import mimezo.format.DateFormatHolder;
import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.GetMimezo;
import mimezo.interactor.GetMimezoBlockedUsers;
import mimezo.interactor.GetMimezoUseCase;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.ReportMimezoInteractor;
import mimezo.interactor.GetMyTawasul;
import mimezo.interactor.UnblockUsersInteractor;
import app.viewmodel2.ViewModelFactory;
import wallet.share.ShareEventHandler;
import java.util.AbstractMap;

/**
 * Builds the Mimezo providers and a view model factory keyed by view model class.
 */
public final class MimezoModule {

    public final CampaignDetail appConfig;

    public final CoreComponent appComponent;

    /**
     * Wraps CampaignServiceFactory (mode 5) over a MapFactory of the six view model providers,
     * passed through DoubleCheckProvider.of and cast to DependencyProvider<ViewModelFactory>. It
     * is assigned last because the map needs every other view model provider first.
     */
    public final DependencyProvider<ViewModelFactory> listProvider;

    /**
     * Registered under MimezoListViewModel. It takes eight providers, and seven of them are also
     * kept in fields for the later factories.
     */
    public final MimezoListViewModelProvider mimezoProvider;

    public final GroupProvider groupProvider;

    /**
     * Registered under AllMimezoViewModel. It is built from tokenProvider and a lambda that wraps
     * configProvider's DateFormatter in a DateFormatHolder, with mode 0.
     */
    public final DependencyFactory eventProvider;

    /**
     * Registered under MyMimezoViewModel. It takes seven providers, including the shared
     * repositoryProvider, with mode 1.
     */
    public final ProviderFactory messageProvider;

    /**
     * Registered under MimezoDetailViewModel. It takes nine providers, more than any other view
     * model provider here.
     */
    public final MimezoDetailProvider detailProvider;

    /**
     * One instance is handed to both messageProvider and detailProvider, so both hold the same
     * DoubleCheckProvider wrapper rather than two separate ones. The inner factory takes a
     * ScheduleProvider with mode 0.
     */
    public final DependencyProvider<CleverTapEventTracker> repositoryProvider;

    public final ChatSessionProvider sessionProvider;

    public final ChatStateProvider profileProvider;

    /**
     * Registered under MimezoOpenBlockedUsersViewModel, with mode 0 around a
     * ScheduleStateProvider.
     */
    public final app.ui2.ProviderFactory blockedListProvider;

    public final MessageStateProvider chatProvider;

    public final UserProvider userProvider;

    public final TokenProvider tokenProvider;

    public final ConfigProvider configProvider;

    /**
     * Registered under MimezoBlockedUsersViewModel, with mode 1 around a ReferralProvider. Four
     * different classes named ProviderFactory are used in this file and only one is imported, so
     * this one and two others are written with their package.
     */
    public final app.islamic.quran.ProviderFactory blockedUsersProvider;

    public final RoomProvider roomProvider;

    public final WebComponent viewModelStore;


    /**
     * interactorComponent feeds every AppComponent-backed provider. appComponent feeds only
     * UserProvider and ConfigProvider, featureDependencies feeds only TokenProvider, and
     * analyticsProviders feeds only ScheduleProvider.
     */
    public MimezoModule(final AnalyticsProviders analyticsProviders, final CampaignDetail appConfig, final CoreComponent appComponent, final FeatureDependencies featureDependencies, final AppComponent interactorComponent, final WebComponent viewModelStore) {
        this.appComponent = appComponent;
        this.appConfig = appConfig;
        this.viewModelStore = viewModelStore;
        // Java evaluates this argument list left to right, so these fields are assigned before
        // MimezoListViewModelProvider is built. The code below reads the fields, so they must be
        // assigned here or earlier. The CallSessionProvider is created only for this provider.
        this.mimezoProvider = new MimezoListViewModelProvider(new CallSessionProvider(interactorComponent), this.sessionProvider = new ChatSessionProvider(interactorComponent), this.profileProvider = new ChatStateProvider(interactorComponent), this.chatProvider = new MessageStateProvider(interactorComponent), this.tokenProvider = new TokenProvider(featureDependencies), this.roomProvider = new RoomProvider(interactorComponent), this.userProvider = new UserProvider(appComponent), this.configProvider = new ConfigProvider(appComponent));
        this.groupProvider = new GroupProvider(interactorComponent);
        // Local copies let the DateFormatHolder lambda below capture the ConfigProvider itself
        // rather than this module instance.
        final ChatStateProvider profileProvider = this.profileProvider;
        final MessageStateProvider chatProvider = this.chatProvider;
        final ChatSessionProvider sessionProvider = this.sessionProvider;
        final TokenProvider tokenProvider = this.tokenProvider;
        final UserProvider userProvider = this.userProvider;
        final ConfigProvider configProvider = this.configProvider;
        // Each time the lambda runs, it asks configProvider for the DateFormatter again and wraps
        // it in a new DateFormatHolder. The cast holds because ConfigProvider.get() returns what
        // getDateFormatter gives.
        this.eventProvider = new DependencyFactory(tokenProvider, () -> new DateFormatHolder((DateFormatter) configProvider.get()), 0);
        // Built once here so the same wrapper can be passed to both messageProvider and
        // detailProvider. The raw cast drops the generic type returned by DoubleCheckProvider.of.
        this.repositoryProvider = (DependencyProvider) DoubleCheckProvider.of(new app.analytics.share.ProviderFactory(new ScheduleProvider(analyticsProviders), 0));
        final GroupProvider groupProvider = this.groupProvider;
        final ChatSessionProvider chatSessionProvider = sessionProvider;
        final ChatStateProvider chatStateProvider = profileProvider;
        this.messageProvider = new ProviderFactory(groupProvider, chatSessionProvider, chatStateProvider, tokenProvider, this.repositoryProvider, userProvider, configProvider, 1);
        // EventProvider is created inline, so detailProvider holds the only reference to it.
        this.detailProvider = new MimezoDetailProvider(new EventProvider(interactorComponent), chatSessionProvider, chatStateProvider, chatProvider, tokenProvider, this.repositoryProvider, this.roomProvider, configProvider, userProvider);
        // These two view model providers each use a single getter: ReferralProvider for the
        // blocked-users list and ScheduleStateProvider for the open-blocked-users view model.
        this.blockedUsersProvider = new app.islamic.quran.ProviderFactory(new ReferralProvider(interactorComponent), 1);
        this.blockedListProvider = new app.ui2.ProviderFactory(new ScheduleStateProvider(interactorComponent), 0);
        // View model providers keyed by view model class
        final AbstractMap map = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
        // Each provider goes through checkNotNull with the label "provider" just before its put.
        CommonUtils.checkNotNull(this.mimezoProvider, "provider");
        map.put(MimezoListViewModel.class, this.mimezoProvider);
        CommonUtils.checkNotNull(this.eventProvider, "provider");
        map.put(AllMimezoViewModel.class, this.eventProvider);
        CommonUtils.checkNotNull(this.messageProvider, "provider");
        map.put(MyMimezoViewModel.class, this.messageProvider);
        CommonUtils.checkNotNull(this.detailProvider, "provider");
        map.put(MimezoDetailViewModel.class, this.detailProvider);
        CommonUtils.checkNotNull(this.blockedUsersProvider, "provider");
        map.put(MimezoBlockedUsersViewModel.class, this.blockedUsersProvider);
        CommonUtils.checkNotNull(this.blockedListProvider, "provider");
        map.put(MimezoOpenBlockedUsersViewModel.class, this.blockedListProvider);
        // CampaignServiceFactory receives the map through MapFactory with mode 5. The
        // DoubleCheckProvider.of result is cast to the field's ViewModelFactory provider type.
        this.listProvider = (DependencyProvider) DoubleCheckProvider.of(new CampaignServiceFactory(new MapFactory<>(map), 5));
    }

    /**
     * Supplies the core component's StringResources to mimezoProvider, messageProvider and
     * detailProvider.
     */
    public static final class UserProvider implements DependencyProvider {

        public final CoreComponent coreComponent;

        public UserProvider(final CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        /**
         * Fetches from coreComponent on every call and checks the result with
         * checkNonNullComponentReturn before returning it. Every nested provider in this class
         * follows the same pattern, each with its own getter.
         */
        @Override
        public final Object get() {
            final StringResources stringResources = this.coreComponent.getStringResources();
            CommonUtils.checkNonNullComponentReturn(stringResources);
            return stringResources;
        }
    }

    /**
     * Supplies the core component's DateFormatter to four providers, including the DateFormatHolder
     * inside eventProvider.
     */
    public static final class ConfigProvider implements DependencyProvider {

        public final CoreComponent coreComponent;

        public ConfigProvider(final CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        @Override
        public final Object get() {
            final DateFormatter dateFormatter = this.coreComponent.getDateFormatter();
            CommonUtils.checkNonNullComponentReturn(dateFormatter);
            return dateFormatter;
        }
    }

    /**
     * Supplies the ShareEventHandler from getLogger to mimezoProvider, eventProvider,
     * messageProvider and detailProvider.
     */
    public static final class TokenProvider implements DependencyProvider {

        public final FeatureDependencies featureDependencies;

        public TokenProvider(final FeatureDependencies featureDependencies) {
            this.featureDependencies = featureDependencies;
        }

        @Override
        public final Object get() {
            // Goes through FeatureDependencies rather than a component, so the handler is whatever
            // that object's getLogger returns.
            final ShareEventHandler logger = this.featureDependencies.getLogger();
            CommonUtils.checkNonNullComponentReturn(logger);
            return logger;
        }
    }

    /**
     * Supplies GetMimezoBlockedUsers, for blockedUsersProvider only.
     */
    public static final class ReferralProvider implements DependencyProvider {

        public final AppComponent component;

        public ReferralProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final GetMimezoBlockedUsers blockedUsersComponent = this.component.getProfileComponent();
            CommonUtils.checkNonNullComponentReturn(blockedUsersComponent);
            return blockedUsersComponent;
        }
    }

    /**
     * Supplies UnblockUsersInteractor from the settings getter, for blockedListProvider only.
     */
    public static final class ScheduleStateProvider implements DependencyProvider {

        public final AppComponent component;

        public ScheduleStateProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final UnblockUsersInteractor settingsComponent = this.component.getSettingsComponent();
            CommonUtils.checkNonNullComponentReturn(settingsComponent);
            return settingsComponent;
        }
    }

    /**
     * Supplies BlockMimezoFromUser to mimezoProvider and detailProvider.
     */
    public static final class RoomProvider implements DependencyProvider {

        public final AppComponent component;

        public RoomProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final BlockMimezoFromUser authComponent = this.component.getAuthComponent();
            CommonUtils.checkNonNullComponentReturn(authComponent);
            return authComponent;
        }
    }

    /**
     * Supplies ReportMimezoInteractor to mimezoProvider and detailProvider.
     */
    public static final class MessageStateProvider implements DependencyProvider {

        public final AppComponent component;

        public MessageStateProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final ReportMimezoInteractor walletComponent = this.component.getWalletComponent();
            CommonUtils.checkNonNullComponentReturn(walletComponent);
            return walletComponent;
        }
    }

    /**
     * Supplies DeleteMimezo to mimezoProvider, messageProvider and detailProvider.
     */
    public static final class ChatStateProvider implements DependencyProvider {

        public final AppComponent component;

        public ChatStateProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final DeleteMimezo profileComponent = this.component.getUserComponent();
            CommonUtils.checkNonNullComponentReturn(profileComponent);
            return profileComponent;
        }
    }

    /**
     * Supplies PostAamiinInteractor to mimezoProvider, messageProvider and detailProvider.
     */
    public static final class ChatSessionProvider implements DependencyProvider {

        public final AppComponent component;

        public ChatSessionProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final PostAamiinInteractor sessionComponent = this.component.getSessionComponent();
            CommonUtils.checkNonNullComponentReturn(sessionComponent);
            return sessionComponent;
        }
    }

    /**
     * Supplies GetMimezo, for detailProvider only.
     */
    public static final class EventProvider implements DependencyProvider {

        public final AppComponent component;

        public EventProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final GetMimezo notificationComponent = this.component.getNotificationComponent();
            CommonUtils.checkNonNullComponentReturn(notificationComponent);
            return notificationComponent;
        }
    }

    /**
     * Supplies the primary EventSink from AnalyticsProviders, the same lookup as
     * MimezoComponent.ApiClientProvider. Only the factory inside repositoryProvider uses it.
     */
    public static final class ScheduleProvider implements DependencyProvider {

        public final AnalyticsProviders analyticsProviders;

        public ScheduleProvider(final AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            final EventSink primarySink = this.analyticsProviders.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(primarySink);
            return primarySink;
        }
    }

    /**
     * Supplies GetMyTawasul, for messageProvider only.
     */
    public static final class GroupProvider implements DependencyProvider {

        public final AppComponent component;

        public GroupProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final GetMyTawasul groupComponent = this.component.getGroupComponent();
            CommonUtils.checkNonNullComponentReturn(groupComponent);
            return groupComponent;
        }
    }

    /**
     * Supplies GetMimezoUseCase, for mimezoProvider only.
     */
    public static final class CallSessionProvider implements DependencyProvider {

        public final AppComponent component;

        public CallSessionProvider(final AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            final GetMimezoUseCase cartComponent = this.component.getCartComponent();
            CommonUtils.checkNonNullComponentReturn(cartComponent);
            return cartComponent;
        }
    }
}
