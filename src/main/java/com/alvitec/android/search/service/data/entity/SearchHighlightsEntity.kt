/*
 * Describes a match highlight for one field. The JSON key matched_tokens maps to matchedTokens
 * through Gson.
 */
package com.alvitec.android.search.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchHighlightsEntity(
    val field: String?,
    @SerializedName("matched_tokens") val matchedTokens: List<String>?,
    val snippet: String?,
)
