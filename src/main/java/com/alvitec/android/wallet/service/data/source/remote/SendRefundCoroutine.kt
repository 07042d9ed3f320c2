/*
 * Copies a SendRefundParam into a SendRefundRequest, posts it through the data source's
 * RefundService and maps the response with toNetworkResultGeniError.
 */
package com.alvitec.android.wallet.service.data.source.remote

import app.network.resultmap.toNetworkResultGeniError
import app.refund.SendRefundParam
import refund.RefundRemoteDataSourceImpl

/**
 * Named arguments keep this mapping correct even if the data class properties are reordered.
 */
suspend fun sendRefund(
  sendParams: SendRefundParam,
  dataSource: RefundRemoteDataSourceImpl
) = (
  dataSource.refundService.requestRefund(
    RefundService.SendRefundRequest(
      bankAccountNumber = sendParams.bankAccountNumber,
      bankCode = sendParams.bankCode,
      amount = sendParams.amount,
      ignoreSendOtp = sendParams.ignoreSendOtp
    )
  )
).toNetworkResultGeniError()
