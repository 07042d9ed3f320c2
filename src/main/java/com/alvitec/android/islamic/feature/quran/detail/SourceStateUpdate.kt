/*
 * Reducer that shows or hides translations to match the view model's translation setting.
 */
package com.alvitec.android.islamic.feature.quran.detail

fun SourceStateUpdate(source: QuranDetailViewModel): (QuranDetailState) -> QuranDetailState = {
  it.copy(isTranslationVisible = source.settings.translation.isEnabled())
}
