/*
 * Wraps the inbox content in a padded, full-size Surface and wires pull-to-refresh to a Refresh
 * event. The refresh flag is read from uiState on each recomposition and passed both to the pull
 * state and to the indicator.
 */
package app.inbox5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InboxScaffoldLambda(
    onEvent: (InboxUiEvent) -> Unit,
    uiState: State<InboxUpdateContract.InboxState>,
    padding: PaddingValues
) {
    val isRefreshing = uiState.value.isRefreshing
    // Remembered per onEvent, so the same callback instance survives recompositions until onEvent
    // changes.
    val onRefresh = remember(onEvent) { { onEvent(InboxUiEvent.Refresh) } }
    // Receives the current isRefreshing each recomposition, so the indicator hides once the state
    // reports the refresh finished.
    val refreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    // The padding is applied before fillMaxSize, so the surface fills the space left inside it.
    Surface(modifier = Modifier.padding(padding).fillMaxSize()) {
        InboxContentLambda(
            refreshState = refreshState,
            onEvent = onEvent,
            isRefreshing = isRefreshing,
            uiState = uiState,
        )
    }
}
