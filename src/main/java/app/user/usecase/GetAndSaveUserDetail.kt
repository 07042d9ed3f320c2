/*
 * Returns the user detail, using the cached session when asked and the remote copy otherwise, and
 * stores a successfully loaded remote detail back into the session.
 */
package app.user.usecase

import app.user.repository.AuthenticationRepository
import app.common.usecase.UseCase
import app.content.models.UserDetail
import app.network.result.ApiState
import app.user.repository.PaymentRepository

class GetAndSaveUserDetail(
    private val userRepository: PaymentRepository,
    private val authRepository: AuthenticationRepository
) : UseCase<UserDetail, GetAndSaveUserDetail.Params>() {

    override suspend fun build(param: Params?) = fetchUserDetail(param)

    private suspend fun fetchUserDetail(param: Params?): ApiState<UserDetail> {
        // When not logged in, it returns an ErrorState with a fixed message and code 0 and touches
        // neither the cache nor the network.
        if (!authRepository.isLoggedIn())
            return ApiState.ErrorState("Terjadi Kesalahan. Silakan coba lagi.", 0)

        if (param != null && param.fromCache) {
            val user = userRepository.getSession()
            // A cached session counts only if its fullName is non-empty; otherwise control falls
            // through to the remote load.
            if (user.fullName.isNotEmpty())
                return ApiState.SuccessState.DataState(user, "")
        }

        // also returns the remote result unchanged; only a DataState is saved, while error and
        // empty results leave the stored session as it was.
        return userRepository.loadSessionRemote().also {
            when (it) {
                is ApiState.SuccessState.DataState -> {
                    userRepository.saveSession(it.data)
                }
                is ApiState.ErrorState -> {
                }
                is ApiState.SuccessState.EmptyState -> {
                }
            }
        }
    }

    data class Params(val fromCache: Boolean = false)
}
