package com.alvitec.common.entities

/**
 * [NetworkResult] represents possible results to be received from API call.
 *
 */
sealed interface NetworkResult<out T> {
    /**
     * Success is the only subtype, so a when over NetworkResult is exhaustive with WithData and
     * EmptyData; EmptyData, being Success<Nothing>, fits any T.
     */
    sealed class Success<out T> : NetworkResult<T> {
        /**
         * [WithData] represent successfully received response with [value] of type [T] for given generic
         * type parameter.
         */
        data class WithData<out T>(val value: List<T>) : Success<T>()

        /**
         * [EmptyData] represent successfully received empty response.
         *
         * @property httpCode HTTP Status Code received
         */
        data class EmptyData(val httpCode: Int, val requestId: String) : Success<Nothing>()
    }
}
