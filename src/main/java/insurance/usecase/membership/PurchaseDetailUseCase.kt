package insurance.usecase.membership

import app.common.usecase.UseCase
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import java.util.UUID

/**
 * Loads one insurance purchase by its vendor transaction id.
 */
class PurchaseDetailUseCase(
    private val repository: InsuranceRepository,
) : UseCase<PurchaseDetail, PurchaseDetailUseCase.Params>() {

    data class Params(val vendorTransactionId: String)

    override suspend fun build(params: Params?): ApiState<PurchaseDetail> {
        requireNotNull(params) { "Params should not be null" }
        // Each request carries its own idempotency key.
        return repository.getPurchaseDetail(params.vendorTransactionId, UUID.randomUUID().toString())
    }
}
