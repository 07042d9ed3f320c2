/*
 * Gson model of a category, mapping JSON icon_url to iconUrl.
 */
package com.alvitec.android.donation.api.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TorteVexCategory(
    val name: String,
    @SerializedName("icon_url") val iconUrl: String,
)
