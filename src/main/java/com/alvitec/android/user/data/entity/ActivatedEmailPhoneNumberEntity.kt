/*
 * Maps a response that Gson reads under snake_case keys onto the ActivatedEmailPhoneNumber domain
 * model, copying the other-user flag, full name and organization status across in the same order.
 */
package com.alvitec.android.user.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.domain.model.ActivatedEmailPhoneNumber

@Keep
class ActivatedEmailPhoneNumberEntity(
    @SerializedName("is_other_active_user")
    val isOtherActiveUser: Boolean,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("organization_status")
    val organizationStatus: String
) {

    fun toActivatedEmailPhoneNumber() = ActivatedEmailPhoneNumber(
        isOtherActiveUser,
        fullName,
        organizationStatus
    )

}
