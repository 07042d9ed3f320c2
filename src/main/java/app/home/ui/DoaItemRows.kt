package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.doa.DoaItemViewModel
import app.doa.FeedAction

// The home feed rows of the doa section (Content, Error and Loading of DoaItemViewModel), drawn
// through the doa section composables.

/** Only for an item in ContentState: any other display state throws ClassCastException. */
@Composable
fun DoaItemContent(item: DoaItemViewModel, onUIEvent: (FeedAction) -> Unit) {
    val content = item.displayState as DoaItemViewModel.DisplayState.ContentState
    DoaList(
        displayState = content,
        onDoaDetailClick = remember(onUIEvent) { ClickEventMapper(onUIEvent) },
        onDoaCampaignClick = { campaignId -> onUIEvent(FeedAction.OnDoaCampaignClick(campaignId.toLong())) },
        onSeeAllDoaClick = { onUIEvent(FeedAction.OnSeeAllDoaClick) },
        onAminClick = remember(onUIEvent, item) { ReminderEventLambda(onUIEvent, item) },
        onMoreOptionClick = remember(onUIEvent, item) { ReminderEventLambdaAlt(onUIEvent, item) },
        onSeeReportedDoaClick = remember(onUIEvent, item) { ItemActionMapper(onUIEvent, item) },
    )
}

/** Only for an item in ErrorState; retry is addressed by the item's position in the feed. */
@Composable
fun DoaItemError(item: DoaItemViewModel, onUIEvent: (FeedAction) -> Unit, index: Int) {
    val error = item.displayState as DoaItemViewModel.DisplayState.ErrorState
    SectionWithError(error.title) { onUIEvent(FeedAction.OnRetrySection(index)) }
}

@Composable
fun DoaItemLoading(item: DoaItemViewModel) {
    DoaSectionLoading()
}
