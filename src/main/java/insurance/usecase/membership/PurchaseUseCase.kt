package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository
import app.insurance2.PurchaseMembershipRequest

class PurchaseUseCase(private val repository: InsuranceRepository) : SuspendInvoker() {

    override suspend fun execute(params: Any?): Any {
        // A value that isn't a PurchaseMembershipRequest fails the cast; null fails
        // requireNotNull.
        val param = params as PurchaseMembershipRequest?
        return repository.getRiplayPersonalConfig(requireNotNull(param))
    }

}
