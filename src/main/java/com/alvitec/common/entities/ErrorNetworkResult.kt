/*
 * Lists the failure cases of a request, each of which carries a request id; typed with Nothing,
 * each case serves as NetworkResult, NetworkResultFeed and PagedNetworkResult.
 */
package com.alvitec.common.entities

sealed interface ErrorNetworkResult : NetworkResult<Nothing>, NetworkResultFeed<Nothing>, PagedNetworkResult<Nothing> {
    data class NetworkError(
        val errorMessage: String,
        val statusCode: Int,
        val httpCode: Int,
        val requestId: String
    ) : ErrorNetworkResult

    data class NoInternetConnection(val requestId: String) :
        ErrorNetworkResult

    data class UnknownError(val requestId: String, val cause: String) :
        ErrorNetworkResult

    /**
     * Carries both codes but no message, unlike NetworkError.
     */
    data class EmptyErrorResponse(val statusCode: Int, val httpCode: Int, val requestId: String) :
        ErrorNetworkResult
}
