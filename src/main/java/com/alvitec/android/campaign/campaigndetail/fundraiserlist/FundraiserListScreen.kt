/*
 * Lays out the fundraiser screen: a toolbar whose title can carry the fundraiser count, then one
 * body chosen by the state's display state. Back and refresh taps are reported through the
 * optional onItemClick as OnBackClicked and OnRefreshClicked events. The content state passes the
 * same callback on to FundraiserLazyList. When the callback is null, every tap does nothing.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel.State as FundraiserListState
import com.alvitec.commonmodel.CampaignType
import app.ui.compose.ColorPalette
import app.campaign.fundraiserlist.OnRefreshClicked
import app.campaign.fundraiserlist.OnBackClicked
import app.ui.compose.Toolbar
import app.campaign.fundraiserlist.FundraiserListEvent
import app.campaign4.CampaignText
import states.LoadingContent
import components.showErrorPanel

@Composable
internal fun FundraiserListScreen(
    onItemClick: ((FundraiserListEvent) -> Unit)?,
    campaignType: CampaignType,
    isRepayment: Boolean,
    state: State<FundraiserListState>,
) {
    Column(Modifier.fillMaxSize()) {
        val fundraiserState = state.value
        // The count is appended only when it is positive. For example, a count of 12 gives the
        // title followed by " (12)", while a count of 0 shows the bare title.
        val title = if (fundraiserState.count > 0)
            "${stringResource(R.string.campaign_detail_fundraiser_title)} (${fundraiserState.count})"
        else stringResource(R.string.campaign_detail_fundraiser_title)

        Toolbar(
            title = title, showLeftIcon = true, onLeftClick = {
                onItemClick?.invoke(OnBackClicked.instance)
            }, palette = ColorPalette.Wahdeh
        )

        // Any display state not listed here falls to else and leaves only the toolbar on screen.
        when (state.value.displayState) {
            FundraiserListState.DisplayState.EmptyState -> {
                CampaignText(
                    Modifier.fillMaxSize(),
                    R.drawable.empty_fundraiser,
                    stringResource(R.string.campaign_detail_empty_fundraiser)
                )
            }
            FundraiserListState.DisplayState.ErrorState -> {
                // The error panel reuses the empty-state drawable. Its refresh action emits
                // OnRefreshClicked, and the callback's owner does the reload.
                showErrorPanel(modifier = Modifier.fillMaxSize(),
                    icon = R.drawable.empty_fundraiser, onRefresh = {
                        onItemClick?.invoke(OnRefreshClicked.instance)
                    })
            }
            FundraiserListState.DisplayState.LoadingState -> {
                LoadingContent()
            }
            FundraiserListState.DisplayState.ContentState -> {
                // Only the content state builds the lazy list, so load-more events can fire only
                // while content is shown.
                FundraiserLazyList(campaignType, isRepayment, state.value, onItemClick = onItemClick)
            }
            else -> {}
        }
    }
}
