/*
 * Converts common network results into ApiState. Each of the three empty-success kinds becomes an
 * EmptyState that keeps only its httpCode and requestId. Any ErrorNetworkResult becomes an
 * ErrorState. For errors, the message, status code, HTTP code and request id are each picked by
 * subtype.
 */
package app.network.result

import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.NetworkResultFeed
import com.alvitec.common.entities.PagedNetworkResult

/**
 * All three empty mappers copy only httpCode and requestId. Keep them in step when EmptyState changes.
 */
fun NetworkResult.Success.EmptyData.toEmptyState(): ApiState.SuccessState.EmptyState {
    return ApiState.SuccessState.EmptyState(
        httpCode = this.httpCode,
        requestId = this.requestId,
    )
}

fun NetworkResultFeed.Success.EmptyData.toFeedEmptyState(): ApiState.SuccessState.EmptyState {
    return ApiState.SuccessState.EmptyState(
        httpCode = this.httpCode,
        requestId = this.requestId,
    )
}

fun PagedNetworkResult.Success.EmptyResponseBody.toPagedEmptyState(): ApiState.SuccessState.EmptyState {
    return ApiState.SuccessState.EmptyState(
        httpCode = this.httpCode,
        requestId = this.requestId,
    )
}

fun ErrorNetworkResult.toErrorState(): ApiState.ErrorState {
    // Only NetworkError keeps the server's errorMessage. EmptyErrorResponse and UnknownError share
    // one fixed text.
    val message = when (this) {
        is ErrorNetworkResult.EmptyErrorResponse -> "Terjadi kesalahan, coba beberapa saat lagi ya."
        is ErrorNetworkResult.NetworkError -> errorMessage
        is ErrorNetworkResult.NoInternetConnection -> "Koneksi bermasalah"
        is ErrorNetworkResult.UnknownError -> "Terjadi kesalahan, coba beberapa saat lagi ya."
    }
    // Subtypes without a server status get fixed codes: 1000 for NoInternetConnection, 1003 for
    // UnknownError.
    val code = when (this) {
        is ErrorNetworkResult.EmptyErrorResponse -> statusCode
        is ErrorNetworkResult.NetworkError -> statusCode
        is ErrorNetworkResult.NoInternetConnection -> 1000
        is ErrorNetworkResult.UnknownError -> 1003
    }
    // The else branch covers NoInternetConnection and UnknownError, which give 0, the same value
    // as the ErrorState default.
    val httpCode = when (this) {
        is ErrorNetworkResult.EmptyErrorResponse -> httpCode
        is ErrorNetworkResult.NetworkError -> httpCode
        else -> 0
    }
    // Every subtype carries a requestId, so each branch copies its own.
    val httpRequestId = when (this) {
        is ErrorNetworkResult.EmptyErrorResponse -> requestId
        is ErrorNetworkResult.NetworkError -> requestId
        is ErrorNetworkResult.NoInternetConnection -> requestId
        is ErrorNetworkResult.UnknownError -> requestId
    }
    // For example, NoInternetConnection maps to statusCode 1000, httpCode 0 and its own requestId.
    return ApiState.ErrorState(
        errorMessage = message,
        statusCode = code,
        httpCode = httpCode,
        requestId = httpRequestId,
    )
}
