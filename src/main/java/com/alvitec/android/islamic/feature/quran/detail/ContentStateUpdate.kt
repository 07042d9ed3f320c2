/*
 * Returns a reducer that puts a new ContentState at the event's index into content, which re-runs
 * the screen's page scroll.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplay.DisplayAction

fun ContentStateUpdate(event: DisplayAction.SetScroll): (QuranDetailState) -> QuranDetailState = {
  it.copy(content = QuranDetailState.ContentState(index = event.index))
}
