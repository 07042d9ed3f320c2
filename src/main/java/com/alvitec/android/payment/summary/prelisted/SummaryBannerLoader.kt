/*
 * A state reducer that takes the pre-listed summary state and returns a copy with the view
 * switched to the summary-banner state and the banner read from the view model's summaryConfig.
 */
package com.alvitec.android.payment.summary.prelisted

import app.donation.state2.PreListedSummaryState
import com.alvitec.android.payment.config.getSummaryBanner

class SummaryBannerLoader(val viewModel: PreListedSummaryViewModel) :
    Function1<PreListedSummaryState, PreListedSummaryState> {

    override fun invoke(state: PreListedSummaryState): PreListedSummaryState {
        return state.copy(
            viewState = PreListedSummaryViewModel.SummaryState.ShowSummaryBanner,
            summaryBanner = viewModel.summaryConfig.getSummaryBanner()
        )
    }
}
