/*
 * Wires the dependency graph for three video screens and exposes a single provider of a ViewModel
 * factory. The constructor wraps its source components in small DependencyProvider adapters and
 * feeds them into three view-model providers. It registers each of those in a map keyed by
 * view-model class, then builds one ViewModelFactoryProvider over that map, wrapped by
 * DoubleCheckProvider.of. The adapters shown here call their source component only when get() is
 * invoked, not when they are constructed.
 */
package app.video.di;

import video.api.locator.ScreenComponentApi;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.di5.CoreComponent;
import app.auth.CampaignDetail;
import app.deeplink2.DeepLinkRegistry;
import app.deeplink2.DeepLinkComponent;
import app.factory.ViewModelFactoryProvider;
import app.user.repository.ExploreFeatureProvider;
import app.mimezo.compose.MimezoHomeViewModelFactory;
import app.mimezo.compose.VideoFeedViewModel;
import app.di6.ServiceProviderFactory;
import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;
import app.video.viewmodel.VideoViewModelFactory;
import app.di13.ServiceLocator;
import app.video.interactor.GetVideoCategories;
import app.video.interactor.GetVideoDetail;
import app.video.interactor.GetVideoFeed;
import app.video.interactor.GetVideoList;
import app.video.interactor.LikeVideo;
import app.video.interactor.UnlikeVideo;
import app.common.resource.StringResources;
import app.common.util.CommonUtils;
import campaign.interactor.AnalyticsDependencyProvider;
import com.alvitec.android.video.detail.VideoDetailViewModel;
import com.alvitec.android.video.list.VideoSuccessStoryListViewModel;
import zakat.calculator.ui.ZakatProviderFactory;

import java.util.AbstractMap;

public final class VideoComponentProviders {
    /**
     * These component fields only keep the constructor arguments; the graph itself is built from
     * locals, and serviceLocator is reached only through the adapters.
     */
    public final AnalyticsProviders appComponent;
    public final CampaignDetail analytics;
    public final CoreComponent balloonHelper;
    public final ScreenComponentApi navigator;
    public final DeepLinkRegistry resources;
    /**
     * These three fields expose the same provider objects that are registered in the view-model
     * map further down.
     */
    public final ExploreFeatureProvider listViewModelProvider;
    public final MimezoHomeViewModelFactory detailViewModelProvider;
    public final ServiceProviderFactory detailProvider;
    /**
     * Provider of the ViewModel factory that is built over the class-keyed provider map at the end
     * of the constructor.
     */
    public final DependencyProvider<VideoViewModelFactory> viewModelFactory;

    public VideoComponentProviders(AnalyticsProviders appComponent, CampaignDetail analytics, CoreComponent balloonHelper, ScreenComponentApi navigator, ServiceLocator serviceLocator, DeepLinkComponent nativeBuilder) {
        this.navigator = navigator;
        this.appComponent = appComponent;
        this.balloonHelper = balloonHelper;
        this.analytics = analytics;
        // nativeBuilder arrives as a DeepLinkComponent and is stored in a field typed
        // DeepLinkRegistry.
        this.resources = nativeBuilder;

        RepositoryProvider repositoryProvider = new RepositoryProvider(serviceLocator);
        SessionProvider sessionProvider = new SessionProvider(serviceLocator);
        // networkProvider is shared by analyticsDependencyProvider and zakatProviderFactory.
        // analyticsDependencyProvider is in turn shared by the list and detail providers.
        NetworkProvider networkProvider = new NetworkProvider(appComponent);
        AnalyticsDependencyProvider analyticsDependencyProvider = new AnalyticsDependencyProvider(networkProvider, 1);
        // Provider registered below for VideoSuccessStoryListViewModel, built from the
        // GetVideoCategories adapter, the analytics provider and the GetVideoList adapter.
        ExploreFeatureProvider exploreFeatureProvider = new ExploreFeatureProvider(2, repositoryProvider, analyticsDependencyProvider, sessionProvider);
        this.listViewModelProvider = exploreFeatureProvider;

        DatabaseProvider databaseProvider = new DatabaseProvider(serviceLocator);
        ConfigProvider configProvider = new ConfigProvider(serviceLocator);
        ClientProvider clientProvider = new ClientProvider(serviceLocator);
        // imageLoaderProvider draws from CoreComponent rather than ServiceLocator and yields
        // StringResources.
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(balloonHelper);
        ZakatProviderFactory zakatProviderFactory = new ZakatProviderFactory(networkProvider, 2);
        // Provider registered below for VideoFeedViewModel; its inputs yield GetVideoFeed,
        // LikeVideo, UnlikeVideo and StringResources, plus zakatProviderFactory.
        MimezoHomeViewModelFactory mimezoHomeViewModelFactory = new MimezoHomeViewModelFactory(databaseProvider, configProvider, clientProvider, imageLoaderProvider, zakatProviderFactory);
        this.detailViewModelProvider = mimezoHomeViewModelFactory;

        CacheProvider cacheProvider = new CacheProvider(serviceLocator);
        // Provider registered below for VideoDetailViewModel, combining the analytics provider
        // with the GetVideoDetail adapter.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(0, analyticsDependencyProvider, cacheProvider);
        this.detailProvider = serviceProviderFactory;

        // LinkedHashMap sized for exactly three entries, so the puts below cause no resize and
        // iteration follows insertion order: list, feed, detail.
        AbstractMap map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(3);
        // Each entry maps a view-model class to the provider that builds it. Adding a screen means
        // one more null-checked put and a larger expected size above.
        CommonUtils.requireNotNull(exploreFeatureProvider, "provider");
        map.put(VideoSuccessStoryListViewModel.class, exploreFeatureProvider);
        CommonUtils.requireNotNull(mimezoHomeViewModelFactory, "provider");
        map.put(VideoFeedViewModel.class, mimezoHomeViewModelFactory);
        CommonUtils.requireNotNull(serviceProviderFactory, "provider");
        map.put(VideoDetailViewModel.class, serviceProviderFactory);
        DependencyProvider create = DoubleCheckProvider.of(new ViewModelFactoryProvider(new MapFactory(map), 5));

        this.viewModelFactory = create;

    }

