package donation3

import app.common.usecase.SuspendInvoker
import donation.repository.DonationRepository

class GetDonationStats(private val repository: DonationRepository) :
    SuspendInvoker<Unit, Any?>() {
    /**
     * Passes the repository result through untyped as Any?.
     */
    override suspend fun execute(params: Unit?) = repository.isStreakRecoverable()

    /**
     * The same answer without suspending, for callers outside a coroutine.
     */
    fun loadStats(params: Unit?): Boolean = repository.isStreakRecoverable()
}
