/*
 * Returns a reducer that stores the back press's first visible ayah index as scrollIndex.
 */
package com.alvitec.android.islamic.feature.quran.detail

fun AyahIndexStateUpdate(index: QuranDetailAction.BackPressed): (QuranDetailState) -> QuranDetailState = {
  it.copy(scrollIndex = index.firstVisibleAyahIndex)
}
