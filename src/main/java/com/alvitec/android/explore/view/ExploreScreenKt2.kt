package com.alvitec.android.explore.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.ui.compose.Toolbar
import ui.theme2.Card

@Composable
fun ExploreScreen(viewModel: ExploreViewModel) {
	// Until the LiveData emits, the screen renders from a default ExploreState.
	val state by viewModel.stateLiveData.observeAsState(initial = ExploreState())
	val onAction = ExploreActionHandler(viewModel)

	Card {
		Column {
			Toolbar(
				title = state.selectedCategoryName,
				onBack = { onAction(ExploreAction.OnBackPressed) }
			)
			ExploreHeader(
				hasCategoryFilter = state.selectedCategoryId?.isEmpty() == false,
				hasSortFilter = state.selectedSortOption.isNotEmpty(),
				hasFilter = state.selectedFilterOptions.isNotEmpty(),
				onSearchOpened = { onAction(ExploreAction.OnSearchOpened) },
				onScrollEnd = { onAction(ExploreAction.OnScrollEnd) },
				onPageLoaded = { onAction(ExploreAction.OnLoadMore) },
			)
			ExploreContent(state = state, onAction = onAction)
		}
	}
}
