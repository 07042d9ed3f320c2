/*
 * Returns repository.hasActiveSchedule unchanged; execute calls the non-suspending fetchList,
 * which never reads its Unit parameter.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class GetScheduleListUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, Boolean>() {

    override suspend fun execute(params: Unit?): Boolean = fetchList(Unit)

    fun fetchList(params: Unit): Boolean {
        return repository.hasActiveSchedule()
    }
}
