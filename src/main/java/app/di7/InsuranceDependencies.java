/*
 * Declares six accessors, each returning a non-null value: five search use cases and the search
 * parameter config. The getter names differ from the types they return (getPreferences returns
 * GetSearch), so callers should go by the return type.
 */
package app.di7;

import org.jetbrains.annotations.NotNull;

import remote.config.SearchParamsConfig;
import search.usecase.GetAutoCompleteKeywords;
import search.usecase.GetSearch;
import search.usecase.GetSearchCampaigns;
import search.usecase.GetSearchFilters;
import search.usecase.GetSearchHistory;

public interface InsuranceDependencies {
    @NotNull
    GetSearch getPreferences();
    @NotNull
    GetSearchFilters getRepository();

    @NotNull
    SearchParamsConfig getPrimaryState();

    @NotNull
    GetSearchHistory getFormatter();

    @NotNull
    GetSearchCampaigns getNavigator();

    @NotNull
    GetAutoCompleteKeywords getEventSource();
}
