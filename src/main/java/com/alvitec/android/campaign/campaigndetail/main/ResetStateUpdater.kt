/*
 * A state updater that sets isRefreshing to false and copies every other field unchanged. DEFAULT
 * is one shared instance, since the class has no fields.
 */
package com.alvitec.android.campaign.campaigndetail.main

internal class ResetStateUpdater : (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(
        prev: CampaignDetailViewModel.CampaignDetailState
    ): CampaignDetailViewModel.CampaignDetailState = prev.copy(
        isRefreshing = false
    )

    companion object {
        internal val DEFAULT = ResetStateUpdater()
    }
}
