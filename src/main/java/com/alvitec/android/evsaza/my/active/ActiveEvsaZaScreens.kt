/*
 * Renders the screen that lists the user's auto-donation schedules. EvsaZaScreen observes the view
 * model's state LiveData and stacks a toolbar, an info banner and status chips above a body chosen
 * by displayState: the list, an empty state, an error state or loading placeholders. User actions
 * go back only as ViewIntent values through sendIntent, wrapped in small forwarder objects. A
 * derived Boolean, rebuilt whenever displayItems changes, sends OnLoadMore each time it turns
 * true.
 */
package com.alvitec.android.evsaza.my.active

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.evsaza.ui2.StatusChips
import app.evsaza.ui6.InfoBanner
import app.donation2.CampaignStatus
import app.payment.dialog.SwitchingFunction
import components.ErrorStateWithTitle
import app.ui.compose.LockerEmptyState
import app.ui.compose.ShimmerBox
import app.ui.compose.Toolbar
import evsaza.ui.ActiveCampaignButton
import evsaza.ui.ErrorButton
import com.alvitec.android.evsaza.R
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.State as ViewState
import ui.theme2.DonationSpacing

/**
 * Hands LazyColumn an EvsaZaListContent object that builds one row per displayed item; a new
 * object is created on every recomposition of this function.
 */
@Composable
internal fun EvsaZaList(state: ViewState, onAction: (ViewIntent) -> Unit) {
    LazyColumn(content = EvsaZaListContent(state, onAction))
}

/**
 * Chooses the title, description and image from the selected status, so the same empty layout
 * serves every chip; for example INACTIVE gets the inactive title, the inactive description and
 * the success image.
 */
@Composable
private fun EmptyState(status: CampaignStatus, onAction: () -> Unit) {
    // ALL and ACTIVE resolve to the same title string.
    val title =
        when (status) {
            CampaignStatus.ALL,
            CampaignStatus.ACTIVE -> {
                stringResource(R.string.my_campaign_active_empty_title)
            }
            CampaignStatus.INACTIVE -> {
                stringResource(R.string.my_campaign_inactive_empty_title)
            }
        }
    val description =
        when (status) {
            // ALL shares its title and image with ACTIVE but gets no
            // description.
            CampaignStatus.ALL -> {
                ""
            }
            CampaignStatus.ACTIVE -> {
                stringResource(R.string.my_campaign_active_empty_desc)
            }
            CampaignStatus.INACTIVE -> {
                stringResource(R.string.my_campaign_inactive_empty_desc)
            }
        }
    // ALL and ACTIVE share one drawable, and INACTIVE uses another.
    val image =
        when (status) {
            CampaignStatus.ALL,
            CampaignStatus.ACTIVE -> {
                R.drawable.ilcon_donation_status_inactive
            }
            CampaignStatus.INACTIVE -> {
                R.drawable.ilcon_empty_state_success
            }
        }

    // The action button is invoked directly with the current composer and a zero change mask, so
    // it composes inside the empty state's action slot and receives the status and the callback.
    LockerEmptyState(
        image = image,
        title = title,
        description = description,
        action = { ActiveCampaignButton(status, onAction)(currentComposer, 0) }
    )
}

@Composable
private fun ErrorState(onAction: () -> Unit) {
    // The error icon comes from the resources of another module, not from this module's R.
    ErrorStateWithTitle(
        icon = com.alvitec.kbpl.R.drawable.empty_state_error,
        action = { ErrorButton(onAction)(currentComposer, 0) }
    )
}

@Composable
private fun LoadingState() {
    // Three fixed shimmer rows stand in for content while loading. Height is applied before
    // padding, so each row is 88dp tall with 88 − 2×16 = 56dp left inside the padding.
    Column {
        repeat(3) {
            ShimmerBox(
                Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .padding(16.dp)
            )
        }
    }
}

/**
 * Builds the full screen from LiveData, so the activity only supplies the state source and an
 * intent sink.
 */
@Composable
internal fun EvsaZaScreen(
    viewModelState: LiveData<ViewState>,
    sendIntent: (ViewIntent) -> Unit
) {
    // Until the LiveData emits, a default ViewState() is used, so the first frame shows whatever
    // displayState that default holds.
    val state by viewModelState.observeAsState(ViewState())
    val listState = rememberLazyListState()

    // Keyed on displayItems, so a fresh derived state is built whenever the list changes. The
    // result is cast to Boolean, and a non-Boolean value would throw ClassCastException.
    val hasLoadMore by remember(state.displayItems) {
        derivedStateOf { SwitchingFunction(1, listState)() as Boolean }
    }
    // One spacing value serves as the banner padding and as the height of both spacers.
    val d1 = DonationSpacing.medium

    Column {
        Toolbar(
            title = stringResource(R.string.my_auto_donation),
            onLeftClick = BackEventAction(sendIntent)
        )
        InfoBanner(
            text = stringResource(R.string.my_auto_donation_info),
            modifier = Modifier.padding(d1)
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(d1))
        // A chip selection becomes an OnChipClick intent through ItemClickForwarder, and the
        // current chipStatus marks which chip is selected.
        app.evsaza.ui2.StatusChips(
            selected = state.chipStatus,
            onSelect = ItemClickForwarder(sendIntent)
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(d1))
        // Only this body changes with displayState; the toolbar, banner and chips stay in place in
        // every state.
        when (state.displayState) {
            ViewState.DisplayState.ContentDisplayState -> EvsaZaList(state, sendIntent)
            ViewState.DisplayState.EmptyDisplayState -> EmptyState(
                state.chipStatus,
                DispatchEventAction(sendIntent)
            )
            // The retry callback is wrapped around sendIntent, so the error button reports back
            // through the same intent path as every other action.
            ViewState.DisplayState.ErrorDisplayState -> ErrorState(DispatchRetryAction(sendIntent))
            ViewState.DisplayState.LoadingDisplayState -> LoadingState()
        }
    }
    // Keyed on hasLoadMore, so each change cancels the running coroutine and starts a new one
    // with the current value.
    LaunchedEffect(hasLoadMore) { if (hasLoadMore) sendIntent(ViewIntent.OnLoadMore) }
}
