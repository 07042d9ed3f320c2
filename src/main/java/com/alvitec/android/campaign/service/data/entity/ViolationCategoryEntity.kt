/*
 * Maps one violation category from the "id" and "name" keys; id is a String, not a number.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ViolationCategoryEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
)
