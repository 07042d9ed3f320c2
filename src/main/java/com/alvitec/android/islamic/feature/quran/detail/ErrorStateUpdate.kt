/*
 * Returns a reducer that replaces displayItems with the items carried by the UpdateDisplayItems
 * action.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplay.DisplayAction

fun ErrorStateUpdate(error: DisplayAction.UpdateDisplayItems): (QuranDetailState) -> QuranDetailState = {
  it.copy(displayItems = error.displayItems)
}
