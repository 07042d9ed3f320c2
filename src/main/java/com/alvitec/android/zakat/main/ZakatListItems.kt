package com.alvitec.android.zakat.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.campaign.card.CampaignLandscapeCard
import app.campaign.card.CampaignLandscapeCardShimmer
import com.alvitec.android.zakat.R

/**
 * One row of the zakat campaign list: a campaign card that opens the campaign, or the load-more row,
 * which asks for the next page once it scrolls into view.
 */
internal fun ZakatItemsLambda(
    zakatCampaigns: List<ZakatListItem>,
    state: ZakatViewModel.State,
    onUIEvent: (ZakatUiEvent) -> Unit,
    lazyListState: LazyListState,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val item = zakatCampaigns[index]) {
        is ZakatListItem.CampaignItem -> CampaignLandscapeCard(
            campaign = item.campaign,
            onClick = ZakatCampaignClickAction(onUIEvent, item, index),
            index = index,
        )

        ZakatListItem.LoadMoreItem -> {
            CampaignLandscapeCardShimmer()
            val shouldLoadMore = remember(lazyListState) { derivedStateOf(HasLoadMoreFunction(lazyListState)) }
            LaunchedEffect(shouldLoadMore.value, state.campaignDisplayItems.size) {
                if (shouldLoadMore.value) onUIEvent(ZakatUiEvent.OnLoadMore)
            }
        }
    }
}

/** The campaign list could not be loaded: the shared error layout with a retry button. */
@Composable
internal fun ErrorState(onUIEvent: (ZakatUiEvent) -> Unit) {
    app.ui.compose5.ErrorState(
        modifier = Modifier,
        image = R.drawable.empty_state_error,
        title = stringResource(R.string.error_state_title),
        description = stringResource(R.string.error_state_message),
        button = stringResource(R.string.error_state_label_button_try_again),
        function = { onUIEvent(ZakatUiEvent.RetryCampaigns) },
    )
}
