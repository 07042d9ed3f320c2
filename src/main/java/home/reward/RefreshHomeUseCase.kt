package home.reward

import app.common.usecase.SuspendInvoker
import app.home.repository.HomeRepository

class RefreshHomeUseCase(private val repository: HomeRepository) : SuspendInvoker<Boolean, Unit>(){
    /**
     * The refresh outcome is the repository's getFavorites result.
     */
    override suspend fun execute(params: Unit): Boolean {
        return repository.getFavorites()
    }
}
