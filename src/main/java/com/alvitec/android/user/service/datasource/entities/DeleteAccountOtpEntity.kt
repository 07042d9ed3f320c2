/*
 * Parses the retry wait returned for a delete-account OTP and converts it to DeleteAccountOtp.
 */
package com.alvitec.android.user.service.datasource.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import auth.DeleteAccountOtp

@Keep
data class DeleteAccountOtpEntity(
    @SerializedName("remaining_retry_time")
    val remainingRetryTime: Int?
) {
    /**
     * A missing remaining_retry_time becomes 30, so the model always gets a number.
     */
    fun toDeleteAccountOtp() = DeleteAccountOtp(remainingRetryTime ?: 30)
}
