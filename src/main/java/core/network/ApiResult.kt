package core.network

/**
 * The outcome of one API call: the decoded data, an error answer with its HTTP code and the
 * decoded error payload, or the exception thrown before any answer came.
 */
sealed class ApiResult<out Data, out Error> {
    data class SuccessResponse<out Data>(val data: Data, val nextPageToken: String = "") : ApiResult<Data, Nothing>()

    data class ErrorResponse<out Error>(val code: Int, val payload: Error? = null) : ApiResult<Nothing, Error>()

    data class ExceptionResponse(val exception: Throwable) : ApiResult<Nothing, Nothing>()

    companion object {
        fun <Data> success(data: Data): ApiResult<Data, Nothing> = SuccessResponse(data)

        fun <Error> error(code: Int, payload: Error? = null): ApiResult<Nothing, Error> = ErrorResponse(code, payload)
    }
}
