/*
 * Immutable cached record of one ayah: its position, Arabic text and numeral, translation, owning
 * surah id and bookmark flag.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class QuranAyahLocalEntity(
    val id: Int,
    val juz: Int,
    val page: Int,
    val number: Int,
    val arabic: String,
    val arabicNumber: String,
    val translation: String,
    val surahId: Int,
    val isBookmarked: Boolean
)
