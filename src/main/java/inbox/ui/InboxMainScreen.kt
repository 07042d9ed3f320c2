/*
 * Renders the inbox screen from the view model's state and sends every tap out through onEvent.
 * State comes from stateLiveData, with viewModel.state as the value until the LiveData first
 * delivers. The selected tab index sits in one remembered int state. The tab row reads it, a tap
 * writes it, and an effect that follows the pager's current page also writes it, so a tap and a
 * swipe both keep the tab row and the pager in step. Snackbars are raised from the state's
 * snackBarState into the Scaffold's host state.
 */
package inbox.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.alvitec.android.inbox.R
import com.alvitec.android.inbox.feature.v3.InboxEvent
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel
import kotlinx.coroutines.launch

/**
 * The inbox screen: a toolbar with back, the news and message tabs (the news tab shows the unread
 * count) and the pager that shows the selected tab.
 */
@Composable
fun InboxMainView(viewModel: InboxMainViewModel, onEvent: (InboxEvent) -> Unit) {
    // The initial value lets the first composition read a full state before stateLiveData has
    // emitted.
    val state by viewModel.stateLiveData.observeAsState(viewModel.state)
    // The list's order fixes the indexes used below: index 0 is the only tab that gets an unread
    // count, and the pager's page count is this list's size.
    val tabs = listOf(stringResource(R.string.inbox_tab_update), stringResource(R.string.inbox_tab_message))
    // Starts on the first tab; remember keeps the index across recompositions but not across a
    // recreation of the screen.
    val selectedTab = remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState { tabs.size }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on snackBarState, so a new value restarts the effect and shows it, while a null value
    // shows nothing. showSnackbar suspends until the bar is dismissed, and a key change cancels
    // the wait.
    LaunchedEffect(state.snackBarState) {
        state.snackBarState?.let { snackbarHostState.showSnackbar(it.message, it.actionLabel, it.duration) }
    }
    // A swipe selects the tab of the page it lands on.
    LaunchedEffect(pagerState.currentPage) { selectedTab.intValue = pagerState.currentPage }
    // The same host state goes into the scaffold state, so snackbars raised by the effect above
    // appear in this Scaffold.
    Scaffold(
        scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState),
        topBar = {
            Column {
                TopAppBar(
                    title = { Text(stringResource(R.string.home_menu_inbox)) },
                    navigationIcon = {
                        IconButton(onClick = { onEvent(InboxEvent.OnBackToHomeClicked) }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
                TabRow(selectedTabIndex = selectedTab.intValue) {
                    // A tap sets the index at once, reports it to the view model, then animates
                    // the pager. When the page changes, the pager effect writes the same index
                    // again.
                    tabs.forEachIndexed { index, title ->
                        Tab(
                            selected = index == selectedTab.intValue,
                            onClick = {
                                selectedTab.intValue = index
                                onEvent(InboxEvent.OnUpdateTabSelected(index))
                                scope.launch { pagerState.animateScrollToPage(index) }
                            },
                            text = { TabLabel(title, if (index == 0) state.unreadNewsCount else 0) },
                        )
                    }
                }
            }
        },
    ) { padding ->
        InboxTabScreen(tabs, pagerState, state, onEvent, selectedTab)(padding)
    }
}

/** A tab's title, followed by its unread count when there is one. */
@Composable
fun TabLabel(text: String, unreadCount: Int) {
    // The count shows only above zero. For example, an unread count of 3 adds " (3)" in the
    // primary colour after the title, while 0 adds nothing.
    Row {
        Text(text)
        if (unreadCount > 0) Text(" ($unreadCount)", color = MaterialTheme.colors.primary)
    }
}
