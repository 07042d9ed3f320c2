/*
 * Holds three Gson-mapped JSON fields, keyed by their snake_case names, and copies them in the
 * same order into the domain ActivatedEmailPhoneNumber.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.user.service.domain.model.ActivatedEmailPhoneNumber

@Keep
data class ActivatedEmailPhoneNumberEntity(
    @SerializedName("is_other_active_user")
    val isOtherActiveUser: Boolean,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("organization_status")
    val organizationStatus: String
) {
    fun toActivatedEmailPhoneNumber() =
        ActivatedEmailPhoneNumber(isOtherActiveUser, fullName, organizationStatus)
}
