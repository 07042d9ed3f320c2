/*
 * Cached bookmark entry for one ayah, carrying its surah's id and name; order defaults to 0.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class QuranBookmarkAyahLocalEntity(
    val order: Int = 0,
    val id: Int,
    val surahId: Int,
    val surahName: String,
    val number: Int
)
