/*
 * Loads the sort options for the sort screen and marks which one is currently chosen. A
 * LoadSortList intent starts a coroutine in viewModelScope that calls GetSortList. On data, each
 * entry becomes a SortListItemViewModel in State.sortList. Empty and error results leave the state
 * as it was.
 */
package com.alvitec.android.explore.sort

import androidx.lifecycle.viewModelScope
import app.explore.sort.SortListItemViewModel
import app.network.result.ApiState
import campaign.interactor.GetSortList
import kotlinx.coroutines.launch
import mvi.MviViewModel

class ExploreSortViewModel(
    private val getSortList: GetSortList
) : MviViewModel<ExploreSortViewModel.Intent, ExploreSortViewModel.State, ExploreSortViewModel.Effect>(
    ExploreSortViewModel.State()
) {

    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.LoadSortList -> {
                val currentSortOption = intent.currentSelectedSortOption
                viewModelScope.launch {
                    // The use case is built with a null parameter; the result is matched on its
                    // ApiState type.
                    when (val sortListResponse = getSortList.build(null)) {
                        is ApiState.SuccessState.DataState -> {
                            updateState {
                                copy(
                                    sortList = sortListResponse.data.map { sort ->
                                        SortListItemViewModel(
                                            name = sort.name,
                                            description = sort.description,
                                            selected = sort.name == currentSortOption
                                        )
                                    }
                                )
                            }
                        }
                        is ApiState.SuccessState.EmptyState -> {}
                        is ApiState.ErrorState -> {}
                    }
                }
            }
        }
    }

    data class State(
        val sortList: List<SortListItemViewModel> = listOf()
    )

    sealed class Intent {
        class LoadSortList(val currentSelectedSortOption: String) : Intent()
    }

    sealed class Effect
}
