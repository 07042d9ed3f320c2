/*
 * A state reducer that swaps in a new status and item list together and keeps the other fields.
 */
package com.alvitec.android.donation.history

import app.common.usecase.CampaignInfoItem
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState.DonationHistoryListStatus

internal class StatusStateUpdate(val status: DonationHistoryListStatus, val items: List<CampaignInfoItem>) :
    (DonationHistoryListState) -> DonationHistoryListState {
    override fun invoke(state: DonationHistoryListState): DonationHistoryListState {
        // Both fields are set in one copy, so render never sees the new status paired with the old
        // list.
        return state.copy(status = status, items = items)
    }
}
