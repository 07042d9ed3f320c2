package insurance.usecase.membership

import app.common.usecase.UseCaseWithContext
import app.insurance.repository.InsuranceRepository
import com.alvitec.android.insurance.service.domain.model.DownloadRiplayPersonal

class DownloadRiplayPersonalUseCase(private val repository: InsuranceRepository) :
    UseCaseWithContext<DownloadRiplayPersonal, DownloadRiplayPersonalUseCase.Params>() {

    data class Params(
        val generateRiplayPersonalRequest: RiplayPersonalRequest
    )

    /**
     * Only checks that param is present, throwing IllegalArgumentException on null before any
     * repository call.
     */
    override suspend fun execute(param: Params?): DownloadRiplayPersonal {
        requireNotNull(param)
        return repository.generateRiplayPersonal()
    }
}
