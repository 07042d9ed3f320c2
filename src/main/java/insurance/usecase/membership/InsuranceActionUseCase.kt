package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository

class InsuranceActionUseCase(private val repository: InsuranceRepository) : SuspendInvoker() {

    /**
     * Accepts any params, including null; they are never read.
     */
    override suspend fun execute(params: Any?) =
        repository.getMembershipSummary()
}
