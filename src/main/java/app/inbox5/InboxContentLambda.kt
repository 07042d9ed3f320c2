/*
 * Stacks the inbox content under a pull-to-refresh indicator inside one Box. The Box's pullRefresh
 * modifier feeds drag gestures to refreshState, which the caller creates and shares with the
 * indicator.
 */
package app.inbox5

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InboxContentLambda(
    refreshState: PullRefreshState,
    onEvent: (InboxUiEvent) -> Unit,
    isRefreshing: Boolean,
    uiState: State<InboxUpdateContract.InboxState>
) {
    // pullRefresh reacts to nested scroll, so pulling the scrollable content past its top drives
    // refreshState.
    Box(modifier = Modifier.pullRefresh(refreshState)) {
        InboxContent(
            uiState = uiState.value,
            onEvent = onEvent,
        )
        // Placed after the content so it draws above it, pinned top center, and it spins while
        // isRefreshing is true.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
