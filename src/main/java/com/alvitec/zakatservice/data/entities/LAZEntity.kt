/*
 * Gson maps two strings of registered LAZ ids, one for fitrah, from snake_case JSON keys.
 */
package com.alvitec.zakatservice.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LAZEntity(
    @SerializedName("registered_laz_ids")
    val registeredLazIds: String,
    @SerializedName("registered_laz_fitrah_ids")
    val registeredLazFitrahIds: String
)
