package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep

/**
 * Unlike the other entities here, time has no @SerializedName key and may be null.
 */
@Keep
data class ReferralOtpEntity(
    val time: Int?
)
