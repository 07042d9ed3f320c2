package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail

class PurchaseDetailUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<PurchaseDetail, PurchaseDetailUseCase.Params>() {

    /**
     * Both fields default to empty strings, so Params() is accepted and the empty values are
     * passed through.
     */
    data class Params(
        val vendorTransactionId: String = "",
        val idempotencyKey: String = ""
    )

    /**
     * Only a null Params is rejected.
     */
    override suspend fun execute(param: Params?): PurchaseDetail {
        val params = requireNotNull(param)
        return repository.getPurchaseDetail(
            vendorTransactionId = params.vendorTransactionId,
            idempotencyKey = params.idempotencyKey
        )
    }
}
