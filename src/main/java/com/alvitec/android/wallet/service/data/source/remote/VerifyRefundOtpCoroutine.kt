/*
 * Verifies a refund OTP through the data source's RefundService, then maps the response with
 * toNetworkResultGeniError.
 */
package com.alvitec.android.wallet.service.data.source.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.commonmodel.OtpType
import refund.RefundRemoteDataSourceImpl

/**
 * Only otpType.value is sent, as the otp_channel field.
 */
suspend fun verifyRefundOtp(
  otpCode: String,
  otpType: OtpType,
  dataSource: RefundRemoteDataSourceImpl
) = (
  dataSource.refundService.verifyRefundOtp(
    RefundService.VerifyRefundOtpRequest(
      otpCode,
      otpType.value
    )
  )
).toNetworkResultGeniError()
