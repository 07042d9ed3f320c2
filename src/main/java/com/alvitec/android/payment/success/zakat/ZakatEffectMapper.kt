package com.alvitec.android.payment.success.zakat

import events.DonateToOtherCampaignClick
import events.GoToDonationStatusClick
import donation.event3.StreakCalendarClick
import events.ToolbarCloseClick
import donation.event3.UiEvent

class ZakatEffectMapper(
    private val viewModel: MelteBexViewModel
) : (UiEvent) -> Unit {
    /**
     * Translates each UI event into the matching view model intent; StreakCalendarClick becomes
     * SeeCalendarStreakClicked.
     */
    override fun invoke(event: UiEvent) {
        when (event) {
            DonateToOtherCampaignClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.DonateToOtherCampaignClick)
            }
            GoToDonationStatusClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.GoToDonationStatusClick)
            }
            ToolbarCloseClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.ToolbarCloseClick)
            }
            StreakCalendarClick -> {
                viewModel.handleIntent(MelteBexViewModel.Intent.SeeCalendarStreakClicked)
            }
        }
    }
}
