package com.alvitec.android.islamic.feature.quran.detail


/**
 * Closes the ayah options sheet, keeping every other field unchanged.
 */
val DefaultStateUpdate: (QuranDetailState) -> QuranDetailState = {
  it.copy(isAyahOptionsShown = false)
}
