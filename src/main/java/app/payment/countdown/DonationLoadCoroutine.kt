/*
 * Fetches the donation detail state for one campaign id by delegating to the use case's
 * donation-detail fetcher. The scope receiver is otherwise unused.
 */
package app.payment.countdown

import kotlinx.coroutines.CoroutineScope
import donation3.GetDonationDetailUseCase

class DonationLoadCoroutine(
        private val useCase: GetDisplayPaymentInstruction,
        private val campaignId: String
) {

    suspend operator fun CoroutineScope.invoke(): GetDonationDetailUseCase.StateDonationDetail {
        return useCase.donationDetail.fetch(GetDonationDetailUseCase.Params(campaignId))
    }

}
