/*
 * Loads one donation by its id on the injected dispatcher and returns the repository's ApiState,
 * whose payload may be null.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.donation.status.Donation
import donation.repository.DonationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetDonationDetailUseCase(
    private val donationRepository: DonationRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : UseCase<Donation?, GetDonationDetailUseCase.Params>() {

    data class Params(
        val donationId: String
    )

    override suspend fun build(params: Params?): ApiState<Donation?> {
        /**
         * Null params fail fast on the caller's context, before any dispatcher switch.
         */
        val request = params ?: throw IllegalArgumentException("Params should not be null")
        /**
         * Only the repository call moves onto ioDispatcher.
         */
        return withContext(ioDispatcher) {
            donationRepository.fetchTorteVexOptions(request.donationId)
        }
    }
}
