/*
 * Ignores its Unit parameter, null or not, and goes straight to the repository for the result.
 */
package home.reward

import app.common.usecase.SuspendInvoker
import app.home.DismissSectionResult
import app.home.repository.HomeRepository

class RefreshHomeUseCase(private val repository: HomeRepository) : SuspendInvoker<Unit, DismissSectionResult>(){
    /**
     * The outcome is the repository's dismiss-section status.
     */
    override suspend fun execute(params: Unit?): DismissSectionResult {
        return repository.getDismissSectionStatus()
    }
}
