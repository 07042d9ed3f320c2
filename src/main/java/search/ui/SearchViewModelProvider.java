/*
 * A dagger provider that builds a new SearchViewModel each time get is called. It holds ten
 * javax.inject providers, one for each view model dependency. On each call it asks them for
 * instances in field order and passes those straight to the view model constructor. Whether the
 * instances are shared or fresh depends on the providers themselves.
 */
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

public final class SearchViewModelProvider implements dagger.internal.Provider {
    public final javax.inject.Provider<SearchRecommendationSectionsFactory> sectionsFactoryProvider;
    public final javax.inject.Provider<GetAutoCompleteKeywords> getAutoCompleteKeywordsProvider;
    public final javax.inject.Provider<GetSearchFilters> getSearchFiltersProvider;
    public final javax.inject.Provider<GetSearchHistory> getSearchHistoryProvider;
    public final javax.inject.Provider<GetCampaignCategories> getCampaignCategoriesProvider;
    public final javax.inject.Provider<GetSearchCampaigns> getSearchCampaignsProvider;
    public final javax.inject.Provider<GetSearch> getSearchProvider;
    public final javax.inject.Provider<SearchAnalyticsTracker> searchAnalyticsTrackerProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;
    public final javax.inject.Provider<TitleProvider> titleProviderProvider;

    /**
     * The parameters are raw Provider types, stored into the typed fields by position. Callers
     * must pass them in this order: sections factory, autocomplete, filters, history, campaign
     * categories, campaigns, search, analytics, strings, titles. A swapped pair compiles but fails
     * with ClassCastException inside get.
     */
    public SearchViewModelProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider searchAnalyticsTrackerFactory, javax.inject.Provider provider8, javax.inject.Provider titleProviderFactory) {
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
        // Dependencies are fetched one after another in field order. If a provider throws, the
        // remaining ones are not asked and no view model is built.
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
        // The arguments follow the same order as the fields, one instance each.
        return new SearchViewModel(searchRecommendationSectionsFactory, getAutoCompleteKeywords, getSearchFilters, getSearchHistory, getCampaignCategories, getSearchCampaigns, getSearch, searchAnalyticsTracker, stringResources, titleProvider);
    }
}
