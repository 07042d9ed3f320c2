/*
 * Requires a PageType and hands it to the repository's fetchHome, returning that call's result.
 */
package home.reward

import app.common.usecase.SuspendInvoker
import page.PageType
import app.home.repository.HomeRepository

class DeleteSavedHomeTemplateUseCase(
    private val homeRepository: HomeRepository
) : SuspendInvoker<PageType, Unit>() {

    override suspend fun execute(params: PageType?) = build(params)

    suspend fun build(params: PageType?) =
        requireNotNull(params) { "Params should not be null" }.let {
            homeRepository.fetchHome(it)
        }

}
