/*
 * Returns a reducer that copies the action's displayState into the state and keeps every other
 * field.
 */
package com.alvitec.android.islamic.feature.quran.detail

import app.quran.loadmore.GetInitialDisplay.DisplayAction

fun DataStateUpdate(data: DisplayAction.UpdateDisplayState): (QuranDetailState) -> QuranDetailState = {
  it.copy(displayState = data.displayState)
}
