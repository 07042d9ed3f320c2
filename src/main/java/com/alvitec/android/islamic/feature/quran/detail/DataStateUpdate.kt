package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplayUseCase.DisplayAction

/**
 * Replaces displayState as a whole; other fields are kept.
 */
fun DataStateUpdate(data: DisplayAction.UpdateDisplayStateAction): (QuranDetailState) -> QuranDetailState = {
  it.copy(displayState = data.displayState)
}
