/*
 * Holds one onboarding step from JSON; it has no mapper of its own, and PersonalizationStateEntity
 * converts it to OnBoardingModel.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnBoardingEntity(
    @SerializedName("url")
    val url: String,
    @SerializedName("step")
    val step: String,
    @SerializedName("is_set")
    val isSet: Boolean
)
