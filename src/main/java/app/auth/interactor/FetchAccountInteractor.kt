/*
 * Use case that returns the ApiState from repository.updateAccountRequestOtp, a call that takes no
 * arguments.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.UpdateAccountOtp

class FetchAccountInteractor(
    private val repository: AuthenticationRepository
) : UseCase<UpdateAccountOtp, FetchAccountInteractor.Params>() {
    override suspend fun build(params: Params?): ApiState<UpdateAccountOtp> {
        // Params carries no data, yet callers must still pass a non-null instance or this throws.
        params ?: throw IllegalArgumentException("Required value was null.")
        return repository.updateAccountRequestOtp()
    }

    class Params
}
