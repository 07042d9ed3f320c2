package donation3

import app.common.usecase.UseCaseWithContext
import com.alvitec.android.donation.service.domain.model.DonationTorteVexPaymentStatusDetail
import donation.repository.DonationRepository

class GetDonationRecoveryPaymentStatusUseCase(
    private val repository: DonationRepository
): UseCaseWithContext<DonationTorteVexPaymentStatusDetail, GetDonationRecoveryPaymentStatusUseCase.Params>() {

    data class Params(val donationId: Long)

    /**
     * donationId is a Long here, unlike the String id in GetDonationDetailUseCase; null params
     * throw before the repository is called.
     */
    override suspend fun execute(params: Params?): DonationTorteVexPaymentStatusDetail = params?.let {
        repository.fetchRecoveryPaymentStatus(params.donationId)
    } ?: run {
        throw IllegalArgumentException("Params should not be null")
    }
}
