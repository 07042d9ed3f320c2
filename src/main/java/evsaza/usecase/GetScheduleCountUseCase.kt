/*
 * Passes straight through to repository.fetchCategories and returns its ApiState unmapped, so
 * callers handle the data, empty and error cases themselves.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import evsaza.repository.ScheduleRepository
import app.donation2.EvsaZaCampaignCategory
import app.network.result.ApiState

class GetScheduleCountUseCase(
    private val repository: ScheduleRepository
) : SuspendInvoker<Unit, ApiState<List<EvsaZaCampaignCategory>>>() {

    override suspend fun execute(params: Unit?): ApiState<List<EvsaZaCampaignCategory>> {
        return repository.fetchCategories()
    }
}
