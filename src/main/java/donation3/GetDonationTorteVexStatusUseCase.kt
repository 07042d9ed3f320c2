/*
 * Looks up the payment status detail for a numeric donation id and returns the repository's
 * ApiState unchanged.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext
import com.alvitec.android.donation.service.domain.model.DonationTorteVexPaymentStatusDetail
import donation.repository.DonationRepository

class GetDonationTorteVexStatusUseCase(
    private val repository: DonationRepository
): UseCaseWithContext<DonationTorteVexPaymentStatusDetail, GetDonationTorteVexStatusUseCase.Params>() {

    data class Params(val donationId: Long)

    override suspend fun build(params: Params?): ApiState<DonationTorteVexPaymentStatusDetail> = params?.let {
        repository.fetchRecoveryPaymentStatus(params.donationId)
    } ?: run {
        // A null Params throws IllegalArgumentException, so callers never get an ApiState for a
        // missing id.
        throw IllegalArgumentException("Params should not be null")
    }
}
