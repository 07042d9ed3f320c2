/*
 * Reducer that replaces only the display items in the view state with those carried by a
 * SetupCampaignDisplayItems action.
 */
package com.alvitec.android.campaign.initiative

import com.alvitec.android.campaign.initiative.InitiativeViewModel.ViewState
import domain.InitiativeUseCase.InitiativePageAction

class SetStateHandler(private val event: InitiativePageAction) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        // Any other action type throws ClassCastException.
        val action = (event as InitiativePageAction.SetupCampaignDisplayItems)
        return state.copy(
            displayItems = action.displayItems
        )
    }
}
