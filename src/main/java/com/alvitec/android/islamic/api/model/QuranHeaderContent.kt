package com.alvitec.android.islamic.api.model

import J8.b_2
import androidx.annotation.Keep

/**
 * No field has a default, so every value must be passed explicitly and may be null.
 */
@Keep
data class QuranHeaderContent(
    @b_2("image_url") val imageUrl: String?,
    val title: String?,
    val description: String?
)
