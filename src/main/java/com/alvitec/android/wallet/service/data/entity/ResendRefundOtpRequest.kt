/*
 * Request body carrying the OTP channel under the otp_channel JSON key.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResendRefundOtpRequest(
    @SerializedName("otp_channel")
    val otpChannel: String
)
