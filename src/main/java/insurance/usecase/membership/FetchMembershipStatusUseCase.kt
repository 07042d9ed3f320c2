/*
 * Wraps the insurance repository's personal-status lookup as a SuspendInvoker; the Unit argument
 * is ignored and the repository's Result is returned unchanged.
 */
package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository
import app.reward.Result

internal class FetchMembershipStatusUseCase(
    private val repository: InsuranceRepository,
) : SuspendInvoker<Unit, Result>() {

    override suspend fun execute(params: Unit?): Result {
        return repository.getPersonalStatus()
    }
}
