/*
 * Writes a pool-of-fund display state into the matching campaign summary screen held by the view
 * model, under its shared mutex. An ON_GOING phase targets the first CampaignRegularSummary and
 * sets its poolOfFundState; any other phase targets the first CampaignNonRegularSummary and sets
 * its remainingFundState.
 */
package com.alvitec.android.campaign.campaigndetail.main

import app.campaign.screen.CampaignScreenState
import campaign.detail2.CampaignPhase
import campaign.detail2.PoolOfFundState
import kotlinx.coroutines.sync.withLock

class UpdatePoolOfFundDisplayAction(
    private val sourceViewModel: CampaignDetailViewModel,
    private val poolTypeInput: CampaignPhase,
    private val fundDisplayInput: PoolOfFundState
) {
    /**
     * Suspends until the mutex is free; withLock releases it even if updateCampaignScreen throws.
     */
    suspend fun execute() {
        // The shared view-model mutex makes the read of state.screens and the updateCampaignScreen call one
        // step, so actions holding the same lock cannot interleave and overwrite each other's
        // copy.
        sourceViewModel.mutex.withLock {
            val poolType = poolTypeInput
            val fundDisplay = fundDisplayInput
            // Only ON_GOING selects the regular summary; every other CampaignPhase value takes the
            // else branch.
            if (poolType == CampaignPhase.ON_GOING) {
                // Only the first regular summary is updated; any later ones of that type are left
                // as they are.
                val campaignRegular = sourceViewModel.state.screens
                    .filterIsInstance<CampaignScreenState.CampaignRegularSummary>().firstOrNull()
                // With no regular summary in screens, the call ends without changing anything.
                if (campaignRegular != null) {
                    sourceViewModel.updateCampaignScreen(
                        campaignRegular.copy(
                            poolOfFundState = fundDisplay
                        )
                    )
                }
            } else {
                // Again only the first match is used, and a missing one makes the call a no-op.
                val campaignNonRegular = sourceViewModel.state.screens
                    .filterIsInstance<CampaignScreenState.CampaignNonRegularSummary>().firstOrNull()
                if (campaignNonRegular != null) {
                    sourceViewModel.updateCampaignScreen(
                        campaignNonRegular.copy(
                            remainingFundState = fundDisplay
                        )
                    )
                }
            }
        }
    }
}
