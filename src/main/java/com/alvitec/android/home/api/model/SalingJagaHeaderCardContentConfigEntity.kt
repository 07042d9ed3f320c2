/*
 * Gson model holding optional header card content for each status; the grace_period and auto_end
 * JSON keys map to camelCase fields, and other keys match property names.
 */
package com.alvitec.android.home.api.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.alvitec.android.home.service.data.remote.entities.HeaderCardContentEntity

@Keep
data class SalingJagaHeaderCardContentConfigEntity(
    val inactive: HeaderCardContentEntity?,
    val active: HeaderCardContentEntity?,
    @SerializedName("grace_period")
    val gracePeriod: HeaderCardContentEntity?,
    val expired: HeaderCardContentEntity?,
    @SerializedName("auto_end")
    val autoEnd: HeaderCardContentEntity?
)
