/*
 * Gson-mapped header settings; when built in Kotlin without arguments, isDefault is true and the
 * URL and title are empty.
 */
package com.alvitec.android.islamic.api.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class IslamicHeaderContent(
    @SerializedName("is_default") val isDefault: Boolean? = true,
    @SerializedName("custom_image_url") val customImageUrl: String = "",
    val title: String = ""
)
