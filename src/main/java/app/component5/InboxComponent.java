/*
 * Builds the provider graph for the inbox screens. Small wrapper classes pull use cases, event
 * sinks, a dispatcher, a date formatter and string resources from the analytics, core and inbox
 * components. View-model factories are assembled from these wrappers, and each factory is
 * registered in a map keyed by view-model class. That map feeds a ViewModelFactoryProvider, whose
 * wrapped provider is kept in viewModelProvider. All wiring happens once in the constructor; each
 * nested provider keeps only its component and asks it again on every get() call instead of
 * storing the result.
 */
package app.component5;

import app.deeplink2.DeepLinkComponent;
import app.deeplink2.DeepLinkRegistry;
import app.inbox.analytics.HelpFormDependencyFactory;
import app.inbox.callback.ContentProvider;
import app.inbox.ui.InboxViewModel;
import app.help.HelpViewModelFactory;
import app.inbox5.InboxUpdateViewModelFactory;
import app.inbox6.InboxMainViewModelFactory;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.di5.CoreComponent;
import app.home.usecase.ModeSwitchProvider;
import app.providers.ServiceFactory;
import app.screens.NewsUpdateViewModel;
import app.screens.NewsUpdateViewModel_Factory;
import app.tracking.ProviderModule;
import app.common.util.CommonUtils;
import app.common.resource.StringResources;
import dagger.internal.DaggerCollections;
import app.datetime.DateFormatter;
import app.detail.DetailProviderFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import app.viewmodel.ViewModelFactoryProvider;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import inbox.di.InboxModule;
import inbox.interactor.ClearInbox;
import inbox.interactor.ListInboxes;
import inbox.interactor.LoadInboxPage;
import inbox.interactor.UpdateLastSeen;
import newsupdate.GetUpdatesDisplay;
import java.util.AbstractMap;

public final class InboxComponent {
	/**
	 * Construction order matters: fields such as userRepository, profileProvider and userPrefs are
	 * read back through this after they are assigned, and reading a final field before its
	 * assignment would hand null to the factories built from it.
	 */
	public InboxComponent(AnalyticsProviders deviceProviders, final CoreComponent component,
			final DeepLinkComponent deepLinkComponent, ContentProvider provider, InboxModule inboxModule) {
		this.apiClient = deepLinkComponent;
		this.localStore = provider;

		// 处理各种基础依赖的提供者
		ClientProvider clProviders = new ClientProvider(deviceProviders);
		DeviceProvider dProvider = new DeviceProvider(deviceProviders);
		// One HelpFormDependencyFactory, built from the primary and secondary event sinks, is
		// shared by inboxCache, notificationsStore, inboxUseCase and v3Provider.
		this.userRepository =
				new HelpFormDependencyFactory(clProviders, dProvider, 0);

		// 处理各种功能依赖的提供者
		this.inboxCache =
				new ServiceFactory(10, this.userRepository);
		PrefsProvider prefsProvider = new PrefsProvider(inboxModule);
		this.notificationsStore =
				new ProviderModule(prefsProvider, this.userRepository, 4);
		this.profileProvider = new ProfileProvider(component);
		this.feedProvider = new FeedProvider(inboxModule);
		this.reminderProvider = new ReminderProvider(inboxModule);
		this.tokenProvider = new TokenProvider(inboxModule);
		this.userPrefs = new UserPrefsProvider(component);
		this.flagProvider = new FlagProvider(component);

		this.inboxUseCase = new InboxUpdateViewModelFactory(this.profileProvider,
				this.feedProvider, this.reminderProvider,
				this.tokenProvider, this.userPrefs,
				this.flagProvider, this.userRepository);
		StorageProvider storageProvider = new StorageProvider(inboxModule);
		DependencyProvider<GetUpdatesDisplay> updatesDisplayProvider =
				DoubleCheckProvider.of(new ModeSwitchProvider(storageProvider, profileProvider, userPrefs, 1));
		ClockProvider clockProvider = new ClockProvider(inboxModule);
		this.newsUpdateDetail = new DetailProviderFactory(updatesDisplayProvider,
				clockProvider, 1);

		this.detailProvider = updatesDisplayProvider;
		this.v3Provider = new InboxMainViewModelFactory(this.feedProvider,
				this.reminderProvider, this.tokenProvider, this.userPrefs, this.flagProvider,
				this.userRepository, this.profileProvider);
		// The linked map keeps insertion order; each key is a view-model class and each value is
		// the provider that builds it.
		AbstractMap providerMap = DaggerCollections.newLinkedHashMapWithExpectedSize(6);
		ServiceFactory inboxCacheProvider = this.inboxCache;
		// Each factory is read into a local and checked with requireNotNull, labelled provider,
		// before it is put into the map.
		CommonUtils.requireNotNull(inboxCacheProvider, "provider");
		providerMap.put(InboxViewModel.class, inboxCacheProvider);
		ProviderModule notificationsProvider = this.notificationsStore;
		CommonUtils.requireNotNull(notificationsProvider, "provider");
		providerMap.put(com.alvitec.android.inbox.feature.v2.container.InboxViewModel.class, notificationsProvider);
		InboxUpdateViewModelFactory updateFactory = this.inboxUseCase;
		CommonUtils.requireNotNull(updateFactory, "provider");
		providerMap.put(com.alvitec.android.inbox.feature.v3.InboxMainViewModel.class, updateFactory);
		DetailProviderFactory detailFactory = this.newsUpdateDetail;
		CommonUtils.requireNotNull(detailFactory, "provider");
		providerMap.put(com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2ViewModel.class, detailFactory);

		// This entry uses the shared INSTANCE from NewsUpdateViewModel_Factory's holder rather
		// than a factory built here, so it skips the null check applied to the other entries.
		providerMap.put(NewsUpdateViewModel.class,
				NewsUpdateViewModel_Factory.InstanceHolder.INSTANCE);

		InboxMainViewModelFactory mainFactory = this.v3Provider;
		CommonUtils.requireNotNull(mainFactory, "provider");
		providerMap.put(com.alvitec.android.inbox.feature.v3.InboxMainViewModel.class, mainFactory);
		// The finished map is wrapped in a MapFactory, then in a ViewModelFactoryProvider, which
		// DoubleCheckProvider.of wraps again; the result is the only HelpViewModelFactory provider
		// kept.
		MapFactory mapFactory = new MapFactory(providerMap);
		this.viewModelProvider =
				DoubleCheckProvider.of(new ViewModelFactoryProvider(mapFactory, 1));
	}

