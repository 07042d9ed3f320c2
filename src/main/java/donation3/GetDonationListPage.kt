/*
 * Passes an optional next value to the repository's fetchStreakEligibility and returns its result
 * unchanged, typed as Any?.
 */
package donation3

import app.common.usecase.SuspendInvoker
import donation.repository.DonationRepository

class GetDonationListPage(private val repository: DonationRepository) :
    SuspendInvoker<GetDonationListPage.Params?, Any?>() {

    data class Params(
        val next: String? = null
    )

    /**
     * A null Params sends null as next.
     */
    override suspend fun execute(params: Params?) = repository.fetchStreakEligibility(params?.next)
}
