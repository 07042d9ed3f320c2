/*
 * A state updater that sets isEnabled to the value given at construction and copies all other
 * fields unchanged.
 */
package com.alvitec.android.campaign.campaigndetail.main

internal class SetEnabledStateUpdater(private val enabled: Boolean) :
    (CampaignDetailViewModel.CampaignDetailState) -> CampaignDetailViewModel.CampaignDetailState {
    override fun invoke(
        prev: CampaignDetailViewModel.CampaignDetailState
    ): CampaignDetailViewModel.CampaignDetailState = prev.copy(
        isEnabled = enabled
    )
}
