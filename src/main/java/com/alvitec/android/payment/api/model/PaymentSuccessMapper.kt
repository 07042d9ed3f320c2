package com.alvitec.android.payment.api.model

import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.format.CurrencyFormatter
import app.util.toLongOrZero
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail

fun PurchaseDetail.toInsurancePaymentSuccessParam(
    currencyFormatter: CurrencyFormatter,
    dateFormatter: DateFormatter,
    campaignId: String,
    campaignTitle: String,
): InsurancePaymentSuccessParam {
  // Each amount is converted to Long, then formatted as rupiah with zero as the first argument.
  val total = currencyFormatter.formatRp(0, this.total.toLongOrZero())
  val amount = currencyFormatter.formatRp(0, this.amount.toLongOrZero())
  val fee = currencyFormatter.formatRp(0, this.fee.toLongOrZero())
  // paidAt may be null, and then transactionTime stays null instead of being formatted.
  val transactionTime = this.paidAt?.toLong()?.let {
    dateFormatter.formatEpoch(it, DateFormat.DATE_TIME)
  }
  val purchaseTime = dateFormatter.formatEpoch(this.createdAt, DateFormat.DATE_TIME)
  // Builds Indonesian text, e.g. period 3 with unit "month" gives "3 bulan". Any other unit gives
  // an empty string.
  val period = when (this.periodUnit) {
    "day" -> "${this.period} hari"
    "month" -> "${this.period} bulan"
    "year" -> "${this.period} tahun"
    else -> ""
  }
  val campaign = InsurancePaymentSuccessParam.Campaign(
      slug = campaignId,
      title = campaignTitle
  )

  return InsurancePaymentSuccessParam(
      total = total,
      amount = amount,
      admFeeAmount = fee,
      channelIcon = this.channelImgUrl,
      channelName = this.channelName,
      status = this.status,
      transactionTime = transactionTime,
      orderTime = purchaseTime,
      period = period,
      campaign = campaign,
  )
}
