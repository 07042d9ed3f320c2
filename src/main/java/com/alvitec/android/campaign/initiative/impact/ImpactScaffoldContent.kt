/*
 * Chooses what fills the scaffold body from the current display state: an error screen with retry,
 * the loading grid, or the item content. The scaffold's inner padding is applied to the
 * surrounding column so the content starts below the top bar.
 */
package com.alvitec.android.campaign.initiative.impact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.compose5.ErrorScreen
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.State.DisplayState
import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel.ViewIntent

@Composable
internal fun ImpactScaffoldContent(
    padding: PaddingValues,
    onIntent: (ViewIntent) -> Unit,
    stateHolder: State<InitiativeImpactViewModel.State>,
) {
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        val uiState = stateHolder.value
        with(uiState.displayState) {
            when (this) {
                is DisplayState.ErrorState -> ErrorScreen(remember(onIntent) { {
                    onIntent(
                        ViewIntent.RefreshIntent)
                } })
                is DisplayState.LoadingState -> LoadMoreFooter()
                is DisplayState.ContentState -> ImpactStateContent(uiState, onIntent)
                else -> Unit
            }
        }
    }
}
