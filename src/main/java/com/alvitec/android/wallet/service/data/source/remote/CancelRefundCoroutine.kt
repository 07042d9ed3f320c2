/*
 * Cancels a refund by disbursement id through the data source's RefundService, then maps the
 * response with toNetworkResultGeniError.
 */
package com.alvitec.android.wallet.service.data.source.remote

import app.network.resultmap.toNetworkResultGeniError
import refund.RefundRemoteDataSourceImpl

suspend fun cancelRefund(
  dataSource: RefundRemoteDataSourceImpl,
  disbursementId: Int
) = (
  dataSource.refundService.cancelRefund(RefundService.CancelRefundRequest(disbursementId))
).toNetworkResultGeniError()
