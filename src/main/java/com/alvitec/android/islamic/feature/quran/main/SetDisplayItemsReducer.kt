/*
 * Reducer object that swaps only displayItems in QuranMainViewModel.State for the list it was
 * built with, leaving the other fields as they were.
 */
package com.alvitec.android.islamic.feature.quran.main

import app.display.DisplayItem
import kotlinx.collections.immutable.ImmutableList

class SetDisplayItemsReducer(
    private val displayItems: ImmutableList<DisplayItem>
): (QuranMainViewModel.State) -> QuranMainViewModel.State {
    override fun invoke(state: QuranMainViewModel.State): QuranMainViewModel.State {
        return state.copy(
            displayItems = displayItems
        )
    }
}
