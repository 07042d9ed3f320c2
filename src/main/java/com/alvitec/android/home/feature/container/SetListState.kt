/*
 * Replaces the items list in a HomeUiState and keeps every other field through copy.
 */
package com.alvitec.android.home.feature.container

import app.doa.DisplayItem

class SetListState(
    val items: List<DisplayItem>
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(items = items)
    }
}
