/*
 * Supplies bearer tokens for the Ktor bearer provider's refresh step. While holding a shared
 * mutex, it reads the stored tokens and returns them unchanged when the stored expiry has not
 * passed. Otherwise it calls the refresh endpoint through RefreshTokenRemoteDataSource. A
 * successful call stores and returns the new pair. An error or exception clears the stored tokens
 * and session, emits a logout event with the failing request's path, and throws.
 */
package app.apicall

import app.settings.NetworkSettings
import app.settings.TokenLocalDataSource
import auth.remote2.RefreshTokenRemoteDataSource
import core.coroutines.EventFlows
import core.coroutines.IoDispatcherHolder
import core.coroutines.CoroutineScopes
import core.exception.EmptyAccessTokenException
import core.exception.UnauthorizedException
import api.ApiResult.ErrorResponse
import api.ApiResult.ExceptionResponse
import api.ApiResult.SuccessResponse
import core.network.AuthEvent
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.statement.request
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Returns the stored tokens while they are still considered valid, otherwise refreshes them.
 * A failed refresh clears the stored session, emits a logout event and throws [UnauthorizedException].
 */
internal suspend fun RefreshTokensParams.geniAuth(
    client: HttpClient,
    networkSettings: NetworkSettings,
    tokenRepository: TokenLocalDataSource,
): BearerTokens = CoroutineScopes.mutex.withLock {

    val refreshTokenRemoteDataSource = RefreshTokenRemoteDataSource(
        client,
        IoDispatcherHolder.ioDispatcher,
        networkSettings
    )

    val fixedRefreshToken = tokenRepository.getRefreshToken()

    val fixedAccessToken = tokenRepository.getAccessToken()
    // An empty stored access token throws before any expiry check or network call.
    if (fixedAccessToken.isEmpty()) {
        throw EmptyAccessTokenException()
    }

    val expireInAt =
        tokenRepository.getExpiresAt().toDuration(DurationUnit.SECONDS)

    val nowAt =
        Clock.System.now().epochSeconds.toDuration(DurationUnit.SECONDS)

    // Both times are whole seconds, so the difference is a multiple of 1000 ms. With expiresAt
    // 1000 and now 1000 the stored tokens are kept, while now 1001 gives 1000 ms and triggers a
    // refresh.
    if ((nowAt - expireInAt).inWholeMilliseconds <= 500L) {
        return@withLock BearerTokens(
            fixedAccessToken,
            fixedRefreshToken
        )
    }

    // The URL is built by plain concatenation, so baseUrl is expected to end with a slash.
    val refreshTokenUrl = networkSettings.baseUrl() + "wong/refresh-token"

    // The refresh request runs on the data source's own dispatcher, which is taken from
    // IoDispatcherHolder above.
    val authResult = withContext(
        refreshTokenRemoteDataSource.dispatcher
    ) {
        refreshTokenRemoteDataSource.refreshTokenJob(
            refreshToken = fixedRefreshToken,
            refreshTokenUrl = refreshTokenUrl
        )
    }

    when (authResult) {
        is ExceptionResponse -> {
            // This path comes from the response that triggered the refresh, not from the refresh
            // call itself.
            val urlPath =
                response.request.url.encodedPath
            tokenRepository.clearTokens()
            tokenRepository.clearSession()
            EventFlows.eventFlow.emit(
                AuthEvent.Logout(urlPath)
            )
            throw UnauthorizedException()
        }

        is ErrorResponse -> {
            val urlPath =
                response.request.url.encodedPath
            tokenRepository.clearTokens()
            tokenRepository.clearSession()
            EventFlows.eventFlow.emit(
                AuthEvent.Logout(urlPath)
            )
            throw UnauthorizedException()
        }

        is SuccessResponse -> {
            val r =
                authResult.data

            tokenRepository.saveAccessToken(
                r.token
            )
            tokenRepository.saveRefreshToken(
                r.refreshToken
            )

            // The Ktor bearer provider uses the returned pair when it retries the request.
            return@withLock BearerTokens(
                r.token,
                r.refreshToken
            )
        }
    }
}
