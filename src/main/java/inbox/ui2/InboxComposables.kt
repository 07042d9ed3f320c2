/*
 * Renders the inbox news screen from an InboxNewsState and reports user actions back as InboxEvent
 * values through the sendIntent callback, holding only scroll and pull-refresh state of its own.
 * InboxScreen wraps everything in the app theme and a pull-to-refresh box, then picks one body by
 * displayNewsState: the news list, an empty view, one of two error views, or a shimmer skeleton.
 * InboxList puts an optional read-all button above the lazy list and asks for the next page once
 * the last item becomes visible.
 */
package inbox.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel.InboxNewsState
import placeholder.EmptyStateContent
import placeholder.ErrorContent
import app.ui.state.DetailState
import theme.AppColors
import theme.AppTheme
import theme.Dimens

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxScreen(state: InboxNewsState, sendIntent: (InboxEvent) -> Unit) {
    // The same isShowNewsLoading flag drives both this state and the indicator below, so the
    // spinner stays until the state reports loading finished; a pull only sends
    // OnNewsPullToRefresh and does not set the flag itself.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isShowNewsLoading,
        onRefresh = { sendIntent(InboxEvent.OnNewsPullToRefresh) }
    )
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background, RectangleShape)
                .pullRefresh(pullRefreshState, enabled = true)
        ) {
            // Matches the singleton instances by equality; any other DetailState value falls to
            // the else branch and draws no body, leaving only the refresh indicator.
            when (state.displayNewsState) {
                DetailState.DetailContent.INSTANCE -> InboxList(state = state, sendIntent = sendIntent)
                DetailState.DetailEmpty.INSTANCE -> EmptyState { sendIntent(InboxEvent.OnDonateNowClicked) }
                // Both error kinds send OnReloadClicked; only the icon and texts taken from
                // ErrorKind differ.
                DetailState.DetailError.INSTANCE -> ErrorState(kind = ErrorKind.ERROR_REGULAR) {
                    sendIntent(InboxEvent.OnReloadClicked)
                }
                DetailState.DetailError404.INSTANCE -> ErrorState(kind = ErrorKind.ERROR_404) {
                    sendIntent(InboxEvent.OnReloadClicked)
                }
                DetailState.DetailLoading.INSTANCE -> LoadingState()
                else -> Unit
            }
            // Declared after the body inside the Box so it draws on top of it, pinned to the top
            // centre.
            PullRefreshIndicator(
                refreshing = state.isShowNewsLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun InboxList(
    state: InboxNewsState,
    sendIntent: (InboxEvent) -> Unit
) {
    // Remembered across recompositions so the scroll position survives state updates;
    // isScrolledToEnd reads its layoutInfo.
    val lazyListState = rememberLazyListState()
    // Recreated whenever the displayed state changes; true once the last item is visible.
    val isScrolledToEnd = remember(state.displayNewsState) {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // Example: with 20 items and the last visible index 19, this is true; with an empty
            // list there are no visible items, so lastVisibleIndex is null and the result is
            // false, which keeps an empty list from triggering LoadMore.
            lastVisibleIndex != null && lastVisibleIndex == layoutInfo.totalItemsCount - 1
        }
    }
    Column {
        // The read-all button appears only while at least one item is unread; at zero it is
        // removed and the list moves up.
        if (state.unreadNewsCount > 0) {
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium)
                    .semantics { testTagsAsResourceId = true },
                onClick = { sendIntent(InboxEvent.OnReadAllInboxNewsClicked) }
            ) {
                Icon(painterResource(R.drawable.ic_check_read), contentDescription = null)
                Spacer(Modifier.width(Dimens.spacingSmall))
                Text(stringResource(R.string.new_inbox_read_all_button))
            }
        }
        LazyColumn(state = lazyListState) {
            // NewsListLambda returns a lazy-list builder for the current state and events, which
            // is applied to this LazyColumn's scope.
            NewsListLambda(state, sendIntent)(this)
        }

        // Keyed on the boolean, so the effect restarts only when it changes; LoadMore is sent when
        // it turns true, not again on each recomposition while the end stays visible.
        LaunchedEffect(isScrolledToEnd.value) {
            if (isScrolledToEnd.value) {
                sendIntent(InboxEvent.LoadMore)
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EmptyState(onDonate: () -> Unit) {
    // testTagsAsResourceId = true makes Compose test tags in this subtree visible as resource ids
    // to UI automation tools.
    EmptyStateContent(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        iconRes = R.drawable.ic_empty_inbox_update,
        title = stringResource(R.string.new_inbox_empty_notification),
        description = stringResource(R.string.new_inbox_empty_notification_desc),
        buttonText = stringResource(R.string.new_inbox_empty_notification_button),
        buttonTag = "inbox-news-empty-donate-now-button",
        onButtonClick = onDonate
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ErrorState(kind: ErrorKind, onDonate: () -> Unit) {
    // The icon and the three string resources all come from kind, so ERROR_REGULAR and ERROR_404
    // differ only in those values; the button tap is forwarded to onDonate unchanged.
    ErrorContent(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        icon = kind.icon,
        title = stringResource(kind.title),
        description = stringResource(kind.description),
        buttonText = stringResource(kind.buttonText),
        buttonTag = "inbox-news-error-donate-now-button",
        onButtonClick = onDonate
    )
}

@Composable
fun LoadingItem() {
    // Full-width box with small vertical padding, the spinner anchored to its bottom centre.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.spacingSmall)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.BottomCenter),
            color = AppColors.progressIndicator
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoadingState() {
    // Scrolling is turned off so the placeholder rows stay fixed while loading; ten skeleton rows
    // are drawn, each passed its index, which the skeleton content does not use.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingLarge)
            .semantics { testTagsAsResourceId = true },
        userScrollEnabled = false
    ) {
        items(count = 10, itemContent = InboxLambdas.skeletonItemsContent)
    }
}
