/*
 * Reducer that replaces the displayed list with the given items, keeping only the first item for
 * each distinct getText value. It sets the list display state from whether recaps is empty.
 */
package com.alvitec.android.campaign.campaigndetail.disbursementlist

import app.campaign.screen.CampaignDisbursementUpdateItemViewModel
import app.ui.actions.TextProvider
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State
import com.alvitec.android.campaign.campaigndetail.disbursementlist.CampaignDisbursementListViewModel.State.ListDisplayState

class DedupDisbursementsReducer(
    private val items: List<TextProvider>,
    private val recaps: List<CampaignDisbursementUpdateItemViewModel>
) : (State) -> State {
    override fun invoke(_state: State): State {
        val uniqueNameSet = hashSetOf<String>()
        val disbursementItems = mutableListOf<TextProvider>()

        // Input order is kept; for example, texts A, B, A give the list [A, B].
        items.forEach { item ->
            if (item.getText() !in uniqueNameSet) {
                uniqueNameSet += item.getText()
                disbursementItems += item
            }
        }


        // The display state follows recaps, not the filtered items, so an empty items list can
        // still yield Success.
        return _state.copy(
            displayItems = disbursementItems,
            listDisplayState = if (recaps.isEmpty()) ListDisplayState.Empty else ListDisplayState.Success
        )
    }
}
