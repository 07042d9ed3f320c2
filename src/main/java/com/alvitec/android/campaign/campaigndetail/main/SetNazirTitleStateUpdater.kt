/*
 * A state updater that replaces sheetContent with a content sheet titled by the nazir title
 * string. The string is looked up through the view model's resource provider on each invocation.
 * All other state fields are copied unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.main

import com.alvitec.android.campaign.R
import unnamed.SheetContent

internal class SetNazirTitleStateUpdater(private val viewModel: CampaignDetailViewModel) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(
        prev: CampaignDetailViewModel.CampaignDetailState
    ): CampaignDetailViewModel.CampaignDetailState {
        return prev.copy(
            sheetContent = SheetContent.ContentSheet(
                title = viewModel.contributorTitleProvider.resourceProvider.getString(
                    R.string.wakaf_campaign_nazir_title
                )
            )
        )
    }
}
