package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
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
    override suspend fun build(params: Params?): ApiState<PurchaseDetail> {
        val param = requireNotNull(params)
        return repository.getPurchaseDetail(
            param.vendorTransactionId,
            param.idempotencyKey
        )
    }
}
