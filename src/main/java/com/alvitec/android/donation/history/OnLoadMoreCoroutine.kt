/*
 * Loads a further page using the cursor string from an earlier result. Failures here do not
 * replace the list already on screen.
 */
package com.alvitec.android.donation.history

import app.donation4.DonationHistoryResultError
import app.donation4.DonationHistoryResultSuccess
import app.donation4.EmptyDonationHistoryResult
import donation3.GetDonationListPage
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListEffect

internal suspend fun DonationHistoryListViewModel.onLoadMore(nextPage: String) {
    when (val res = donationHistoryUseCase.execute(GetDonationListPage.Params(nextPage))) {
        is EmptyDonationHistoryResult -> { /*ignore*/ }
        is DonationHistoryResultError -> sendEffect(DonationHistoryListEffect.ShowMessage(message = res.errorMessage))
        is DonationHistoryResultSuccess -> {
            // This is the same handler as the first load, passing along the new cursor for the
            // next page.
            handleDonations(res.donationHistory, res.next)
        }
    }
}