	/**
	 * These fields are public and final and are set once by the constructor, so other code can
	 * reach each provider or factory directly.
	 */
	public final ProviderModule notificationsStore;
	public final HelpFormDependencyFactory userRepository;
	public final ServiceFactory inboxCache;
	public final ProfileProvider profileProvider;
	public final FeedProvider feedProvider;
	public final ReminderProvider reminderProvider;
	public final TokenProvider tokenProvider;
	public final UserPrefsProvider userPrefs;
	public final FlagProvider flagProvider;
	public final DeepLinkRegistry apiClient;
	public final ContentProvider localStore;
	public final DetailProviderFactory newsUpdateDetail;
	public final InboxUpdateViewModelFactory inboxUseCase;
	public final InboxMainViewModelFactory v3Provider;
	public final DependencyProvider<HelpViewModelFactory> viewModelProvider;
	public final DependencyProvider<GetUpdatesDisplay> detailProvider;

	/**
	 * get() returns the core component's IO coroutine dispatcher after
	 * checkNonNullComponentReturn; it feeds both view-model factories and the updates display
	 * provider.
	 */
	public static final class ProfileProvider implements DependencyProvider {
		public ProfileProvider(CoreComponent coreComponent) {
			this.component = coreComponent;
		}

		@Override
		public final Object get() {
			CoroutineDispatcher dispatcher = component.getIoDispatcher();
			CommonUtils.checkNonNullComponentReturn(dispatcher);
			return dispatcher;
		}

		public final CoreComponent component;
	}

	/**
	 * get() returns the secondary event sink, while ClientProvider returns the primary one;
	 * together they build the shared HelpFormDependencyFactory.
	 */
	public static final class DeviceProvider implements DependencyProvider {
		public DeviceProvider(AnalyticsProviders deviceProviders) {
			this.component = deviceProviders;
		}

		@Override
		public final Object get() {
			EventSink sink = component.getSecondarySink();
			CommonUtils.checkNonNullComponentReturn(sink);
			return sink;
		}

		public final AnalyticsProviders component;
	}

