/*
 * Copies the OTP send result, a success flag and a token, into the SendOtp domain model.
 */
package com.alvitec.android.user.data.entity

import androidx.annotation.Keep
import com.alvitec.android.user.domain.model.auth.SendOtp

@Keep
class SendOtpEntity(
    val success: Boolean,
    val uuidToken: String
) {
    fun toSendOtp() = SendOtp(
        success,
        uuidToken
    )
}
