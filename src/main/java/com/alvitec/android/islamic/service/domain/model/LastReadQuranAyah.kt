/*
 * Marks where reading stopped: surah name and id, plus ayah number.
 */
package com.alvitec.android.islamic.service.domain.model

import androidx.annotation.Keep

@Keep
data class LastReadQuranAyah(

    val surahName: String,
    val surahId: Int,
    val ayahNumber: Int

)
