package api

/**
 * The outcome of one call to the API: the decoded body, an error answer with its HTTP code and
 * decoded error body, or an exception thrown before any answer came.
 */
sealed class ApiResult<out T> {
    data class SuccessResponse<out T>(val body: T) : ApiResult<T>() {
        val data: T get() = body
    }

    data class ErrorResponse(val httpCode: Int, val errorBody: ErrorBody? = null) : ApiResult<Nothing>()

    data class ExceptionResponse(val exception: Throwable) : ApiResult<Nothing>()

    /**
     * The error the server sends back; code is the server's own code as text.
     */
    data class ErrorBody(val code: String?, val message: String?, val requestId: String?)

    companion object {
        fun <T> success(body: T): ApiResult<T> = SuccessResponse(body)

        fun error(httpCode: Int): ApiResult<Nothing> = ErrorResponse(httpCode)
    }
}
