/*
 * Fetches the donation streak calendar between two dates fixed at construction.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError

class GetDonationStreakCalendarBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl,
    private val startDate: String,
    private val endDate: String
) {
    /**
     * Named arguments keep the two same-typed date strings from being swapped.
     */
    suspend operator fun invoke() =
        repository.katresnanDonationService.getDonationStreakCalendar(
            startDate = startDate,
            endDate = endDate
        ).toNetworkResultGeniError()
}
