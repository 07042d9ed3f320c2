package app.apicall

import api.ApiResult
import logging.Logs
import kotlin.coroutines.cancellation.CancellationException

/** Runs one API call and turns anything it throws into [ApiResult.ExceptionResponse]. */
object ApiCall {
    suspend fun <T> safeCall(apiCall: suspend () -> ApiResult<T>): ApiResult<T> {
        return try {
            apiCall()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Logs.error("Error occurred during api call", e)
            ApiResult.ExceptionResponse(e)
        }
    }
}
