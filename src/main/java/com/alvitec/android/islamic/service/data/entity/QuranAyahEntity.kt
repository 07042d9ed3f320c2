/*
 * Ayah record with juz, page, surah id, Latin and Arabic text and translation, all nullable.
 */
package com.alvitec.android.islamic.service.data.entity

import androidx.annotation.Keep

@Keep
data class QuranAyahEntity(
    val id: Int?,
    val juz: Int?,
    val ayah: Int?,
    val page: Int?,
    val latin: String?,
    val arabic: String?,
    val endAyah: String?,
    val surahId: Int?,
    val translation: String?
)
