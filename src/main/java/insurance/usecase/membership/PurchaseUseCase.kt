package insurance.usecase.membership

import app.common.usecase.SuspendInvoker
import app.insurance.repository.InsuranceRepository
import app.insurance2.InsuranceProvider

class PurchaseUseCase(private val repository: InsuranceRepository) : SuspendInvoker<Any, Any>() {

    override suspend fun execute(params: Any?): Any {
        // A value that isn't an InsuranceProvider fails the cast; null fails
        // requireNotNull.
        val param = params as InsuranceProvider?
        return repository.getRiplayPersonalConfig(requireNotNull(param))
    }

}
