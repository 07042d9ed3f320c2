/*
 * A state reducer that replaces only the item list and keeps the status and message.
 */
package com.alvitec.android.donation.history

import app.common.usecase.CampaignInfoItem
import com.alvitec.android.donation.history.DonationHistoryListViewModel.DonationHistoryListState

internal class ItemsStateUpdate(private val items: List<CampaignInfoItem>) :
    (DonationHistoryListState) -> DonationHistoryListState {
    override fun invoke(state: DonationHistoryListState): DonationHistoryListState {
        // The list is replaced as a whole, not appended, so the caller must pass the full combined
        // list.
        return state.copy(items = items)
    }
}
