/*
 * Renders the campaign screen from the view model's LiveData state and sends every user action
 * back as an intent through sendIntent. The bottom sheet layout wraps a scaffold whose list shows
 * a header and description, then content chosen first by categoryState and then by campaignState.
 * The sheet body comes from CampaignContent, which picks it by the type of bottomSheets. The
 * screen also reports, as an intent, whether the list has scrolled past its first item.
 */
package com.alvitec.android.evsaza.pof

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import app.wallet.compose.KbplBottomSheetLayout
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.Intent as Intent2
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State
import com.alvitec.android.evsaza.pof.EvsaZaPOFViewModel.State.DisplayState
import com.alvitec.android.evsaza.pof.SheetContent as PofBottomSheet
import components.PofCampaignEmpty
import components.PofCampaignError
import components.PofCampaignItem
import components.PofCampaignLoading
import components.PofCategoryError
import components.PofCategoryLoading
import components.PofCategorySection
import components.PofCategoryTabs
import components.PofDescription
import components.PofHeader
import components.PofInfoSection
import components.PofTopBar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CampaignScreen(
    viewModelState: LiveData<State>,
    sendIntent: (Intent2) -> Unit
) {
    // Until the LiveData emits, the first frames render a default State(), so its default display
    // states decide what is shown first.
    val state = viewModelState.observeAsState(initial = State())
    val scaffoldState = rememberScaffoldState()
    val listState = rememberLazyListState()
    val campaignItems = state.value.campaignItems
    // Keyed on campaignItems, so a new list instance rebuilds the derived state. derivedStateOf
    // only signals when the boolean flips: index 0 to 1 turns it true, while 1 to 5 changes
    // nothing and causes no extra work.
    val isListScrolled = remember(campaignItems) {
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }

    // Passes the sheet state from the current bottom sheet value, the sheet body from
    // CampaignContent, and a callback that sends OnDismissBottomSheet.
    KbplBottomSheetLayout(
        state.value.bottomSheets.state,
        { CampaignContent(state.value, sendIntent) },
        { sendIntent(Intent2.OnDismissBottomSheet) }
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { PofTopBar(sendIntent) }
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                state = listState
            ) {
                // The header and description are always the first two items, so
                // firstVisibleItemIndex becomes greater than 0 once the header has scrolled off.
                item { PofHeader(sendIntent) }
                item { PofDescription() }
                val value = state.value
                // Campaign rows appear only when categories are in ContentState. Any other
                // category state shows a single category row instead.
                when (value.categoryState) {
                    DisplayState.ContentState -> {
                        // A fixed key keeps the sticky tabs the same item across recompositions,
                        // so they stay pinned while the rows below change.
                        stickyHeader(key = "sticky-pof-campaigns") {
                            PofCategoryTabs(value, sendIntent)
                        }
                        when (value.campaignState) {
                            DisplayState.ContentState -> {
                                // Rows are numbered from 1 in display order
                                // Campaign ids are the item keys and must be unique within the
                                // list, because LazyColumn throws on duplicate keys.
                                itemsIndexed(value.campaignItems, key = { _, it -> it.id }) { index, campaign ->
                                    PofCampaignItem(campaign, index + 1, sendIntent)
                                }
                            }

                            // Each status row has its own fixed key, so switching campaign state
                            // replaces the row rather than reusing the old one.
                            DisplayState.ErrorState -> item(key = "result-error") {
                                PofCampaignError(sendIntent)
                            }

                            DisplayState.EmptyState -> item(key = "result-empty") {
                                PofCampaignEmpty()
                            }

                            DisplayState.LoadingState -> item(key = "result-loading") {
                                PofCampaignLoading()
                            }
                        }
                    }

                    // Empty and error category results both show the same error row.
                    DisplayState.EmptyState, DisplayState.ErrorState -> item(key = "category-error") {
                        PofCategoryError(sendIntent)
                    }

                    DisplayState.LoadingState -> item(key = "category-loading") {
                        PofCategoryLoading()
                    }
                }
            }
        }
    }

    // Restarts only when the boolean changes, so the intent is sent once on first composition
    // (false) and again on each flip.
    LaunchedEffect(isListScrolled.value) {
        sendIntent(Intent2.OnListScrolled(isListScrolled.value))
    }
}

/**
 * Chooses the sheet body by the type of state.bottomSheets. HiddenSheet renders nothing.
 */
@Composable
fun CampaignContent(
    state: State,
    sendIntent: (Intent2) -> Unit
) {
    when (state.bottomSheets) {
        is PofBottomSheet.SelectCategorySheet -> {
            PofCategorySection(state, sendIntent)
        }

        is PofBottomSheet.DetailInformationSheet -> {
            PofInfoSection(state, sendIntent)
        }

        PofBottomSheet.HiddenSheet -> {

        }
    }
}
