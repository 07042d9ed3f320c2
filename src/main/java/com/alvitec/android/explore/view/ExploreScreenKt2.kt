/*
 * Renders the explore screen from view model state as a toolbar, a header with category, sort and
 * filter buttons, and the content, sending every click through one action handler.
 */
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
	// Until the LiveData emits, a default ExploreState is rendered.
	val state by viewModel.stateLiveData.observeAsState(initial = ExploreState())
	val onAction = ExploreActionHandler(viewModel)

	Card {
		Column {
			Toolbar(
				title = state.selectedCategoryName,
				onLeftClick = { onAction(ExploreAction.OnBackClicked) }
			)
			// A null category id hides the categories dot, the same as an empty one.
			ExploreHeader(
				showCategoriesDot = state.selectedCategoryId?.isEmpty() == false,
				showSortDot = state.selectedSortOption.isNotEmpty(),
				showFilterDot = state.selectedFilterOptions.isNotEmpty(),
				onCategoriesClick = { onAction(ExploreAction.OnCategoriesClicked) },
				onSortClick = { onAction(ExploreAction.OnSortClicked) },
				onFilterClick = { onAction(ExploreAction.OnFilterClicked) },
			)
			ExploreContent(state = state, onUIEvent = onAction)
		}
	}
}
