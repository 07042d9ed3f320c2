/*
 * Gson-mapped activation check whose is_active flag is held as status and wrapped into the domain
 * SubscriptionStatus by toStatus.
 */
package com.alvitec.android.autodebitservice.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.autodebitservice.domain.model.SubscriptionStatus

@Keep
data class SubscriptionStatusEntity(
    @SerializedName("is_active")
    val status: Boolean
) {

    fun toStatus(): SubscriptionStatus = SubscriptionStatus(status)
}
