/*
 * Fetches donation detail for the given parcel ID through the view model's getDonationDetail use
 * case.
 */
package payment.guide

import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel
import donation3.GetDonationDetailUseCase

/**
 * The result is whatever executeCatching returns, passed back unchanged.
 */
internal suspend fun PaymentGuideViewModel.FetchSummaryParcelSuspend(parcelId: String) =
		getDonationDetail.executeCatching(GetDonationDetailUseCase.Params(parcelId))
