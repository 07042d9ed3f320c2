/*
 * Submits a manual donation verification on the injected dispatcher and hands back the
 * repository's ApiState of VerifyManualDonationResult.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.donation4.VerifyManualDonationParam
import app.donation4.VerifyManualDonationResult
import donation.repository.DonationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VerifyManualDonationUseCase(
    private val donationRepository: DonationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<VerifyManualDonationResult, VerifyManualDonationParam>() {

    override suspend fun build(params: VerifyManualDonationParam?): ApiState<VerifyManualDonationResult> =
        params?.let {
            // Only the repository call runs on ioDispatcher; the result returns to the caller's
            // context once it completes.
            withContext(ioDispatcher) {
                donationRepository.submitStreakRequest(params)
            }
        } ?: kotlin.run {
            // Null params throw before any dispatcher switch.
            throw IllegalArgumentException("Params should not be null")
        }

}
