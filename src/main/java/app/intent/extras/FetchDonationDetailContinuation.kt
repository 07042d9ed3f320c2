/*
 * Polls the donation detail until its status code is VERIFIED or CANCELLED, then sends at most one
 * navigation or failure effect through the view model and returns. Each data response is stored as
 * the view model's summary before its status is checked. Any other status, an empty result or an
 * error waits and tries again, with the delay doubling up to a cap. Apart from those two statuses,
 * polling stops only after Int.MAX_VALUE attempts or when the coroutine is cancelled.
 */
package app.intent.extras

import app.donation.status.SummaryType
import app.network.result.ApiState
import com.alvitec.android.payment.summary.payment.PaymentSummaryViewModel
import com.alvitec.android.payment.summary.payment.PaymentSummaryViewModel.SummaryEffect
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation3.GetDonationDetailUseCase
import kotlinx.coroutines.delay
import payment.mapper.toSummaryParcel

suspend fun fetchDonationDetail(
  viewModel: PaymentSummaryViewModel,
  donationId: String,
  donationType: DonationType,
  paymentMethod: PaymentMethodType
) {
  var delayMillis = 100L
  repeat(Int.MAX_VALUE) {
    when (val result = viewModel.donationDetailUseCase.executeCatching(GetDonationDetailUseCase.Params(donationId = donationId))) {
      // when have donation detail data
      is ApiState.SuccessState.DataState -> {
        viewModel.summary = result.data        
        // A null status, or any code other than these two, falls through to the retry delay.
        when(result.data.status?.code) {
          "VERIFIED" -> {
            // A missing campaign or summary type becomes UNKNOWN, which ends polling without an
            // effect.
            when (result.data.campaign?.summaryType ?: SummaryType.UNKNOWN) {
              SummaryType.PRELISTED ->
                result.data.campaign?.let { campaign ->
                  viewModel.sendEffect(SummaryEffect.GoToPrelistedSummary(campaign.id))
                }
              SummaryType.REGULAR ->
                when (donationType) {
                  DonationType.ZAKAT -> {
                    // Missing invoice or tipping amounts count as 0. For example, an invoice of
                    // 50000 with no tipping gives a donateAmount of 50000.
                    val invoiceAmount = result.data.invoice?.amount ?: 0
                    val tippingAmount = result.data.tipping?.amount ?: 0
                    val donateAmount = invoiceAmount + tippingAmount
                    // Shadows the donationId parameter with the id from the response.
                    val donationId = result.data.id.toString()
                    // When the campaign id is missing, no effect is sent, yet polling still ends.
                    result.data.campaign?.id?.toString()?.let { campaignId ->
                      viewModel.sendEffect(SummaryEffect.GoToMelteBex(donationId, campaignId, donateAmount, invoiceAmount, tippingAmount, paymentMethod))
                    }
                  }
                  else -> viewModel.sendEffect(SummaryEffect.GoToDonationStreak(result.data.toSummaryParcel()))
                }
              else -> { }
            }
            return
          }
          "CANCELLED" -> {
            val paymentMethodStr =
              when (paymentMethod) {
                PaymentMethodType.GOPAY -> "GO-PAY"
                PaymentMethodType.SHOPEEPAY -> "ShopeePay"
                PaymentMethodType.KITA_POINT -> "Kantong Donasimu"
                PaymentMethodType.CREDIT_DEBIT -> "Kartu Kredit"
                PaymentMethodType.LINKAJA -> "LinkAja"
                PaymentMethodType.DANA -> "DANA"
                else -> ""
              }
            viewModel.sendEffect(PaymentSummaryViewModel.SummaryEffect.DonationFailure(paymentMethodStr))
            return
          }
        }
      }
      // when no detail available
      is ApiState.SuccessState.EmptyState,
      is ApiState.ErrorState -> { }
    }

    // exponential delay
    delay(delayMillis)
    // Waits grow as 100, 200, 400, 800 ms, then stay at 800 ms.
    delayMillis = (delayMillis * 2).coerceAtMost(800L)
  }
}
