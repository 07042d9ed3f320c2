/*
 * Holds one help topic parsed by Gson, mapping the JSON keys icon_url and link_url.
 */
package com.alvitec.android.help.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HelpTopic(
    val title: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("link_url") val linkUrl: String
)
