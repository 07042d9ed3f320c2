/*
 * Hides the error view and sends Retry to the love list view model, which reloads the list when
 * the user taps try again.
 */
package com.alvitec.android.campaign.lovelist

import com.alvitec.android.commonui.view.ErrorStateView
import view.extensions.hide

class ErrorRetryListener(
    private val activity: LoveListActivity
) : ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        activity.binding.errorView.hide()
        activity.sendIntent(LoveListViewModel.Intent.Retry)
    }
}
