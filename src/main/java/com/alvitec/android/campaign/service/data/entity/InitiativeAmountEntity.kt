/*
 * Gson maps the JSON key count onto amount, leaving it null when absent.
 */
package com.alvitec.android.campaign.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class InitiativeAmountEntity(
    @SerializedName("count")
    val amount: Long?
)
