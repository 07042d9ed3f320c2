/*
 * Dagger component that wires a WebActivity from four parent components. The constructor builds a
 * provider graph once. SharedPreferences from the ServiceLocator feed a cached session-cache
 * source. That source, together with storage and the tertiary event sink, backs a
 * RemoteDataSourceProvider registered under WebViewModel.class in a map, which in turn backs the
 * cached view-model factory. getWebPresenter and injectWebActivity read the cached providers; the
 * other WebActivity fields are fetched from the parent components on each injection.
 */
package app.core.di2;

import app.deeplink2.DeepLinkComponent;
import app.deeplink2.DeepLinkHandler;
import app.deeplink2.DeepLinkRegistry;
import app.campaign.component.RemoteDataSourceProvider;
import analytics4.AnalyticsProviders;
import analytics4.EventSink;
import app.di5.CoreComponent;
import app.di6.ServiceProviderFactory;
import app.context.ServiceLocator;
import app.web.WebViewModelFactoryProvider;
import navigation3.ActivityLauncher;
import navigation3.ScreenNavigator;
import app.text.provider.SessionCacheDataSource;
import app.web.WebNavigatorFactory;
import app.web.WebViewModelFactory;
import inbox.interactor.DependencyFactory;

import com.alvitec.android.web.WebActivity;
import com.alvitec.android.web.WebNavigator;
import com.alvitec.android.web.WebNavigatorImpl;
import com.alvitec.android.web.WebViewModel;

import android.content.SharedPreferences;

import java.util.AbstractMap;

import javax.inject.Provider;

/**
 * Component for WebActivity
 */
public final class WebComponentImpl implements WebComponent {
    /**
     * Components kept for field injection. The Provider fields are built once in the constructor and
     * read on each injection.
     */
    public final DeepLinkRegistry appComponent;
    /**
     * These three Provider fields are wrapped in Dagger's DoubleCheck, so each builds its value on
     * the first get() and returns that same object afterwards. getWebPresenter and
     * injectWebActivity therefore share one WebNavigatorImpl.
     */
    public final Provider<WebNavigatorImpl> webActivityProvider;
    public final Provider<WebViewModelFactory> webViewModelFactoryProvider;
    public final Provider<SessionCacheDataSource> sessionCacheDataSourceProvider;
    public final AnalyticsProviders coreComponent;
    /**
     * Not wrapped in DoubleCheck here; this is the value stored in the view-model map under
     * WebViewModel.class.
     */
    public final RemoteDataSourceProvider webPresenter;
    public final CoreComponent storageComponent;

    /**
     * Reads SharedPreferences from the ServiceLocator on every get(); a null result makes
     * checkNotNullFromComponent throw NullPointerException.
     */
    public static final class SharedPreferencesProvider implements Provider {
        public final ServiceLocator component;

        public SharedPreferencesProvider(ServiceLocator componentVar) {
            this.component = componentVar;
        }

        @Override
        public final Object get() {
            SharedPreferences result = this.component.getPreferences();
            dagger.internal.Preconditions.checkNotNullFromComponent(result);
            return result;
        }
    }

    /**
     * Returns getStorage() as it comes, with no null check.
     */
    public static final class StorageProvider implements Provider {
        public final CoreComponent component;

        public StorageProvider(CoreComponent componentVar) {
            this.component = componentVar;
        }

        @Override
        public final Object get() {
            return this.component.getStorage();
        }
    }

    /**
     * Supplies the tertiary EventSink to the ServiceProviderFactory and checks it for null on each
     * get().
     */
    public static final class CoreDataProvider implements Provider {
        public final AnalyticsProviders component;

        public CoreDataProvider(AnalyticsProviders componentVar) {
            this.component = componentVar;
        }

        @Override
        public final Object get() {
            EventSink result = this.component.getTertiarySink();
            dagger.internal.Preconditions.checkNotNullFromComponent(result);
            return result;
        }
    }

    /**
     * Order matters here. sessionCacheDataSourceProvider feeds webPresenter, webPresenter feeds the view-model map,
     * and the map feeds webViewModelFactoryProvider. Each step uses the field set just before it.
     */
    public WebComponentImpl(AnalyticsProviders componentVar,
                             ServiceLocator component2,
                             CoreComponent component3,
                             DeepLinkComponent component4) {
        this.appComponent = component4;
        this.coreComponent = componentVar;
        this.storageComponent = component3;

        // The first get() builds the DependencyFactory result from SharedPreferences, and later
        // calls return that same object, so every reader of this field shares one session cache.
        this.sessionCacheDataSourceProvider = dagger.internal.DoubleCheck.provider(new DependencyFactory(
                new SharedPreferencesProvider(component2), 4
        ));

        StorageProvider storageProvider = new StorageProvider(component3);
        CoreDataProvider coreDataProvider = new CoreDataProvider(componentVar);
        // storageProvider and coreDataProvider are not cached, so each of their get() calls goes
        // back to its parent component.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(3, storageProvider, coreDataProvider);
        this.webPresenter = new RemoteDataSourceProvider(this.sessionCacheDataSourceProvider, serviceProviderFactory);

        // The map is sized for its single entry, WebViewModel.class mapped to webPresenter.
        // checkNotNull rejects a null provider with a NullPointerException whose message is
        // provider.
        AbstractMap map = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(1);
        RemoteDataSourceProvider webPresenterProvider = this.webPresenter;
        dagger.internal.Preconditions.checkNotNull(webPresenterProvider, "provider");
        map.put(WebViewModel.class, webPresenterProvider);
        app.di10.MapFactory throwableHandler = new app.di10.MapFactory<>(map);

        this.webViewModelFactoryProvider = dagger.internal.DoubleCheck.provider(new WebViewModelFactoryProvider(throwableHandler, 4));
        // Because of the DoubleCheck wrapper, this component creates at most one WebNavigatorImpl,
        // however many times the field is read.
        this.webActivityProvider = dagger.internal.DoubleCheck.provider(WebNavigatorFactory.InstanceHolder.INSTANCE);
    }

    @Override
    public final WebNavigator getWebPresenter() {
        return this.webActivityProvider.get();
    }

    @Override
    public final void injectWebActivity(WebActivity webActivity) {
        // The two cached values are set first. The four fields after them are fetched from the
        // parent components on every injection, and each must be non-null; a null makes
        // checkNotNullFromComponent throw before the later fields are assigned.
        webActivity.viewModelFactory = this.webViewModelFactoryProvider.get();
        webActivity.webNavigator = this.webActivityProvider.get();

        ActivityLauncher activityLauncher = this.appComponent.activityLauncher();
        dagger.internal.Preconditions.checkNotNullFromComponent(activityLauncher);
        webActivity.navigationHelper = activityLauncher;

        DeepLinkHandler deepLinkHandler = this.appComponent.deepLinkHandler();
        dagger.internal.Preconditions.checkNotNullFromComponent(deepLinkHandler);
        // The field named analytics receives the DeepLinkHandler, and navigationHelper receives
        // the ActivityLauncher, both from the DeepLinkComponent.
        webActivity.analytics = deepLinkHandler;

        // Fetched directly instead of through a CoreDataProvider, so each injection calls
        // getTertiarySink() again.
        EventSink tertiarySink = this.coreComponent.getTertiarySink();
        dagger.internal.Preconditions.checkNotNullFromComponent(tertiarySink);
        webActivity.tracker = tertiarySink;

        ScreenNavigator screenNavigator = this.storageComponent.getScreenNavigator();
        dagger.internal.Preconditions.checkNotNullFromComponent(screenNavigator);
        webActivity.navigationRouter = screenNavigator;
    }
}
