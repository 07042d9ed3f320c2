package app.auth.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository

class LogoutInteractor(
    private val repository: AuthenticationRepository
) : SuspendInvoker<Unit, Unit>() {

    /**
     * Takes Unit, so there is nothing to check; the repository state is returned directly.
     */
    override suspend fun execute(params: Unit?): ApiState<Unit> {
        return repository.getAccountInfo()
    }
}
