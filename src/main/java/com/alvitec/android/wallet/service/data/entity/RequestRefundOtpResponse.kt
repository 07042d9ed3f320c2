/*
 * Response whose send_otp_delay JSON value is read into retryTimeInSeconds, left null when the key
 * is absent.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestRefundOtpResponse(
    @SerializedName("send_otp_delay")
    val retryTimeInSeconds: Int?
)
