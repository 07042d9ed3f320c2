/*
 * Draws the whole disbursement screen as a column. At the top is a toolbar whose title appends the
 * count when it is positive. Below it, a fund summary area is chosen by fundDisplayState, followed
 * by a list area chosen by listDisplayState. Each click becomes a DisbursementListAction passed to
 * onEvent.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.actions.DisbursementListAction
import app.ui.actions.OnBackButtonClick
import app.ui.actions.OnReloadFundClick
import app.ui.actions.OnReloadDisbursementClick
import app.ui.actions.OnSeeBottomSheetClick
import app.ui.compose.ColorPalette
import app.ui.compose.Toolbar
import app.campaign4.CampaignText
import app.campaign4.ButtonPreview
import components.showErrorPanel
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.ListDisplayState
import androidx.compose.ui.res.stringResource

@Composable
internal fun DisbursementListContent(
    state: CampaignDisbursementListViewModel.State,
    onEvent: (DisbursementListAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(
            title = buildString {
                append(stringResource(R.string.campaign_detail_disbursement_title))
                // For example, count 12 makes the title the base text followed by " (12)", while a
                // count of 0 or less leaves the bare title.
                state.count.takeIf { it > 0 }?.let { count ->
                    append(" (")
                    append(count)
                    append(")")
                }
            },
            palette = ColorPalette.Wahdeh,
            onLeftClick = {
                onEvent(OnBackButtonClick.INSTANCE)
            })

        when (val fundDisplayState = state.fundDisplayState) {
            // Empty draws nothing in the fund area.
            CampaignDisbursementListViewModel.State.FundDisplayState.Empty -> {
            }

            CampaignDisbursementListViewModel.State.FundDisplayState.Error -> {
                // When both fund and list have failed, only the list's error panel is shown, so
                // the screen offers a single retry.
                if (state.listDisplayState !is ListDisplayState.Error) {
                    // This retry requests a fund reload only.
                    EmptyDisbursementState({
                        onEvent(OnReloadFundClick.INSTANCE)
                    })
                }
            }

            // Fund loading and list loading both draw the same ButtonPreview(1) placeholder.
            CampaignDisbursementListViewModel.State.FundDisplayState.Loading ->
                ButtonPreview(1)

            is CampaignDisbursementListViewModel.State.FundDisplayState.Success ->
                DisbursementSummary(fundDisplayState.header, onRetry = {
                    onEvent(OnSeeBottomSheetClick.INSTANCE)
                })
        }
        when (state.listDisplayState) {
            // An empty list shows the empty-disbursement icon and message over the remaining
            // space.
            CampaignDisbursementListViewModel.State.ListDisplayState.Empty ->
                CampaignText(
                    icon = R.drawable.empty_disbursement,
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(R.string.campaign_detail_empty_disbursements)
                )

            // Retrying from the list error panel emits OnReloadDisbursementClick, not a fund
            // reload.
            ListDisplayState.Error ->
                showErrorPanel(modifier = Modifier.fillMaxSize(), R.drawable.empty_disbursement) {
                    onEvent(OnReloadDisbursementClick.INSTANCE)
                }

            ListDisplayState.Loading -> ButtonPreview(1)

            // Success hands the whole state to DisbursementBottomSheet.
            ListDisplayState.Success -> DisbursementBottomSheet(state = state, onEvent)
        }
    }
}
