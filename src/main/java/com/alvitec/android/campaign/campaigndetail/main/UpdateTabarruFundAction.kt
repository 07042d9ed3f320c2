/*
 * Writes a tabarru fund state into the first CampaignNonRegularSummary screen of the view model
 * while holding its mutex; without such a screen nothing changes.
 */
package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState
import campaign.detail2.TabarruFundState
import kotlinx.coroutines.sync.withLock

class UpdateTabarruFundAction(
    private val viewModel: CampaignDetailViewModel,
    private val tabarruFundInput: TabarruFundState
) {
    suspend fun execute() {
        // Locking the same mutex as the pool-of-fund update keeps the two read-and-replace steps
        // from interleaving.
        viewModel.mutex.withLock {
            val tabarruFund = tabarruFundInput
            val campaignSummary = viewModel.state.screens
                .filterIsInstance<CampaignScreenState.CampaignNonRegularSummary>().firstOrNull()
            if (campaignSummary != null) {
                viewModel.updateCampaignScreen(
                    campaignSummary.copy(
                        tabarruFundState = tabarruFund
                    )
                )
            }
        }
    }
}
