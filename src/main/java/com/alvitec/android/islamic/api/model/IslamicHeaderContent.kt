package com.alvitec.android.islamic.api.model

import J8.b_2
import androidx.annotation.Keep

/**
 * isDefault defaults to true but is nullable, so null must be handled apart from false.
 */
@Keep
data class IslamicHeaderContent(
    @b_2("is_default") val isDefault: Boolean? = true,
    @b_2("custom_image_url") val customImageUrl: String = "",
    val title: String = ""
)
