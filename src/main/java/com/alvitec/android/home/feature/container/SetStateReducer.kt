package com.alvitec.android.home.feature.container

/**
 * Refreshes queries, the dismissed flag and loading from homePreferences. All other state fields
 * are copied unchanged.
 */
class SetStateReducer(
    val viewModel: HomeContainerTabViewModel
) : (HomeContainerTabViewModel.HomeUiState) -> HomeContainerTabViewModel.HomeUiState {
    override fun invoke(state: HomeContainerTabViewModel.HomeUiState): HomeContainerTabViewModel.HomeUiState {
        val queries = viewModel.homePreferences.getSavedQueries()
        val dismiss = viewModel.homePreferences.isDismissed()
        return state.copy(
            queries = queries,
            isDismissed = dismiss,
            isLoading = viewModel.homePreferences.isLoading()
        )
    }
}
