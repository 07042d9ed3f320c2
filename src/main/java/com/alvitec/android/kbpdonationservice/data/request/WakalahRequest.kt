/*
 * Pairs one payment method with a list of net amounts, each tied to a campaign and member.
 */
package com.alvitec.android.kbpdonationservice.data.request

import androidx.annotation.Keep

@Keep
data class WakalahRequest(
  val paymentMethodId: Int,
  val donations: List<WakalahDonationRequest>
) {
  @Keep
  data class WakalahDonationRequest(
    val netAmount: Long,
    val campaignId: Int,
    val memberId: String
  )
}
