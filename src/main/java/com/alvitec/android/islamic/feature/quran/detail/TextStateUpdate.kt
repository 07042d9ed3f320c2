/*
 * Reducer that stores the given text and marks it visible in one step.
 */
package com.alvitec.android.islamic.feature.quran.detail

fun TextStateUpdate(text: String): (QuranDetailState) -> QuranDetailState = {
  it.copy(isTextVisible = true, text = text)
}
