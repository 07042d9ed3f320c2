/*
 * Converts Retrofit responses and thrown failures into the app's three result types:
 * NetworkResult, NetworkResultFeed and PagedNetworkResult. Each response extension first reads the
 * request ID from the raw OkHttp request. A 2xx response maps its body to a success variant.
 * Otherwise the error body is parsed with Gson (ErrorEntity) or kotlinx.serialization
 * (GeniErrorEntity, SalingJagaErrorEntity) and becomes NetworkError, or EmptyErrorResponse with
 * status 1002 when nothing usable was found. ErrorNetworkResult is returned as each of the three
 * types, and the safe call wrappers turn exceptions into these errors while rethrowing
 * cancellation.
 */
package app.network.resultmap

import app.component.NetworkComponentHolder
import app.help.network.AnalyticsComponentHolder
import com.google.gson.Gson
import com.alvitec.common.entities.ErrorEntity
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.GeniErrorEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.NetworkResultFeed
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.common.entities.SalingJagaErrorEntity
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Response
import wallet.topup.error.RequestIdException
import java.io.Reader

/**
 * A null reader yields ErrorEntity.empty(). For a non-null reader, Gson returns null on an empty
 * document and throws on malformed JSON. Nothing is caught here, so that exception reaches the
 * caller; inside safeApiCall it becomes UnknownError.
 */
fun parseErrorEntity(reader: Reader?): ErrorEntity? {
    val errorEntity: ErrorEntity? = if (reader == null) {
        ErrorEntity.empty()
    } else {
        Gson().fromJson(reader, ErrorEntity::class.java)
    }
    return errorEntity
}

fun parseGeniErrorEntity(
    errorBody: ResponseBody?,
    errorCode: Int,
    requestInfo: Request,
): GeniErrorEntity? {
    // string() consumes the body, so it can be read only once; a missing body becomes an empty
    // string, which then fails decoding and goes to the catch branch.
    val bodyString: String = errorBody?.string() ?: ""
    try {
        return Json.decodeFromString(GeniErrorEntity.serializer(), bodyString)
    } catch (exception: Exception) {
        // The empty-body placeholder keeps the logged event from carrying a blank error_body, so
        // an absent body is told apart from an unparsable one.
        val errorBody: String = bodyString.ifEmpty { "Empty Error Response Body" }
        AnalyticsComponentHolder.analyticsComponent.tertiarySink.logEvent(
            "Error Parsing ErrorBody",
            mapOf(
                "endpoint" to requestInfo.url.toString(),
                "error_code" to errorCode,
                "error_body" to errorBody,
                "cause" to (exception.message ?: ""),
            )
        )
    }
    // Null tells every caller to build EmptyErrorResponse with status 1002 instead of
    // NetworkError.
    return null
}

fun okhttp3.Response.getRequestId(): String {
    // The ID is read from the outgoing request's headers, not the response's; an absent header
    // gives an empty string rather than null.
    return request.header("X-Ktbs-Request-ID") ?: ""
}

suspend fun <T> safeApiCall(
    apiCall: suspend () -> NetworkResult<T>
): NetworkResult<T> {
    // Any failure inside apiCall, except coroutine cancellation, becomes a result value rather
    // than propagating.
    // RequestIdException keeps its request ID as NoInternetConnection, and anything else becomes
    // UnknownError tagged with the current user ID.
    return try {
        apiCall.invoke()
    } catch (throwable: Throwable) {
        // Cancellation is rethrown before the other cases; turning it into a result would let a
        // cancelled coroutine carry on as if the call had finished normally.
        when (throwable) {
            is CancellationException -> throw throwable
            is RequestIdException -> ErrorNetworkResult.NoInternetConnection(throwable.requestId)
            else ->
                ErrorNetworkResult.UnknownError(
                    requestId =
                        NetworkComponentHolder.networkComponent.account.userId,
                    cause = throwable.message ?: "",
                )
        }
    }
}

/**
 * Same exception mapping as safeApiCall, typed for feed results.
 */
suspend fun <T> safeApiCallFeed(
    apiCall: suspend () -> NetworkResultFeed<T>
): NetworkResultFeed<T> {
    return try {
        apiCall.invoke()
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is RequestIdException -> ErrorNetworkResult.NoInternetConnection(throwable.requestId)
            else ->
                ErrorNetworkResult.UnknownError(
                    requestId =
                        NetworkComponentHolder.networkComponent.account.userId,
                    cause = throwable.message ?: "",
                )
        }
    }
}

/**
 * Same exception mapping as safeApiCall, typed for paged results.
 */
