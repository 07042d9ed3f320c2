/*
 * Holds a Quran header's image URL, title and description as parsed by Gson, and any of them may
 * be null.
 */
package com.alvitec.android.islamic.api.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class QuranHeaderContent(
    @SerializedName("image_url") val imageUrl: String?,
    val title: String?,
    val description: String?
)
