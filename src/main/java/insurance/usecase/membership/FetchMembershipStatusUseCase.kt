package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository

/**
 * Returns the repository result unchanged. The member inside it may be null.
 */
internal class FetchMembershipStatusUseCase(
    private val repository: InsuranceRepository,
) : SuspendInvoker<Unit, InsuranceApiResult<PersonalMember?>>() {

    /**
     * Params are ignored, so callers can pass null or Unit.
     */
    override suspend fun execute(params: Unit?): InsuranceApiResult<PersonalMember?> {
        return repository.getPersonalStatus()
    }
}