suspend fun <T> safePagedApiCall(
    apiCall: suspend () -> PagedNetworkResult<T>
): PagedNetworkResult<T> {
    return try {
        apiCall.invoke()
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is RequestIdException -> ErrorNetworkResult.NoInternetConnection(throwable.requestId)
            else ->
                ErrorNetworkResult.UnknownError(
                    requestId =
                        NetworkComponentHolder.networkComponent.account.userId,
                    cause = throwable.message ?: "",
                )
        }
    }
}

/**
 * The error body is parsed inline with Gson, as in parseErrorEntity, so malformed JSON throws from
 * here as well.
 */
fun <T> Response<AlvitecEntity<T>>.toNetworkResult(): NetworkResult<T> {
    val requestId = raw().getRequestId()
    return if (raw().isSuccessful) {
        val successResult = body().toSuccessResult(requestId, raw().code)
        successResult
    } else {
        val errorEntity = errorBody()?.charStream()
        val validationErrorEntity: ErrorEntity? =
            if (errorEntity == null) {
                ErrorEntity.empty()
            } else {
                Gson().fromJson(errorEntity, ErrorEntity::class.java)
            }

        // A null entity, a null errors list or an empty list all fall to EmptyErrorResponse.
        // toErrorNetworkResult repeats this check, so either branch gives what a direct call to it
        // would give.
        if (!validationErrorEntity?.errors.isNullOrEmpty()) {
            toErrorNetworkResult(validationErrorEntity, requestId, raw().code)
        } else {
            ErrorNetworkResult.EmptyErrorResponse(1002, raw().code, requestId)
        }
    }
}

private fun toErrorNetworkResult(
    errorEntity: ErrorEntity?,
    requestId: String,
    statusCode: Int
): ErrorNetworkResult {
    return if (!errorEntity?.errors.isNullOrEmpty()) {
        // Only the first error is used. For example, on HTTP 400 an errors list whose first entry
        // has code 4001 gives NetworkError with statusCode 4001 and httpCode 400, and the later
        // entries are dropped.
        errorEntity?.errors?.first()?.let { error ->
            ErrorNetworkResult.NetworkError(
                errorMessage = error.details.preferred,
                statusCode = error.code,
                httpCode = statusCode,
                requestId = requestId,
            )
        }!!
    } else {
        ErrorNetworkResult.EmptyErrorResponse(
            statusCode = 1002, httpCode = statusCode, requestId = requestId
        )
    }
}

/**
 * Same success path as toNetworkResult. Errors are decoded as GeniErrorEntity, taking responseCode
 * as statusCode and the preferred responseDesc as the message.
 */
fun <T> Response<AlvitecEntity<T>>.toNetworkResultGeniError(): NetworkResult<T> {
    val requestId = raw().getRequestId()
    return if (raw().isSuccessful) {
        val successResult = body().toSuccessResult(requestId, raw().code)
        successResult
    } else {
        val errorEntity = parseGeniErrorEntity(errorBody(), raw().code, raw().request)
        if (errorEntity != null) {
            ErrorNetworkResult.NetworkError(
                errorMessage = errorEntity.responseDesc.getPreferred(),
                statusCode = errorEntity.responseCode,
                httpCode = raw().code,
                requestId = requestId,
            )
        } else {
            ErrorNetworkResult.EmptyErrorResponse(
                statusCode = 1002, httpCode = raw().code, requestId = requestId
            )
        }
    }
}

fun <T> Response<AlvitecPagedEntity<T>>.toPagedNetworkResult(): PagedNetworkResult<T> {
    val requestId = raw().getRequestId()
    return if (raw().isSuccessful) {
        // A successful response with no body becomes EmptyResponseBody. A missing next cursor
        // becomes an empty string, so WithData always carries a non-null next.
        when (val successData = body()) {
            null -> PagedNetworkResult.Success.EmptyResponseBody(
                httpCode = raw().code, requestId = requestId
            )
            else -> PagedNetworkResult.Success.WithData(
                value = successData.data, next = successData.next ?: ""
            )
        }
    } else {
        // Paged errors use the GeniErrorEntity format, like toNetworkResultGeniError, not the Gson
        // ErrorEntity format.
        val errorEntity = parseGeniErrorEntity(errorBody(), raw().code, raw().request)
        if (errorEntity != null) {
            ErrorNetworkResult.NetworkError(
                errorMessage = errorEntity.responseDesc.getPreferred(),
                statusCode = errorEntity.responseCode,
                httpCode = raw().code,
                requestId = requestId,
            )
        } else {
            ErrorNetworkResult.EmptyErrorResponse(
                statusCode = 1002, httpCode = raw().code, requestId = requestId
            )
        }
    }
}

