/*
 * Clears the locally stored schedule data through the repository when invoked, ignoring the Unit
 * parameter and returning Unit.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository

class ClearSchedulesUseCase(
    private val repository: ScheduleRepository,
) : SuspendInvoker<Unit, Unit>() {
    override suspend fun execute(params: Unit?) = clearSchedules(Unit)

    fun clearSchedules(params: Unit) {
        repository.clearLocalData()
    }
}