	/**
	 * get() returns the inbox module's status check directly, without the
	 * checkNonNullComponentReturn call that most other providers here make.
	 */
	public static final class TokenProvider implements DependencyProvider {
		public TokenProvider(InboxModule inboxModule) {
			this.component = inboxModule;
		}

		@Override
		public final Object get() {
			return component.provideInboxStatusCheck();
		}

		public final InboxModule component;
	}

	/**
	 * get() returns string resources from the core component, and both view-model factories
	 * receive it as flagProvider.
	 */
	public static final class FlagProvider implements DependencyProvider {
		public FlagProvider(CoreComponent coreComponent) {
			this.component = coreComponent;
		}

		@Override
		public final Object get() {
			StringResources resources = component.getStringResources();
			CommonUtils.checkNonNullComponentReturn(resources);
			return resources;
		}

		public final CoreComponent component;
	}

	/**
	 * get() returns the ListInboxes use case; its only consumer is the ModeSwitchProvider behind
	 * the updates display.
	 */
	public static final class StorageProvider implements DependencyProvider {
		public StorageProvider(InboxModule inboxModule) {
			this.component = inboxModule;
		}

		@Override
		public final Object get() {
			ListInboxes listInboxes = component.provideListInboxes();
			CommonUtils.checkNonNullComponentReturn(listInboxes);
			return listInboxes;
		}

		public final InboxModule component;
	}

	/**
	 * get() returns the LoadInboxPage use case, which both view-model factories receive as
	 * reminderProvider.
	 */
	public static final class ReminderProvider implements DependencyProvider {
		public ReminderProvider(InboxModule inboxModule) {
			this.component = inboxModule;
		}

		@Override
		public final Object get() {
			LoadInboxPage loadInboxPage = component.provideLoadInboxPage();
			CommonUtils.checkNonNullComponentReturn(loadInboxPage);
			return loadInboxPage;
		}

		public final InboxModule component;
	}

	/**
	 * get() returns the inbox module's read-one-inbox value without a null check;
	 * DetailProviderFactory receives it beside the updates display provider.
	 */
	public static final class ClockProvider implements DependencyProvider {
		public ClockProvider(InboxModule inboxModule) {
			this.component = inboxModule;
		}

		@Override
		public final Object get() {
			return component.provideReadOneInbox();
		}

		public final InboxModule component;
	}

	/**
	 * get() returns the ClearInbox use case, passed to both view-model factories as feedProvider.
	 */
	public static final class FeedProvider implements DependencyProvider {
		public FeedProvider(InboxModule inboxModule) {
			this.component = inboxModule;
		}

		@Override
		public final Object get() {
			ClearInbox clearInbox = component.provideClearInbox();
			CommonUtils.checkNonNullComponentReturn(clearInbox);
			return clearInbox;
		}

		public final InboxModule component;
	}

	/**
	 * get() returns the core component's DateFormatter, which goes to both view-model factories
	 * and to the updates display provider.
	 */
	public static final class UserPrefsProvider implements DependencyProvider {
		public UserPrefsProvider(CoreComponent coreComponent) {
			this.component = coreComponent;
		}

		@Override
		public final Object get() {
			DateFormatter formatter = component.getDateFormatter();
			CommonUtils.checkNonNullComponentReturn(formatter);
			return formatter;
		}

		public final CoreComponent component;
	}

	/**
	 * get() returns the UpdateLastSeen use case; of the shown factories, only the ProviderModule
	 * stored in notificationsStore receives it.
	 */
	public static final class PrefsProvider implements DependencyProvider {
		public PrefsProvider(InboxModule inboxModule) {
			this.component = inboxModule;
		}

		@Override
		public final Object get() {
			UpdateLastSeen updateLastSeen = component.provideUpdateLastSeen();
			CommonUtils.checkNonNullComponentReturn(updateLastSeen);
			return updateLastSeen;
		}

		public final InboxModule component;
	}

	/**
	 * get() returns the primary event sink; with DeviceProvider it builds the shared
	 * HelpFormDependencyFactory.
	 */
	public static final class ClientProvider implements DependencyProvider {
		public ClientProvider(AnalyticsProviders deviceProviders) {
			this.component = deviceProviders;
		}

		@Override
		public final Object get() {
			EventSink sink = component.getPrimarySink();
			CommonUtils.checkNonNullComponentReturn(sink);
			return sink;
		}

		public final AnalyticsProviders component;
	}
}
