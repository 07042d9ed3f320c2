/*
 * Request body naming the OTP channel, serialized by Gson under the otp_channel key.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestRefundOtpPostRequest(
    @SerializedName("otp_channel")
    val otpChannel: String
)
