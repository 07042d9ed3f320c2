/*
 * Builds the initiative screen in Compose. InitiativeScaffoldHost turns the view model's LiveData
 * into state, puts a top bar over the content, and passes the Scaffold's padding and that state
 * on. renderContent draws each display item by its type. The other functions draw the loading
 * header, the not-found error, a section heading with a see-more link, and the fund error. User
 * actions leave through the onEvent or onClick callbacks passed in, and none of them is handled
 * here.
 */
package com.alvitec.android.campaign.initiative

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.campaign.screen2.CampaignScreenState
import app.campaign.ui.BannerContent
import app.campaign.ui.CampaignUiEvent
import app.campaign.ui.ClickableCounter
import app.campaign.ui.CreatedCampaignContent
import app.campaign.ui.GoodNewsContent
import app.campaign.ui.InitiativeAction
import app.campaign.ui.RetryCounterClick
import app.campaign.ui.SupportedCampaignContent
import app.campaign.ui.TopAppBarContent
import app.campaign.ui.impactContent
import app.campaign.ui.renderCount
import app.campaign.ui.renderHeader
import app.campaign.ui.renderHeaderLoading
import app.ui.compose5.ErrorState
import com.alvitec.android.campaign.initiative.InitiativeViewModel.ViewState
import com.alvitec.android.campaign.R
import ui.theme2.Card
import ui.theme2.ColorTokens
import ui.theme2.DonationSpacing
import ui.theme2.TypographyStyles

/**
 * The initiative page: a top bar with the back arrow over the page content, which follows the
 * view model's state.
 */
@Composable
fun InitiativeScaffoldHost(viewModel: InitiativeViewModel, onEvent: (CampaignUiEvent) -> Unit) {
    // observeAsState starts from viewModel.state, so the first frame shows the current state
    // before the LiveData emits; each later emission recomposes.
    val uiState = viewModel.stateLiveData.observeAsState(viewModel.state)
    Card {
        // The padding the Scaffold gives its content is passed down, so the list starts below the
        // top bar.
        Scaffold(
            topBar = {
                TopAppBar(backgroundColor = MaterialTheme.colors.surface) {
                    // The bar content gets the same onEvent and the surface's content color, so
                    // its actions go out through the same callback as the page.
                    TopAppBarContent(onEvent, MaterialTheme.colors.onSurface)
                }
            }
        ) { padding -> InitiativeScaffold(padding, uiState, onEvent) }
    }
}

@Composable
internal fun renderLoading(onEvent: (CampaignUiEvent) -> Unit) {
    // Shows only the header placeholder.
    renderHeaderLoading()
}

/** The page that was asked for doesn't exist; the button goes back. */
@Composable
internal fun render4xxError(onEvent: (CampaignUiEvent) -> Unit) {
    // The box fills the screen so the error can sit at its center.
    Box(modifier = Modifier.fillMaxSize()) {
        // Shows the 4xx image with the 404 title, text and button; the button sends
        // InitiativeAction.Back.
        ErrorState(
            Modifier.align(Alignment.Center),
            com.alvitec.android.commonui.R.drawable.error_4xx_state,
            stringResource(com.alvitec.android.commonui.R.string.error_404_title),
            stringResource(com.alvitec.android.commonui.R.string.error_404_desc),
            stringResource(com.alvitec.android.commonui.R.string.error_404_btn)
        ) { onEvent(InitiativeAction.Back) }
    }
}

/** One section per display item, in the order the view model gives them. */
@Composable
internal fun renderContent(padding: PaddingValues, state: ViewState, onEvent: (CampaignUiEvent) -> Unit) {
    // The Scaffold padding is applied first, then the column fills the space that is left.
    LazyColumn(modifier = Modifier.padding(padding).fillMaxSize()) {
        // Items are addressed by index with no key, so Compose tracks them by position. An
        // inserted item shifts the identity of every item after it.
        items(state.displayItems.size) { index ->
            when (val item = state.displayItems[index]) {
                is CampaignScreenState.Header -> renderHeader(item, onEvent)
                is CampaignScreenState.Counter2 -> ClickableCounter(item) { onEvent(RetryCounterClick) }
                is CampaignScreenState.CreatedCampaign -> CreatedCampaignContent(item, onEvent)
                is CampaignScreenState.SupportedCampaign -> SupportedCampaignContent(item, onEvent)
                is CampaignScreenState.Impact -> impactContent(item, onEvent)
                is CampaignScreenState.GoodNews -> GoodNewsContent(item, onEvent)
                is CampaignScreenState.Banner -> BannerContent(item, onEvent)
            }
        }
    }
}

/** A section's heading: its title, its count, and a link that calls onClick. */
@Composable
fun renderCountState(
    title: String,
    countState: CampaignScreenState.CountState,
    maxLines: Int = 1,
    onClick: () -> Unit
) {
    // One row, left to right: the title, its count, a flexible spacer, then the see-more link at
    // the far end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = DonationSpacing.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill = false lets the title shrink but not grow. A long title ends in an
        // ellipsis after maxLines lines while the count and link stay visible, and a short one
        // takes only its own width.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = TypographyStyles.titleSmall
        )
        renderCount(countState = countState)
        // Takes all the width that is left, which pushes the link to the end of the row.
        Spacer(Modifier.weight(1f))
        // Only this link is clickable, not the whole row.
        Text(
            text = stringResource(R.string.initiative_see_more),
            modifier = Modifier.clickable(onClick = onClick),
            color = ColorTokens.primary,
            style = TypographyStyles.labelMedium
        )
    }
}

@Composable
fun showFundErrorWithRetry(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first and the fixed padding is added after it.
    ErrorState(
        modifier.padding(start = 52.dp, top = 16.dp, end = 52.dp, bottom = 28.dp),
        com.alvitec.android.commonui.R.drawable.error_5xx_state,
        stringResource(R.string.campaign_detail_fund_error_state),
        "",
        stringResource(R.string.campaign_detail_fund_error_retry),
        onClick
    )
}

/**
 * onClick goes straight to the error state's button, the same as in showFundErrorWithRetry.
 */
@Composable
fun showFundErrorBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Uses the same padding, image and strings as showFundErrorWithRetry.
    ErrorState(
        modifier.padding(start = 52.dp, top = 16.dp, end = 52.dp, bottom = 28.dp),
        com.alvitec.android.commonui.R.drawable.error_5xx_state,
        stringResource(R.string.campaign_detail_fund_error_state),
        "",
        stringResource(R.string.campaign_detail_fund_error_retry),
        onClick
    )
}
