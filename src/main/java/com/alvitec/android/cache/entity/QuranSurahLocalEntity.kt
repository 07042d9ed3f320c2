/*
 * Cached surah metadata: ayah count, Latin, Arabic and translated names, Makkiyah flag, and
 * whether it starts with Bismillah.
 */
package com.alvitec.android.cache.entity

import androidx.annotation.Keep

@Keep
data class QuranSurahLocalEntity(
    val id: Int,
    val ayahCount: Int,
    val latinName: String,
    val arabicName: String,
    val nameTranslation: String,
    val isMakkiyah: Boolean,
    val isStartWithBismillah: Boolean
)
