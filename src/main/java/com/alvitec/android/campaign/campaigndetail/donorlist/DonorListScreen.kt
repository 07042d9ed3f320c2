/*
 * Lays out the donor list page as a column: the count toolbar, then sort chips or a spacer, then
 * one content pane chosen by state.displayState. Success shows DonorListBody, Loading a shimmer,
 * Empty a first-donor prompt and Error an error panel with a retry. Every user action leaves as a
 * ViewIntent through onAction; the screen holds no state of its own.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import app.campaign4.CampaignText
import components.ShimmerComponent
import components.showErrorPanel
import app.ui.SortChips
import ui.theme2.DonationSpacing
import ui.theme2.SizeTokens
import theme.SizedSpacer

@Composable
fun DonorListScreen(
    donorParam: CampaignDonorParam,
    onAction: (CampaignDonorListViewModel.ViewIntent) -> Unit,
    state: CampaignDonorListViewModel.State,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The back arrow only sends BackButtonClicked; it does not close the activity itself.
        DonorCountTitle(param = donorParam, onBack = { onAction(CampaignDonorListViewModel.ViewIntent.BackButtonClicked) })
        // Sorting is not offered for insurance campaigns
        if (!donorParam.isInsurance()) {
            // Each chip choice is forwarded as DonorSortOptionSelected carrying the chosen option.
            SortChips(
                Modifier.padding(DonationSpacing.contentPadding),
                onSelectSort = {
                    onAction(CampaignDonorListViewModel.ViewIntent.DonorSortOptionSelected(it))
                })
        } else {
            // Insurance campaigns get a medium spacer instead, keeping a gap between the toolbar
            // and the content.
            SizedSpacer(SizeTokens.MEDIUM)
        }

        when (state.displayState) {
            CampaignDonorListViewModel.State.DisplayState.Success -> {
                DonorListBody(state, onAction)
            }

            CampaignDonorListViewModel.State.DisplayState.Loading -> {
                ShimmerComponent()
            }

            CampaignDonorListViewModel.State.DisplayState.Empty -> {
                // Icon and text both follow isInsurance, so insurance campaigns get the tabarru
                // icon with contributor wording and all others the donation icon with donor
                // wording.
                val icon = if (donorParam.isInsurance()) {
                    R.drawable.empty_tabarru
                } else {
                    R.drawable.empty_donation
                }
                val text = if (donorParam.isInsurance()) {
                    stringResource(R.string.campaign_detail_be_the_first_contributor)
                } else {
                    stringResource(R.string.campaign_detail_be_the_first_donor)
                }
                CampaignText(
                    icon = icon,
                    modifier = Modifier.fillMaxWidth(),
                    title = text
                )
            }

            CampaignDonorListViewModel.State.DisplayState.Error -> {
                // Refresh sends ReloadFetch, and the panel's drawable is the same for every
                // campaign type.
                showErrorPanel(
                    modifier = Modifier.fillMaxWidth(),
                    icon = R.drawable.empty_updates,
                    onRefresh = { onAction(CampaignDonorListViewModel.ViewIntent.ReloadFetch) })
            }
        }
    }
}
