/*
 * Replaces the displayed item list wholesale with the given items; templateDataList and other
 * fields stay unchanged.
 */
package com.alvitec.android.home.feature.container

import app.doa.DisplayItem

class SetTemplateItemsReducer(
    private val items: List<DisplayItem>,
) : (HomeViewModel.HomeUiState) -> HomeViewModel.HomeUiState {
    override fun invoke(state: HomeViewModel.HomeUiState): HomeViewModel.HomeUiState {
        return state.copy(items = items)
    }
}
