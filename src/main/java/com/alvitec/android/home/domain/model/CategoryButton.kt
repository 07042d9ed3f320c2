/*
 * Holds a category button's title, image URL, integer status, deeplink and type, mapped by Gson
 * from snake_case JSON keys such as image_url.
 */
package com.alvitec.android.home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CategoryButton(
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
