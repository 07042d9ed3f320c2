/*
 * Holds two registered ID strings, which Gson reads from snake_case JSON keys; `@Keep` stops the
 * class being stripped.
 */
package com.alvitec.android.zakat.service.data.entity

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class LAZEntity(
    @SerializedName("registered_laz_ids") val registeredLazIds: String,
    @SerializedName("registered_laz_fitrah_ids") val registeredLazFitrahIds: String
)
