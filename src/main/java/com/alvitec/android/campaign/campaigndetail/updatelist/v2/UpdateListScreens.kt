/*
 * Shows a campaign's list of updates in a themed bottom sheet layout. UpdateListScreen observes
 * the view model's LiveData, maps the selected-update state to a sheet visibility, and sends user
 * actions back through onClick. UpdateListContent lays the items out in a lazy column and sends
 * OnLoadMore when scrolling reaches the last item. UpdateItemCard draws one update as a header, a
 * height-capped body with a fade, a "more" button and a divider.
 */
package com.alvitec.android.campaign.campaigndetail.updatelist.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.wallet.compose.KbplBottomSheetLayout
import app.wallet.compose.UiState
import app.campaign4.CampaignHeader
import app.campaign.updatelist.CampaignDetailAction
import app.campaign.updatelist.OnHideBottomSheetClick
import app.campaign.updatelist.OnLoadMore
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.updatelist.v2.CampaignDetailViewModel.State
import richtext.HtmlText
import theme.ButtonTextStyle
import theme.KbplPrimaryColor
import theme.KbplTheme
import theme.SpacingMedium
import theme.dividerColor
import app.campaign.screen.CampaignUpdatesV2ItemViewModel

@Composable
fun UpdateListScreen(
    viewModel: CampaignDetailViewModel,
    onClick: (CampaignDetailAction) -> Unit
) {
    // The initial State() keeps the value non-null before the LiveData first emits.
    val state = viewModel.stateLiveData.observeAsState(State())

    // The sheet shows while an update is selected; closing it sends OnHideBottomSheetClick.
    val uiState = when (state.value.bottomSheetState) {
        // Hide is matched by equality and Show by type, and each maps to one sheet visibility.
        State.BottomSheetState.Hide -> UiState.Hidden
        is State.BottomSheetState.Show -> UiState.SheetItem.Handle
    }

    KbplTheme {
        // The State itself is passed, not its value, so the sheet content reads the latest
        // selection when it composes.
        KbplBottomSheetLayout(
            uiState,
            sheetContent = UpdateListBottomSheetContent(onClick, state),
            onBottomSheetCloseAction = { onClick(OnHideBottomSheetClick.INSTANCE) },
        ) {
            // The main content reads state.value here, so it recomposes on every new emission.
            UpdateListScaffoldContent(state.value, onClick)
        }
    }
}

/**
 * Links tapped inside the HTML body go to onUrlClick, and the "more" text goes to onSeeMoreClick.
 */
@Composable
fun UpdateItemCard(
    update: CampaignUpdatesV2ItemViewModel,
    onUrlClick: (String) -> Unit,
    onSeeMoreClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        CampaignHeader(
            avatarUrl = update.zenlavioAvatarUrl,
            name = update.zenlavioName,
            date = update.dateTime
        )

        // Caps the body at 120dp, and the spacer below is drawn over the bottom 57dp of this same
        // box.
        Box(modifier = Modifier.heightIn(max = 120.dp)) {
            // One string serves as both content description and test tag, so tests can find the
            // body either way.
            val bodyTestId = stringResource(id = R.string.testid_latest_news_body_text)
            HtmlText(
                Modifier
                    .semantics { contentDescription = bodyTestId }
                    .testTag(bodyTestId),
                update.content
            ) { onUrlClick.invoke(it) }

            // Fades the bottom of the body text out
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(57.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                MaterialTheme.colors.surface,
                                MaterialTheme.colors.surface
                            )
                        )
                    )
            )
        }

        // Only the text itself is clickable; the rest of the card does not react to taps.
        Text(
            text = stringResource(id = R.string.campaign_story_more_button),
            modifier = Modifier
                .clickable(onClick = onSeeMoreClick),
            color = KbplPrimaryColor,
            style = ButtonTextStyle
        )

        Spacer(modifier = Modifier.height(SpacingMedium))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colors.dividerColor)
        )
    }

}

/**
 * Shows the list content in the theme on its own, without the sheet layout or LiveData
 * observation; the caller passes the State.
 */
@Composable
fun UpdateListBottomSheet(
    state: State,
    onClick: (CampaignDetailAction) -> Unit
) {
    KbplTheme {
        UpdateListContent(state, onClick)
    }
}

@Composable
fun UpdateListContent(
    state: State,
    onClick: (CampaignDetailAction) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Keyed on state.displayItems so the derived flag is rebuilt when the list changes.
    val campaignUpdateList = remember(state.displayItems) {
        derivedStateOf {
            // true once the last item of the list is visible
            val layoutInfo = lazyListState.layoutInfo
            // This is null when no item is visible, for example when the list is empty, so the
            // flag stays false and no load is asked for.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // For example, with 10 items the flag turns true when index 9 is visible, because
            // totalItemsCount - 1 is 9.
            lastVisibleIndex != null && lastVisibleIndex == layoutInfo.totalItemsCount - 1
        }
    }
    LazyColumn(
        modifier = Modifier.padding(horizontal = SpacingMedium),
        state = lazyListState
    ) {
        // The builder returns a LazyListScope lambda, which is run here with the column's scope as
        // receiver.
        UpdateListLazyColumnBuilder(state, onClick)(this)
    }

    // Keyed on the Boolean, so the effect restarts only when the flag flips, and staying at the
    // bottom does not send OnLoadMore again.
    LaunchedEffect(key1 = campaignUpdateList.value) {
        // The effect also runs on first composition and when the flag turns false, so only the
        // true case loads more.
        if (campaignUpdateList.value) {
            onClick.invoke(
                OnLoadMore.INSTANCE
            )
        }
    }
}
