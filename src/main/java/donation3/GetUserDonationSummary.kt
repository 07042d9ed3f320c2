/*
 * Fetches the user's donation summary through fetchStreakStatus and returns the repository's
 * ApiState unchanged.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.donation4.UserDonationSummary
import donation.repository.DonationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUserDonationSummary(
    private val repository: DonationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<UserDonationSummary, Unit>() {
    override suspend fun build(params: Unit?): ApiState<UserDonationSummary> {
        // withContext runs the repository call on the injected dispatcher rather than the caller's
        // dispatcher, and the Unit parameter is ignored.
        return withContext(ioDispatcher) { repository.fetchStreakStatus() }
    }
}
