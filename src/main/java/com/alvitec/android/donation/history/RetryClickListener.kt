/*
 * A try-again handler for the error view: it hides that view and sends the Init intent to reload
 * from the start.
 */
package com.alvitec.android.donation.history

import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.donation.databinding.ActivityDonationHistoryListBinding
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListIntent
import view.extensions.hide

internal class RetryClickListener(
    private val binding: ActivityDonationHistoryListBinding, private val activity: DonationHistoryListActivity
) : ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        // The error view is hidden at once, before the view model emits a new state; the Loading
        // render would hide it too.
        binding.errorView.hide()
        activity.sendIntent(DonationHistoryListIntent.Init(tag = DonationHistoryListActivity.TAG))
    }
}
