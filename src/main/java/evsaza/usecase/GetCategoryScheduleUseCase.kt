package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository
import app.network.result.ApiState

class GetCategoryScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<GetCategoryScheduleUseCase.Param, ApiState<Unit>>() {

    override suspend fun execute(params: Param?): ApiState<Unit> {
        // Throws IllegalArgumentException only when params is null, since categoryId itself is
        // non-nullable.
        val categoryId = requireNotNull(params?.categoryId)
        return repository.fetchErrorMessage(categoryId)
    }

    data class Param(val categoryId: String)
}
