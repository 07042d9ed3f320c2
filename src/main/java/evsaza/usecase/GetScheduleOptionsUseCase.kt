/*
 * Returns the string from repository.getBaseUrl unchanged; execute calls the non-suspending
 * fetchOptions, which never reads its Unit parameter.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class GetScheduleOptionsUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, String>() {

    override suspend fun execute(params: Unit?): String = fetchOptions(Unit)

    fun fetchOptions(params: Unit): String {
        return repository.getBaseUrl()
    }
}
