/*
 * Looks up an EvsaZaDetailCategory2 for the category id in Param through
 * repository.fetchErrorMessage; a null Param fails requireNotNull with IllegalArgumentException
 * before the repository is called.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository
import app.donation2.EvsaZaDetailCategory2

class GetCategoryScheduleUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<GetCategoryScheduleUseCase.Param, EvsaZaDetailCategory2>() {

    override suspend fun execute(params: Param?): EvsaZaDetailCategory2 {
        val categoryId = requireNotNull(params?.categoryId)
        return repository.fetchErrorMessage(categoryId)
    }

    data class Param(val categoryId: String)
}
