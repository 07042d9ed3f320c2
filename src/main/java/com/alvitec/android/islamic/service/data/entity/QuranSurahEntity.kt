/*
 * Holds one surah record with every field nullable; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.alvitec.android.islamic.service.data.entity

import androidx.annotation.Keep

@Keep
data class QuranSurahEntity(

    val id: Int?,
    val ayah: Int?,
    val page: Int?,
    val latin: String?,
    val arabic: String?,
    val location: String?,
    val bismillah: String?,
    val description: String?,
    val translation: String?

)
