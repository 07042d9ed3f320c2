/*
 * Loads the category list from donationConfig and stores it with an info box mode: CONTENT when at
 * least one category is returned, ERROR when the list is empty.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import infobox.InfoBoxState
import com.alvitec.android.donation.api.model.TorteVexCategory
import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel.State

internal suspend fun TorteVexPaymentMainViewModel.fetchCategories() {
    val categories = donationConfig.getCategories()
    val infoBoxState = if (categories.isNotEmpty()) {
        InfoBoxState.CONTENT
    } else {
        InfoBoxState.ERROR
    }

    // An empty list is still written to categories, replacing any earlier list.
    updateState(SetCategoriesState(infoBoxState, categories))
}

private class SetCategoriesState(
    private val infoBoxState: InfoBoxState,
    private val categories: List<TorteVexCategory>
) : (State) -> State {
    override fun invoke(state: State) =
        state.copy(
            infoBoxState = infoBoxState,
            categories = categories
        )
}
