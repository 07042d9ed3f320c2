/*
 * Handles the error view's try-again button by choosing between retrying the load and leaving
 * through the deferred deep link.
 */
package com.alvitec.android.personalization.campaign

import com.alvitec.android.commonui.view.ErrorStateView
import view.extensions.hide

class ErrorRetryListener (val activity: PersonalizationCampaignActivity) : ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        val currentState = activity.viewModel.stateLiveData.value
        // Only the plain Error state retries. ErrorHome, any other state and a null state value
        // all go to the deferred deep link instead.
        if (currentState?.displayState == CampaignViewModel.State.DisplayState.Error) {
            activity.sendIntent(CampaignViewModel.Intent.Retry)
        } else {
            activity.deferredDeepLinkHandler.handleDeferredDeepLink(activity)
        }
        // The error view is hidden in both branches.
        activity.binding.errorView.hide()
    }
}
