/*
 * Refreshes queries, the dismissed flag and the loading flag from the view model's home
 * preferences into a HomeUiState copy; all other fields keep their values.
 */
package com.alvitec.android.home.feature.container

class SetStateReducer(
    val viewModel: HomeViewModel
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        val queries = viewModel.homePreferences.getSavedQueries()
        val dismiss = viewModel.homePreferences.isDismissed()
        return state.copy(
            queries = queries,
            isDismissed = dismiss,
            isLoading = viewModel.homePreferences.isLoading()
        )
    }
}
