/*
 * Wraps a suspending API call so that failures come back as an ApiResult instead of propagating.
 * Each of the two auth exceptions and every other Throwable gets its own log message before being
 * wrapped.
 */
package app.apicall

import core.exception.EmptyAccessTokenException
import core.exception.UnauthorizedException
import core.network.ApiResult
import logging.Logs
import kotlin.coroutines.cancellation.CancellationException

/**
 * Turns every thrown error, except coroutine cancellation, into ExceptionResponse, so callers
 * only inspect the result.
 */
suspend fun <Data : Any, Error : Any> safeApiCall(
    apiCall: suspend () -> ApiResult<Data, Error>
): ApiResult<Data, Error> {
    // Handle exception while calling api
    try {
        return apiCall()
    } catch (e: EmptyAccessTokenException) {
        Logs.error(
            "Auth token is empty during refresh token process",
            e
        )
        return ApiResult.ExceptionResponse(e)
    } catch (e: UnauthorizedException) {
        Logs.error(
            "Failed to refresh token, the refresh token might be expired",
            e
        )
        return ApiResult.ExceptionResponse(e)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still reaches the coroutine machinery. This branch must stay
        // above the Throwable catch, or cancellation would be logged and turned into a result.
        throw e
    } catch (e: Throwable) {
        Logs.error(
            "Error occurred during api call",
            e
        )
        return ApiResult.ExceptionResponse(e)
    }
}