    /**
     * Adapter that returns the GetVideoFeed from serviceLocator.getResources() on each get(),
     * after a component null check.
     */
    public static final class DatabaseProvider implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public DatabaseProvider(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            GetVideoFeed resources = serviceLocator.getResources();
            CommonUtils.checkNonNullComponentReturn(resources);
            return resources;
        }
    }

    /**
     * Adapter that returns the LikeVideo from serviceLocator.getRepository() on each get().
     */
    public static final class ConfigProvider implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public ConfigProvider(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            LikeVideo repository = serviceLocator.getRepository();
            CommonUtils.checkNonNullComponentReturn(repository);
            return repository;
        }
    }

    /**
     * Adapter that returns the UnlikeVideo from serviceLocator.getDatabase() on each get().
     */
    public static final class ClientProvider implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public ClientProvider(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            UnlikeVideo database = serviceLocator.getDatabase();
            CommonUtils.checkNonNullComponentReturn(database);
            return database;
        }
    }

    /**
     * Adapter that returns coreComponent.getStringResources() on each get().
     */
    public static final class ImageLoaderProvider implements DependencyProvider {
        public final CoreComponent coreComponent;

        public ImageLoaderProvider(CoreComponent coreComponent) {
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
     * Adapter that returns the GetVideoDetail from serviceLocator.getNavigator() on each get().
     */
    public static final class CacheProvider implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public CacheProvider(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            GetVideoDetail navigator = serviceLocator.getNavigator();
            CommonUtils.checkNonNullComponentReturn(navigator);
            return navigator;
        }
    }

    /**
     * Adapter that returns the primary EventSink of AnalyticsProviders on each get(); two
     * downstream providers share it.
     */
    public static final class NetworkProvider implements DependencyProvider {
        public final AnalyticsProviders analyticsProviders;

        public NetworkProvider(AnalyticsProviders analyticsProviders) {
            this.analyticsProviders = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink primarySink = this.analyticsProviders.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(primarySink);
            return primarySink;
        }
    }

    /**
     * Adapter that returns the GetVideoCategories from serviceLocator.getSession() on each get().
     */
    public static final class RepositoryProvider implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public RepositoryProvider(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            GetVideoCategories profileRepository = serviceLocator.getSession();
            CommonUtils.checkNonNullComponentReturn(profileRepository);
            return profileRepository;
        }
    }

    /**
     * Adapter that returns the GetVideoList from serviceLocator.getProfileRepository() on each
     * get().
     */
    public static final class SessionProvider implements DependencyProvider {
        public final ServiceLocator serviceLocator;

        public SessionProvider(ServiceLocator serviceLocator) {
            this.serviceLocator = serviceLocator;
        }

        @Override
        public final Object get() {
            GetVideoList profileRepository = serviceLocator.getProfileRepository();
            CommonUtils.checkNonNullComponentReturn(profileRepository);
            return profileRepository;
        }
    }

}
