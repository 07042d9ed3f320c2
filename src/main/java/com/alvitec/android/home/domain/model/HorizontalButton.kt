/*
 * Carries the same five Gson-mapped fields as CategoryButton: title, image URL, integer status,
 * deeplink and type.
 */
package com.alvitec.android.home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HorizontalButton(
    @SerializedName("title")
    val title: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("deeplink")
    val deeplink: String,

    @SerializedName("type")
    val type: String
)
