package com.alvitec.android.explore.view

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.ui.compose.Toolbar
import com.alvitec.android.explore.view.ExploreViewModel.ExploreState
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
				// ExploreActionHandler turns OnRetry into the way back.
				onLeftClick = { onAction(ExploreAction.OnRetry) }
			)
			ExploreHeader(
				showCategoriesDot = state.selectedCategoryId?.isEmpty() == false,
				showSortDot = state.selectedSortOption.isNotEmpty(),
				showFilterDot = state.selectedFilterOptions.isNotEmpty(),
				onCategoriesClick = { onAction(ExploreAction.OnSearchOpened) },
				onSortClick = { onAction(ExploreAction.OnScrollEnd) },
				onFilterClick = { onAction(ExploreAction.OnPageLoaded) },
			)
			ExploreContent(state = state, onUIEvent = onAction)
		}
	}
}
