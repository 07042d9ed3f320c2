/*
 * Bridges screen UI events to view-model intents: each of four event types is forwarded through
 * handleIntent as its matching intent, and StreakCalendarClick is renamed to
 * SeeCalendarStreakClicked on the way.
 */
package com.alvitec.android.payment.success.zakat

import donation.event3.DonateToOtherCampaignClick
import donation.event3.GoToDonationStatusClick
import donation.event3.StreakCalendarClick
import donation.event3.ToolbarCloseClick
import donation.event3.UiEvent

class ZakatEffectMapper(
    private val viewModel: MelteBexViewModel
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        // Any UiEvent not matched by these branches is ignored without calling the view model.
        when (event) {
            is DonateToOtherCampaignClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.DonateToOtherCampaignClick)
            }
            is GoToDonationStatusClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.GoToDonationStatusClick)
            }
            is ToolbarCloseClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.ToolbarCloseClick)
            }
            is StreakCalendarClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.SeeCalendarStreakClicked)
            }
        }
    }
}
