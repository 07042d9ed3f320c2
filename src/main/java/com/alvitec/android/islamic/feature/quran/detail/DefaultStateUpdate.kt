package com.alvitec.android.islamic.feature.quran.detail

import event.UiEvent

/**
 * Resets the event to Idle, keeping every other field unchanged.
 */
val DefaultStateUpdate: (QuranDetailState) -> QuranDetailState = {
  it.copy(event = UiEvent.Idle)
}
