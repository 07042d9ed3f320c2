/*
 * Use case that passes userNameToken to repository.getWalletStatus and returns its
 * ApiState<UpdateAccountOtp> unchanged.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import auth.UpdateAccountOtp

class VerifyUserNameInteractor(
    private val repository: AuthenticationRepository
) : UseCase<UpdateAccountOtp, VerifyUserNameInteractor.VerifyUserNameParams>() {

    override suspend fun build(params: VerifyUserNameParams?): ApiState<UpdateAccountOtp> {
        // A null params throws IllegalArgumentException before the repository is called.
        params ?: throw IllegalArgumentException("Required value was null.")
        return repository.getWalletStatus(params.userNameToken)
    }

    /**
     * The token is forwarded exactly as given, with no trimming or validation at this layer.
     */
    data class VerifyUserNameParams(val userNameToken: String)
}
