/*
 * Holds a title and description read from JSON under the keys title and desc.
 */
package com.alvitec.android.kbpclaimservice.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ClaimSummary(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String
)
