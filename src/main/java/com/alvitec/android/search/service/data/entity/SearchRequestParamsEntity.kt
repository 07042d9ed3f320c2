/*
 * Carries search request parameters. Gson uses collection_name and per_page as the key names, and
 * q as is.
 */
package com.alvitec.android.search.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchRequestParamsEntity(
    @SerializedName("collection_name") val collectionName: String,
    @SerializedName("per_page") val perPage: Int,
    val q: String,
)
