/*
 * Reducer that marks the state as loading and keeps every other field as it is.
 */
package com.alvitec.android.islamic.feature.quran.detail

val LoadingStateUpdate: (QuranDetailState) -> QuranDetailState = {
  it.copy(isLoading = true)
}
