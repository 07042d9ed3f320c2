/*
 * Handles the error view's try-again tap by reading the activity view model's current view state.
 * A go-home error sends ButtonGoToHomePageTapped with the campaign id, a retry error sends
 * ButtonTryAgainTapped, and every other state does nothing.
 */
package com.alvitec.android.payment.summary.prelisted

import app.donation.state2.PreListedEvent
import com.alvitec.android.commonui.view.ErrorStateView

class RetryClickListener(private val activity: PreListedSummaryActivity) : ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        val viewModel = activity.viewModel
        // This is null before the LiveData holds a value, which matches none of the branches, so
        // the tap is ignored.
        val state = viewModel.stateLiveData.value?.viewState

        if (state == PreListedSummaryViewModel.SummaryState.ShowErrorGoToHome) {
            activity.sendIntent(PreListedEvent.ButtonGoToHomePageTapped(activity.campaignId.toString()))
        } else if (state == PreListedSummaryViewModel.SummaryState.ShowErrorWithRetry) {
            activity.sendIntent(PreListedEvent.ButtonTryAgainTapped)
        } else if (state == PreListedSummaryViewModel.SummaryState.Initial ||
            state == PreListedSummaryViewModel.SummaryState.Loading ||
            state == PreListedSummaryViewModel.SummaryState.ShowSummary ||
            state == PreListedSummaryViewModel.SummaryState.ShowSummaryBanner) {
        }
    }
}
