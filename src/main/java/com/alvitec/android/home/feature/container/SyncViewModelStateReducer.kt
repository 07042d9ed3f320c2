/*
 * Copies isLoading and isError from the view model's viewStateValues, read when the reducer runs,
 * into the state; nothing else changes.
 */
package com.alvitec.android.home.feature.container

class SyncViewModelStateReducer(
    private val viewModel: HomeViewModel,
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(
            isLoading = viewModel.viewStateValues.isLoading,
            isError = viewModel.viewStateValues.isError,
        )
    }
}
