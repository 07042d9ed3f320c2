/*
 * Dependency graph for the explore screens. The constructor wires small providers that read single
 * dependencies from the parent components, and the two inject methods hand the results to the
 * explore and sort activities. Four view-model providers go into a map keyed by view-model class.
 * That map is wrapped by MapFactory, ProviderFactory and DoubleCheckProvider to make the
 * ViewModelFactory both activities receive. The AnalyticsProviders primary sink serves three
 * consumers: the filter provider, the screen-entry tracker and the sort tracker.
 */
package explore2;

import analytics4.AnalyticsProviders;
import analytics4.EventSink;

import app.di5.CoreComponent;

import app.evsaza.di.EvsaZaDependencies;

import app.auth.CampaignDetail;

import app.player.contract.DataSourceProvider;

import app.tracking.FeatureServiceProvider;

import app.auth.interactor.IndexedProvider;

import di.factories.ServiceSwitchingProvider;

import campaign.interactor.GetCampaignsInteractor;

import app.ui.click.ZakatModuleProvider;

import app.quran.loadmore.ProviderFactory;

import app.campaign.list.ViewModelProviderFactory;

import app.campaign.list.BasicDonationViewModel;

import app.user.repository.ExploreFeatureProvider;

import app.campaign.component.AppComponent;

import app.di10.DependencyProvider;
import app.di10.DoubleCheckProvider;
import app.di10.MapFactory;

import app.analytics.events.TrackEnterScreen;
import app.analytics.events.TrackSortSelected;

import app.viewmodel2.ViewModelFactory;

import app.common.util.CommonUtils;

import app.common.resource.StringResources;

import com.google.common.collect.Maps;

import com.alvitec.android.explore.filter.ExploreFilterViewModel;
import com.alvitec.android.explore.sort.ExploreSortActivity;
import com.alvitec.android.explore.sort.ExploreSortViewModel;
import com.alvitec.android.explore.view.ExploreDonationActivity;
import com.alvitec.android.explore.view.ExploreViewModel;

import java.util.AbstractMap;

public final class ExploreComponent {

    /**
     * Source of the primary event sink, read once through AccountProvider and again on each
     * sort-screen inject.
     */
    public final AnalyticsProviders networkModule;

    public final CoreComponent navigator;

    public final EvsaZaDependencies analytics;

    /**
     * Supplies campaignNavigator to the explore activity on every inject.
     */
    public final CampaignDetail settings;

    /**
     * Supplies homeNavigator to the explore activity through getPrimarySource.
     */
    public final DataSourceProvider resources;

    /**
     * Registered in the map under ExploreFilterViewModel; it combines the form-validator source
     * with a ServiceSwitchingProvider over the account source.
     */
    public final FeatureServiceProvider filterModule;

    /**
     * Registered under ExploreSortViewModel and built over HistoryProvider.
     */
    public final IndexedProvider sortModule;

    public final LocationProvider locationProvider;

    public final DatabaseProvider databaseProvider;

    /**
     * Screen-entry tracker source; the same instance is passed to both the exploreFilter and
     * exploreRouter providers, so they share it.
     */
    public final DependencyProvider<TrackEnterScreen> viewModelFactoryProvider;

    /**
     * Registered under BasicDonationViewModel, not under a filter view model.
     */
    public final ViewModelProviderFactory exploreFilter;

    /**
     * Registered under ExploreViewModel; it takes the same three sources as exploreFilter.
     */
    public final ExploreFeatureProvider exploreRouter;

    /**
     * Built last, after all four map entries exist; both inject methods read the ViewModelFactory
     * from it.
     */
    public final DependencyProvider<ViewModelFactory> exploreViewModelFactoryProvider;

    /**
     * Supplies the analytics primary EventSink and checks the returned value before handing it on;
     * it backs both the service switcher and the screen-entry tracker.
     */
    public static final class AccountProvider implements DependencyProvider {

        public final AnalyticsProviders source;

        public AccountProvider(AnalyticsProviders analyticsProviders) {
            this.source = analyticsProviders;
        }

        @Override
        public final Object get() {
            EventSink primarySink = this.source.getPrimarySink();
            CommonUtils.checkNonNullComponentReturn(primarySink);
            return primarySink;
        }
    }

    /**
     * Supplies the app component's form validator to the filter provider, returned without the
     * check its siblings apply.
     */
    public static final class DbProvider implements DependencyProvider {

        public final AppComponent source;

        public DbProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override
        public final Object get() {
            return this.source.getFormValidator();
        }
    }

