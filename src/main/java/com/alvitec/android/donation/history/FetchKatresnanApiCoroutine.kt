/*
 * Loads the first page of donation history and turns the result into list state. An empty result
 * sets the Empty status with a shared default message. An error sets the Error status with the
 * result's message. A success goes to handleDonations together with the next-page cursor.
 */
package com.alvitec.android.donation.history

import app.donation4.DonationHistoryResultError
import app.donation4.DonationHistoryResultSuccess
import app.donation4.EmptyDonationHistoryResult
import com.alvitec.android.commonandroid.R as commonR
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState.DonationHistoryListStatus

internal suspend fun DonationHistoryListViewModel.fetchKatresnanApi() {
    // The use case is called with null rather than page params, which is unlike onLoadMore.
    when (val res = donationHistoryUseCase.executeSuspend(null)) {
        is EmptyDonationHistoryResult -> {
            setState {
                copy(status = DonationHistoryListStatus.Empty, message = resourceProvider.getString(commonR.string.default_empty_response_message))
            }
        }
        is DonationHistoryResultError -> setState {
            copy(status = DonationHistoryListStatus.Error, message = res.errorMessage)
        }
        is DonationHistoryResultSuccess -> {
            handleDonations(res.donationHistory, res.next)
        }
    }
}
