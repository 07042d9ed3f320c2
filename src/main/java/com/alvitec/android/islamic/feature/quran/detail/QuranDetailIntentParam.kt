/*
 * Says what the detail screen opens: a whole surah, one ayah within a surah, or the last-read
 * entry. @Parcelize makes each case Parcelable so it can travel in Intent extras.
 */
package com.alvitec.android.islamic.feature.quran.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface QuranDetailIntentParam : Parcelable {

    @Parcelize
    data class OpenBookmark(
        val surahId: Int,
        val ayahNumber: Int
    ) : QuranDetailIntentParam

    @Parcelize
    data class OpenSurah(val surahId: Int) : QuranDetailIntentParam

    @Parcelize
    data object OpenLastRead : QuranDetailIntentParam
}
