package search.ui;

import com.alvitec.android.search.feature.SearchRecommendationSectionsFactory;
import com.alvitec.android.search.feature.SearchViewModel;

import search.usecase.GetAutoCompleteKeywords;
import search.usecase.GetSearchFilters;
import search.usecase.GetSearchHistory;
import search.usecase.GetSearchCampaigns;
import search.usecase.GetSearch;

import campaign.interactor.GetCampaignCategories;

import search.analytics.SearchAnalyticsTracker;

import app.common.resource.StringResources;

import remote.config.TitleProvider;

import summary.prelisted.ui.SearchModule;

/**
 * Builds a new SearchViewModel on every get() call. No instance is cached here.
 */
public final class SearchViewModelProvider implements ko.e_2 {
    public final To.a_2<SearchRecommendationSectionsFactory> sectionsFactoryProvider;
    public final To.a_2<GetAutoCompleteKeywords> getAutoCompleteKeywordsProvider;
    public final To.a_2<GetSearchFilters> getSearchFiltersProvider;
    public final To.a_2<GetSearchHistory> getSearchHistoryProvider;
    public final To.a_2<GetCampaignCategories> getCampaignCategoriesProvider;
    public final To.a_2<GetSearchCampaigns> getSearchCampaignsProvider;
    public final To.a_2<GetSearch> getSearchProvider;
    public final To.a_2<SearchAnalyticsTracker> searchAnalyticsTrackerProvider;
    public final To.a_2<StringResources> stringResourcesProvider;
    public final To.a_2<TitleProvider> titleProviderProvider;

    /**
     * Parameters are raw types and are stored unchecked. A provider passed in the wrong position
     * compiles, and only fails with ClassCastException when get() runs. The order is sections
     * factory, autocomplete, filters, history, categories, campaigns, search, analytics, strings,
     * then title.
     */
    public SearchViewModelProvider(To.a_2 provider, To.a_2 provider2, To.a_2 provider3, To.a_2 provider4, To.a_2 provider5, To.a_2 provider6, To.a_2 provider7, ko.e_2 searchAnalyticsTrackerFactory, To.a_2 provider8, SearchModule.TitleProviderFactory titleProviderFactory) {
        this.sectionsFactoryProvider = provider;
        this.getAutoCompleteKeywordsProvider = provider2;
        this.getSearchFiltersProvider = provider3;
        this.getSearchHistoryProvider = provider4;
        this.getCampaignCategoriesProvider = provider5;
        this.getSearchCampaignsProvider = provider6;
        this.getSearchProvider = provider7;
        this.searchAnalyticsTrackerProvider = searchAnalyticsTrackerFactory;
        this.stringResourcesProvider = provider8;
        this.titleProviderProvider = titleProviderFactory;
    }

    @Override
    public final Object get() {
        // Every dependency is requested anew on each call, so any sharing or scoping is decided by
        // the individual providers.
        SearchRecommendationSectionsFactory searchRecommendationSectionsFactory = this.sectionsFactoryProvider.get();
        GetAutoCompleteKeywords getAutoCompleteKeywords = this.getAutoCompleteKeywordsProvider.get();
        GetSearchFilters getSearchFilters = this.getSearchFiltersProvider.get();
        GetSearchHistory getSearchHistory = this.getSearchHistoryProvider.get();
        GetCampaignCategories getCampaignCategories = this.getCampaignCategoriesProvider.get();
        GetSearchCampaigns getSearchCampaigns = this.getSearchCampaignsProvider.get();
        GetSearch getSearch = this.getSearchProvider.get();
        SearchAnalyticsTracker searchAnalyticsTracker = this.searchAnalyticsTrackerProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        TitleProvider titleProvider = this.titleProviderProvider.get();
        // The argument order must match the SearchViewModel constructor, since several neighbours
        // would also fail only at runtime if swapped.
        SearchViewModel searchViewModel = new SearchViewModel(searchRecommendationSectionsFactory, getAutoCompleteKeywords, getSearchFilters, getSearchHistory, getCampaignCategories, getSearchCampaigns, getSearch, searchAnalyticsTracker, stringResources, titleProvider);
        return searchViewModel;
    }
}