    public ExploreComponent(AnalyticsProviders analyticsProviders, EvsaZaDependencies evsaZaDependencies, CampaignDetail campaignDetail, AppComponent appComponent, CoreComponent coreComponent, DataSourceProvider dataSourceProvider) {
        this.networkModule = analyticsProviders;
        this.navigator = coreComponent;
        this.analytics = evsaZaDependencies;
        this.settings = campaignDetail;
        this.resources = dataSourceProvider;
        // Order matters from here on: each provider is created before the providers that take it,
        // and the map is filled before it is wrapped.
        DbProvider dbProvider = new DbProvider(appComponent);
        AccountProvider accountProvider = new AccountProvider(analyticsProviders);
        // accountProvider is shared by this switcher and by the tracker lambda below, so both read
        // the same analytics component.
        ServiceSwitchingProvider serviceSwitchingProvider = new ServiceSwitchingProvider(accountProvider, 4);
        this.filterModule = new FeatureServiceProvider(dbProvider, serviceSwitchingProvider, 2);
        HistoryProvider historyProvider = new HistoryProvider(appComponent);
        this.sortModule = new IndexedProvider(historyProvider, 2);
        this.locationProvider = new LocationProvider(appComponent);
        this.databaseProvider = new DatabaseProvider(coreComponent);
        // The lambda builds a ZakatModuleProvider over the account source and casts what its get
        // returns to TrackEnterScreen; DoubleCheckProvider wraps it.
        this.viewModelFactoryProvider = DoubleCheckProvider.of(() -> (TrackEnterScreen) new ZakatModuleProvider(accountProvider, 1).get());
        LocationProvider location = this.locationProvider;
        DatabaseProvider database = this.databaseProvider;
        // Location and database sources are read into locals so both view-model providers get the
        // same instances.
        this.exploreFilter = new ViewModelProviderFactory(location, database, this.viewModelFactoryProvider, 0);
        this.exploreRouter = new ExploreFeatureProvider(1, location, database, this.viewModelFactoryProvider);
        // view-model providers keyed by view-model class
        AbstractMap map = Maps.newHashMapWithExpectedSize(4);
        FeatureServiceProvider filterProvider = this.filterModule;
        // Each provider is passed to CommonUtils.checkNotNull with the label "provider" just
        // before it goes into the map.
        CommonUtils.checkNotNull(filterProvider, "provider");
        map.put(ExploreFilterViewModel.class, filterProvider);
        IndexedProvider sortProvider = this.sortModule;
        CommonUtils.checkNotNull(sortProvider, "provider");
        map.put(ExploreSortViewModel.class, sortProvider);
        ViewModelProviderFactory filterFactory = this.exploreFilter;
        CommonUtils.checkNotNull(filterFactory, "provider");
        map.put(BasicDonationViewModel.class, filterFactory);
        ExploreFeatureProvider routerProvider = this.exploreRouter;
        CommonUtils.checkNotNull(routerProvider, "provider");
        map.put(ExploreViewModel.class, routerProvider);
        // The raw map becomes a MapFactory, then a ProviderFactory, then a DoubleCheckProvider;
        // the last is what the inject methods read.
        MapFactory mapFactory = new MapFactory<>(map);
        this.exploreViewModelFactoryProvider = DoubleCheckProvider.of(new ProviderFactory(mapFactory, 1));
    }

    /** Sets the explore screen's view-model factory and its campaign and category navigators. */
    public final void inject(ExploreDonationActivity activity) {
        activity.viewModelFactory = this.exploreViewModelFactoryProvider.get();
        activity.campaignNavigator = this.settings.getCampaign();
        activity.homeNavigator = this.resources.getPrimarySource();
    }

    /** Sets the sort screen's view-model factory and its tracker on the primary sink. */
    public final void inject(ExploreSortActivity activity) {
        activity.viewModelFactory = this.exploreViewModelFactoryProvider.get();
        // A new TrackSortSelected is built on every inject, while the view-model factory comes
        // from the shared provider.
        activity.sortTracker = new TrackSortSelected(this.networkModule.getPrimarySink());
    }

    /**
     * Supplies the app component's notification hub, unchecked, as the sort view-model provider's
     * source.
     */
    public static final class HistoryProvider implements DependencyProvider {

        public final AppComponent source;

        public HistoryProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override
        public final Object get() {
            return this.source.getNotificationHub();
        }
    }

    /**
     * Supplies the GetCampaignsInteractor from the app component's getImageCache after a check; it
     * is the first source of both exploreFilter and exploreRouter.
     */
    public static final class LocationProvider implements DependencyProvider {

        public final AppComponent source;

        public LocationProvider(AppComponent appComponent) {
            this.source = appComponent;
        }

        @Override
        public final Object get() {
            GetCampaignsInteractor imageCache = this.source.getImageCache();
            CommonUtils.checkNonNullComponentReturn(imageCache);
            return imageCache;
        }
    }

    /**
     * Supplies the core component's StringResources after a check; it is the second source of both
     * exploreFilter and exploreRouter.
     */
    public static final class DatabaseProvider implements DependencyProvider {

        public final CoreComponent source;

        public DatabaseProvider(CoreComponent coreComponent) {
            this.source = coreComponent;
        }

        @Override
        public final Object get() {
            StringResources stringResources = this.source.getStringResources();
            CommonUtils.checkNonNullComponentReturn(stringResources);
            return stringResources;
        }
    }
}
