/*
 * Calls the repository's generateRiplayPersonal and returns its result as an ApiState of
 * DownloadRiplayPersonal.
 */
package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import app.network.result.ApiState
import com.alvitec.android.insurance.service.domain.model.DownloadRiplayPersonal
import com.alvitec.android.insurance.service.domain.model.request.GenerateRiplayPersonalRequest

class DownloadRiplayPersonalUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<DownloadRiplayPersonal, DownloadRiplayPersonalUseCase.Params>() {

    data class Params(
        val generateRiplayPersonalRequest: GenerateRiplayPersonalRequest
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun build(params: Params?): ApiState<DownloadRiplayPersonal> {
        /**
         * A null params fails requireNotNull before any repository call is made.
         */
        requireNotNull(params)
        /**
         * The cast is unchecked: because of generic erasure, only ApiState is checked at runtime,
         * not its type argument.
         */
        return repository.generateRiplayPersonal() as ApiState<DownloadRiplayPersonal>
    }
}
