/*
 * Renders the inbox screen from an InboxNewsState and reports user actions back only through the
 * sendIntent callback. InboxScreen wraps the page in a pull-to-refresh Box whose spinner follows
 * state.isShowMessageLoading. It picks one body by displayMessageState: the message list, an empty
 * view with a donate button, or a non-scrolling placeholder list. Pulling down sends
 * OnMessagePullToRefresh and the donate button sends OnDonateNowClicked, so all loading and
 * navigation are left to whoever handles those events.
 */
package app.inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.ui.state.ListState
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel.InboxNewsState
import androidx.compose.material.MaterialTheme
import placeholder.EmptyStateContent as EmptyStateView
import ui.theme2.AppTheme
import ui.theme2.DonationSpacing

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxScreen(state: InboxNewsState, sendIntent: (InboxEvent) -> Unit) {
    // The spinner is driven by the state's loading flag, so it keeps spinning until a new state
    // clears isShowMessageLoading rather than stopping when the gesture ends.
    val refreshing = state.isShowMessageLoading
    // Pulling past the threshold fetches nothing here; it only sends OnMessagePullToRefresh and
    // waits for the incoming state to report loading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { sendIntent(InboxEvent.OnMessagePullToRefresh) }
    )
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .pullRefresh(pullRefreshState)
        ) {
            // Each branch matches a singleton INSTANCE, so exactly one body is shown for each of
            // the three known list states.
            when (state.displayMessageState) {
                ListState.ListContent.INSTANCE -> InboxContent(state, sendIntent)
                ListState.ListEmpty.INSTANCE -> EmptyInboxView(onDonateNowClick = { sendIntent(InboxEvent.OnDonateNowClicked) })
                ListState.ListLoading.INSTANCE -> InboxPlaceholder()
                // Any other state shows only the refresh indicator.
                else -> Unit
            }
            // Placed last in the Box so it draws above whichever body was chosen, and it still
            // appears when no body is shown.
            PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

@Composable
fun InboxContent(state: InboxNewsState, sendIntent: (InboxEvent) -> Unit) {
    LazyColumn {
        // InboxListBuilder returns a list-building function, which is applied to this LazyColumn's
        // scope to add the message items.
        InboxListBuilder(state, sendIntent)(this)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EmptyInboxView(onDonateNowClick: () -> Unit) {
    // Test tags in this subtree are exposed as resource IDs, so the button tag string passed below
    // can be found by UI automation.
    EmptyStateView(
        Modifier.fillMaxHeight().semantics { testTagsAsResourceId = true },
        R.drawable.ic_empty_inbox_notif,
        stringResource(R.string.inbox_empty_notification),
        stringResource(R.string.inbox_empty_notification_desc),
        stringResource(R.string.new_inbox_empty_notification_button),
        "inbox-message-empty-donate-now-button",
        onDonateNowClick
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InboxPlaceholder() {
    // User scrolling is turned off so the placeholder rows stay fixed while the list is loading.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DonationSpacing.horizontalPadding)
            .semantics { testTagsAsResourceId = true },
        userScrollEnabled = false
    ) {
        // PlaceholderListBuilder adds the placeholder rows directly to this list's scope.
        PlaceholderListBuilder(this)
    }
}
