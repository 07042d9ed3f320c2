/*
 * Builds a HomeViewModel from twelve injected providers, one for each argument of the view model's
 * constructor. The constructor only stores the providers. Nothing is resolved until get() runs. At
 * that point each provider is asked for its value exactly once, in the order the view model's
 * constructor takes them. Every call to get() yields a new HomeViewModel. Whether the dependencies
 * inside it are shared between calls depends on the providers passed in.
 */
package app.callback;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.component.HomeComponent;
import app.di10.DependencyProvider;

import app.home.action.HomeActionHandler;
import app.home.card.HeaderCardContent;
import app.home.usecase.GetHomeDisplayTemplate;
import app.home.usecase.GetHomeSalingJagaDisplay;
import app.home.usecase.HomeSectionsViewModel;
import app.home.usecase.IslamicCornerCardProvider;
import app.islamic.header.HeaderContentProvider;
import app.location.LocationSource;
import app.common.resource.StringResources;
import app.datetime.DateFormatter;

import analytics5.IslamicCornerTracker;

import com.alvitec.android.home.feature.container.HomeViewModel;

public final class HomeContainerProvider implements DependencyProvider {
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<GetHomeDisplayTemplate> getHomeDisplayTemplateProvider;
    public final Provider<HomeSectionsViewModel> homeSectionsViewModelProvider;
    public final Provider<GetHomeSalingJagaDisplay> getHomeSalingJagaDisplayProvider;
    public final Provider<IslamicCornerCardProvider> islamicCornerCardProviderProvider;
    public final Provider<HomeActionHandler> homeActionHandlerProvider;
    public final Provider<HeaderCardContent> headerCardContentProvider;
    public final Provider<HeaderContentProvider> headerContentProviderProvider;
    public final Provider<LocationSource> locationSourceProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<IslamicCornerTracker> islamicCornerTrackerProvider;
    public final Provider<DateFormatter> dateFormatterProvider;

    /**
     * Parameters are raw Providers matched purely by position. The ninth argument, a
     * HomeComponent.HistoryProvider, becomes the location source provider. If two arguments are
     * swapped, the code still compiles. The mistake only shows up as a ClassCastException when
     * get() assigns the value to its typed local.
     */
    public HomeContainerProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, HomeComponent.HistoryProvider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.ioDispatcherProvider = provider;
        this.getHomeDisplayTemplateProvider = provider2;
        this.homeSectionsViewModelProvider = provider3;
        this.getHomeSalingJagaDisplayProvider = provider4;
        this.islamicCornerCardProviderProvider = provider5;
        this.homeActionHandlerProvider = provider6;
        this.headerCardContentProvider = provider7;
        this.headerContentProviderProvider = provider8;
        this.locationSourceProvider = provider9;
        this.stringResourcesProvider = provider10;
        this.islamicCornerTrackerProvider = provider11;
        this.dateFormatterProvider = provider12;
    }

    @Override
    public final Object get() {
        // All twelve dependencies are resolved before the view model is built, so a provider that
        // throws leaves no half-constructed HomeViewModel behind.
        CoroutineDispatcher ioDispatcher = this.ioDispatcherProvider.get();
        GetHomeDisplayTemplate getHomeDisplayTemplate = this.getHomeDisplayTemplateProvider.get();
        HomeSectionsViewModel homeSectionsViewModel = this.homeSectionsViewModelProvider.get();
        GetHomeSalingJagaDisplay getHomeSalingJagaDisplay = this.getHomeSalingJagaDisplayProvider.get();
        IslamicCornerCardProvider islamicCornerCardProvider = this.islamicCornerCardProviderProvider.get();
        HomeActionHandler homeActionHandler = this.homeActionHandlerProvider.get();
        HeaderCardContent headerCardContent = this.headerCardContentProvider.get();
        HeaderContentProvider headerContentProvider = this.headerContentProviderProvider.get();
        LocationSource locationSource = this.locationSourceProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        IslamicCornerTracker islamicCornerTracker = this.islamicCornerTrackerProvider.get();
        DateFormatter dateFormatter = this.dateFormatterProvider.get();
        // The argument order here must match HomeViewModel's constructor exactly. Several
        // dependencies share no type relation, so only that order keeps each one in its proper
        // slot.
        return new HomeViewModel(ioDispatcher, getHomeDisplayTemplate, homeSectionsViewModel, getHomeSalingJagaDisplay, islamicCornerCardProvider, homeActionHandler, headerCardContent, headerContentProvider, locationSource, stringResources, islamicCornerTracker, dateFormatter);
    }
}
