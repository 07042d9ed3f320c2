/*
 * A composable that observes the view model's state LiveData and renders a toolbar above one of
 * three bodies, chosen by displayState. Until the LiveData emits, a default State is used, so the
 * first frame shows the Loading body. Back and retry clicks are wrapped as actions that forward to
 * the UiEventHandler.
 */
package com.alvitec.android.donation.donatedcategory

import androidx.compose.material.MaterialTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.donation.R
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.State
import app.donation.ui2.CategoryEmptyState
import app.donation.ui2.CategoryList
import app.donation.ui2.CategorySurface
import app.ui.compose.Toolbar

@Composable
fun Content(viewModel: DonatedCategoryViewModel, onUIEvent: UiEventHandler) {
    val state by viewModel.stateLiveData.observeAsState(initial = State())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = stringResource(id = R.string.donated_category_title),
            onLeftClick = BackPressedAction(onUIEvent)
        )
        // Each of the three DisplayState objects maps to exactly one body. Loading renders
        // CategoryEmptyState, not a progress indicator.
        when (state.displayState) {
            State.DisplayState.Content -> CategoryList(state.categoryList, state.isDonatedAllCategory, onUIEvent)
            State.DisplayState.Loading -> CategoryEmptyState()
            State.DisplayState.Error -> CategorySurface(OnRetryClickAction(onUIEvent))
        }
    }
}
