/*
 * Turns a PurchaseDetail and a campaign id and title from the caller into an
 * InsurancePaymentSuccessParam. It formats the three money fields through the StringFormatter and
 * both timestamps through the DateFormatter, and writes the period as a number followed by a unit
 * word.
 */
package com.alvitec.android.payment.api.model

import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.util.toLongOrZero
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import formatting.StringFormatter

object PaymentSuccessMapper {

fun toInsurancePaymentSuccessParam(
    purchaseResponse: PurchaseDetail,
    currencyFormatter: StringFormatter,
    dateFormatter: DateFormatter,
    campaignId: String,
    campaignTitle: String,
): InsurancePaymentSuccessParam = with(purchaseResponse) {
  val total = currencyFormatter.formatDate(0, this.total.toLongOrZero())
  val amount = currencyFormatter.formatDate(0, this.amount.toLongOrZero())
  val fee = currencyFormatter.formatDate(0, this.fee.toLongOrZero())
  // paidAt is optional: when it is null the result's paidAt stays null instead of being formatted.
  val transactionTime = this.paidAt?.toLong()?.let {
    dateFormatter.formatEpoch(it, DateFormat.DATE_TIME)
  }
  val purchaseTime = dateFormatter.formatEpoch(this.createdAt, DateFormat.DATE_TIME)
  // Any unit other than day, month or year gives an empty period; for example, period 6 with unit
  // "month" becomes "6 bulan".
  val period = when (this.periodUnit) {
    "day" -> "${this.period} hari"
    "month" -> "${this.period} bulan"
    "year" -> "${this.period} tahun"
    else -> ""
  }
  val campaign = InsurancePaymentSuccessParam.Campaign(
      id = campaignId,
      title = campaignTitle
  )

  InsurancePaymentSuccessParam(
      total = total,
      amount = amount,
      fee = fee,
      channelImgUrl = this.channelImgUrl,
      channelName = this.channelName,
      status = this.status,
      paidAt = transactionTime,
      createdAt = purchaseTime,
      period = period,
      campaign = campaign,
  )
}
}
