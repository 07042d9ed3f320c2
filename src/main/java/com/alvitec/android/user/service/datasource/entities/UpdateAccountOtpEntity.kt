/*
 * Gson reads username_token and remaining_retry_time into this, and toUpdateAccountOtp maps it to
 * the UpdateAccountOtp model.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import auth.UpdateAccountOtp
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateAccountOtpEntity(
    @field:SerializedName("username_token")
    val userNameToken: String,
    @field:SerializedName("remaining_retry_time")
    val remainingRetryTime: Int?
) {
    /**
     * A null or absent remaining_retry_time becomes 30; any value that is sent, even 0, passes
     * through as is.
     */
    fun toUpdateAccountOtp(): UpdateAccountOtp {
        return UpdateAccountOtp(
            userNameToken = userNameToken,
            remainingRetryTime = remainingRetryTime ?: 30
        )
    }
}
