/*
 * Signs in through a social media account by calling the repository's registerAccount with the
 * profile and social media credentials, all on the injected dispatcher. A DataState result has its
 * token and refresh token passed to updatePassword. Every result, empty and error included, is
 * returned as it came.
 */
package app.auth.interactor

import app.common.usecase.UseCase
import app.network.result.ApiState
import app.network.result.ApiState.ErrorState
import app.network.result.ApiState.SuccessState.DataState
import app.network.result.ApiState.SuccessState.EmptyState
import app.user.repository.AuthenticationRepository
import auth.LoginResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoginWithSocialMediaInteractor constructor(
    private val authRepository: AuthenticationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<LoginResult, LoginWithSocialMediaInteractor.SocialMediaLoginParams>() {

    data class SocialMediaLoginParams(
        val fullName: String,
        val email: String,
        val phoneNumber: String,
        val socialMediaId: String,
        val socialMediaToken: String
    )

    override suspend fun build(params: SocialMediaLoginParams?): ApiState<LoginResult> {
        if (params == null) {
            // Null params throw IllegalArgumentException before any dispatcher switch or
            // repository call.
            throw IllegalArgumentException("Params should not be null")
        }
        /**
         * Both the registerAccount call and the token update run inside withContext, so the value
         * of the when expression is what build returns.
         */
        return withContext(ioDispatcher) {
            val loginResult = authRepository.registerAccount(
                fullName = params.fullName,
                email = params.email,
                phoneNumber = params.phoneNumber,
                socialMediaId = params.socialMediaId,
                socialMediaToken = params.socialMediaToken
            )

            when (loginResult) {
                is DataState -> { // on success, store the returned tokens
                    loginResult.data.apply {
                        authRepository.updatePassword(
                            token = token,
                            refreshToken = refreshToken
                        )
                    }
                    // The DataState is returned as is, once updatePassword has finished.
                    loginResult
                }
                is EmptyState -> loginResult
                is ErrorState -> loginResult
            }
        }
    }
}
