package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplayUseCase.DisplayAction

/**
 * Only replaces displayItems with those carried by the action.
 */
fun ErrorStateUpdate(error: DisplayAction.UpdateDisplayItemsAction): (QuranDetailState) -> QuranDetailState = {
  it.copy(displayItems = error.displayItems)
}
