/*
 * Renders the body of the campaign's mimezo scaffold by switching on the view model's display
 * state. It shows one of four things: an empty-state message, a loading shimmer, a network error
 * panel with retry, or the item list. User actions leave through onAction, which reaches both the
 * retry callback and the item list. The column applies the padding the scaffold hands in and
 * starts its children at the top-left.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.campaign4.CampaignText
import app.campaign4.ShowMimezoShimmer
import app.campaign4.showErrorPanel
import app.functions.ProductSelectionCallback
import app.functions.MimezoViewEvent
import com.alvitec.android.campaign.R
import com.alvitec.android.commonui.R.drawable
import com.alvitec.commonmodel.CampaignType

/**
 * The body reads uiState.value, so it recomposes whenever the view model publishes a new state.
 */
@Composable
internal fun CampaignMimezoScaffoldLambda(
    padding: PaddingValues,
    campaignType: CampaignType,
    onAction: (MimezoViewEvent) -> Unit,
    uiState: State<CampaignMimezoViewModel.State>,
) {
    Surface {
        Column(
            modifier = Modifier.padding(padding).fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Any display state not matched below goes to the empty else branch and leaves the
            // column blank.
            when (uiState.value.displayState) {
                CampaignMimezoViewModel.State.DisplayState.EmptyState -> CampaignText(
                    icon = drawable.empty_mimezo,
                    modifier = Modifier.fillMaxSize(),
                    title = if (campaignType == CampaignType.WAKAF) {
                        stringResource(id = R.string.wakaf_campaign_detail_empty_mimezo)
                    } else {
                        stringResource(id = R.string.campaign_detail_empty_mimezo)
                    }
                )

                CampaignMimezoViewModel.State.DisplayState.LoadingState -> ShowMimezoShimmer()
                CampaignMimezoViewModel.State.DisplayState.ErrorNetwork -> {
                    showErrorPanel(
                        modifier = Modifier.fillMaxSize(),
                        photoRes = drawable.empty_mimezo,
                        onRetry = remember(onAction) { ProductSelectionCallback(0, onAction) }
                    )
                }

                CampaignMimezoViewModel.State.DisplayState.ContentState -> {
                    // The list receives the whole state snapshot, not only its items, together
                    // with the campaign type.
                    MimezoItemList(
                        state = uiState.value,
                        onEvent = onAction,
                        type = campaignType
                    )
                }

                else -> {}
            }
        }
    }
}
