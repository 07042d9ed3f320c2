/*
 * Reducer that sets title to the current surah's Latin name and subtitle to the next surah's, or
 * null if there is none.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplay.DisplayAction

fun PageStateUpdate(event: DisplayAction.UpdateSurahInfo): (QuranDetailState) -> QuranDetailState = {
  it.copy(
    title = event.currentSurah.latinName,
    subtitle = event.nextSurah?.latinName
  )
}
