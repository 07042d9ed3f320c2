package com.alvitec.common.entities

/**
 * [PagedNetworkResult] represents possible results to be received from API call.
 *
 */
sealed interface PagedNetworkResult<out T> {
    /**
     * WithData always carries a non-null next string next to its list; EmptyResponseBody is
     * Success<Nothing>, so it can stand in for any PagedNetworkResult<T>.
     */
    sealed class Success<out T> : PagedNetworkResult<T> {
        /**
         * [WithData] represent successfully received response with [value] of type [T] for given generic
         * type parameter.
         */
        data class WithData<out T>(val value: List<T>, val next: String) : Success<T>()

        /**
         * [EmptyResponseBody] represent successfully received empty response.
         *
         * @property httpCode HTTP Status Code received
         */
        data class EmptyResponseBody(val httpCode: Int, val requestId: String) : Success<Nothing>()
    }
}