fun <T> Response<AlvitecEntity<T>>.toNetworkResultFromBody(): NetworkResult<T> {
    val requestId = raw().getRequestId()

    return if (raw().isSuccessful) {
        this.body().toSuccessResult(requestId, raw().code)
    } else {
        // Unlike toNetworkResult, a null reader goes through parseErrorEntity and reaches
        // toErrorNetworkResult as ErrorEntity.empty().
        val errorEntity: ErrorEntity? = parseErrorEntity(errorBody()?.charStream())
        toErrorNetworkResult(errorEntity, requestId, raw().code)
    }
}

/**
 * The body is the bare T rather than an AlvitecEntity wrapper, so only a null body counts as
 * EmptyData; the contents are not checked for emptiness.
 */
fun <T> Response<T>.toNetworkResultFeed(): NetworkResultFeed<T> {
    val requestId = raw().getRequestId()

    return if (raw().isSuccessful) {
        when (val successData = body()) {
            null -> NetworkResultFeed.Success.EmptyData(
                httpCode = raw().code,
                requestId = requestId,
            )
            else -> NetworkResultFeed.Success.WithData(value = successData)
        }
    } else {
        val errorEntity: ErrorEntity? = parseErrorEntity(errorBody()?.charStream())
        val errorNetworkResult = toErrorNetworkResult(
            errorEntity, requestId = requestId, statusCode = raw().code
        )
        errorNetworkResult
    }
}

/**
 * Same success mapping as toPagedNetworkResult, but errors use the Gson ErrorEntity format through
 * toErrorNetworkResult.
 */
fun <T> Response<AlvitecPagedEntity<T>>.toPagedNetworkResultFromBody(): PagedNetworkResult<T> {
    val requestId = raw().getRequestId()

    return if (raw().isSuccessful) {
        when (val successData = body()) {
            null -> PagedNetworkResult.Success.EmptyResponseBody(
                httpCode = raw().code, requestId = requestId
            )
            else -> PagedNetworkResult.Success.WithData(
                value = successData.data, next = successData.next ?: ""
            )
        }
    } else {
        val errorEntity: ErrorEntity? = parseErrorEntity(errorBody()?.charStream())
        val errorNetworkResult = toErrorNetworkResult(errorEntity, requestId, raw().code)
        errorNetworkResult
    }
}

/**
 * Shared by every NetworkResult mapper. Both a null entity and an entity whose data is empty give
 * EmptyData with the HTTP code and request ID, so WithData only ever carries non-empty data.
 */
private fun <T> AlvitecEntity<T>?.toSuccessResult(
    requestId: String,
    statusCode: Int,
): NetworkResult.Success<T> =
    when (this) {
        null -> NetworkResult.Success.EmptyData(
            httpCode = statusCode,
            requestId = requestId,
        )

        else -> {
            if (data.isEmpty()) {
                NetworkResult.Success.EmptyData(
                    httpCode = statusCode, requestId = requestId
                )
            } else {
                NetworkResult.Success.WithData(
                    value = data
                )
            }
        }
    }


fun <T> Response<AlvitecEntity<T>>.toNetworkResultSalingJaga(): NetworkResult<T> {
    val requestId = raw().getRequestId()
    return if (raw().isSuccessful) {
        val successResult = body().toSuccessResult(requestId, raw().code)
        successResult
    } else {
        // The body is read once into a string here, so the catch branch logs the same text that
        // failed to decode.
        val errorBodyString: String = errorBody()?.string().orEmpty()
        val errorEntity: SalingJagaErrorEntity? = try {
            Json.decodeFromString(SalingJagaErrorEntity.serializer(), errorBodyString)
        } catch (exception: Exception) {
            val errorBody: String = errorBodyString.ifEmpty { "Empty Error Response Body" }
            // Same analytics event and fields as parseGeniErrorEntity, with the endpoint and code
            // taken from the raw response.
            AnalyticsComponentHolder.analyticsComponent.tertiarySink.logEvent(
                "Error Parsing ErrorBody",
                mapOf(
                    "endpoint" to raw().request.url.toString(),
                    "error_code" to raw().code,
                    "error_body" to errorBody,
                    "cause" to (exception.message ?: ""),
                )
            )
            null
        }
        if (errorEntity != null) {
            // Only error.message is read from this entity, so statusCode is fixed at 0, while
            // httpCode still carries the HTTP status.
            ErrorNetworkResult.NetworkError(
                errorMessage = errorEntity.error.message,
                statusCode = 0,
                httpCode = raw().code,
                requestId = requestId,
            )
        } else {
            ErrorNetworkResult.EmptyErrorResponse(
                statusCode = 1002, httpCode = raw().code, requestId = requestId
            )
        }
    }
}
