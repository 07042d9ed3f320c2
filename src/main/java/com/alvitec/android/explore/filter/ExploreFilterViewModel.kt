/*
 * Holds the filter list for the explore filter screen and changes it in response to intents.
 * LoadFilters fetches the list asynchronously and replaces the state, marking items whose names
 * were passed in as selected. SelectFilterOption flips the selection of matching items, and
 * TrackSelectedFilter only reports an analytics event. Every state change builds a new State and
 * new item objects rather than editing the existing ones.
 */
package com.alvitec.android.explore.filter

import androidx.lifecycle.viewModelScope
import app.analytics.events.TrackFilterButtonClicked
import app.explore.filter.FilterListItemViewModel
import app.network.result.ApiState
import campaign.interactor.GetFilterListInteractor
import kotlinx.coroutines.launch
import mvi.MviViewModel
import prefs.ExploreFrom

class ExploreFilterViewModel(
    private val getFilterList: GetFilterListInteractor,
    private val trackExploreFilter: TrackFilterButtonClicked
) : MviViewModel<ExploreFilterViewModel.Intent, ExploreFilterViewModel.State, ExploreFilterViewModel.Effect>(State()) {

    data class State(
        val filterList: List<FilterListItemViewModel> = listOf()
    )

    abstract class Effect {}
    sealed class Intent {
        class LoadFilters(val selectedFilterOptions: ArrayList<String>) : Intent()
        class SelectFilterOption(val selectedFilterOption: String) : Intent()
        data class TrackSelectedFilter(val from: ExploreFrom, val selectedFilter: String) : Intent()
    }

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadFilters -> {
                val selectedFilterOptions = intent.selectedFilterOptions
                viewModelScope.launch {
                    getFilterList.build(null).also {
                        // Any result that is not a DataState leaves the current list unchanged.
                        if (it is ApiState.SuccessState.DataState) {
                            updateState {
                                // Example: with selected options ["A"], fetched items A and B come
                                // out with selected true and false.
                                State(
                                    filterList = it.data.map { item ->
                                        FilterListItemViewModel(
                                            item.name, item.description,
                                            selectedFilterOptions.contains(item.name)
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
            is Intent.SelectFilterOption -> {
                updateState {
                    State(
                        filterList.map { item ->
                            // Toggle only the option that was tapped
                            val selected = if (item.name == intent.selectedFilterOption)
                                // Matching is by name, so if two items share the tapped name, both
                                // flip; tapping A on [A selected, B unselected] gives [A
                                // unselected, B unselected].
                                !item.selected else item.selected

                            FilterListItemViewModel(
                                item.name,
                                item.description,
                                selected
                            )
                        }
                    )
                }
            }
            is Intent.TrackSelectedFilter -> {
                // Only forwards the event to the tracker and leaves the state untouched.
                trackExploreFilter.track(
                    TrackFilterButtonClicked.TrackSelectedFilter(intent.from, intent.selectedFilter)
                )
            }
        }
    }
}
