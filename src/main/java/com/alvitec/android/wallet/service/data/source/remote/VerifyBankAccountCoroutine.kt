/*
 * Asks the refund service to verify a bank account, then maps the response with
 * toNetworkResultGeniError.
 */
package com.alvitec.android.wallet.service.data.source.remote

import app.network.resultmap.toNetworkResultGeniError
import refund.RefundRemoteDataSourceImpl

/**
 * The arguments are passed by position, so they must stay in VerifyBankRequest's order: bankCode
 * first, then the account number.
 */
suspend fun verifyBankAccount(
  bankCode: String,
  bankAccountNumber: String,
  dataSource: RefundRemoteDataSourceImpl
) = (
  dataSource.refundService.verifyBankAccount(
    RefundService.VerifyBankRequest(
      bankCode,
      bankAccountNumber
    )
  )
).toNetworkResultGeniError()
