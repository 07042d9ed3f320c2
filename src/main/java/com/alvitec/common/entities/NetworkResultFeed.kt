package com.alvitec.common.entities

/**
 * [NetworkResultFeed] represents possible results to be received from API call.
 *
 */
sealed interface NetworkResultFeed<out T> {
    /**
     * WithData holds a single non-null value, not a list; EmptyData is Success<Nothing>, so
     * through out variance it fits any NetworkResultFeed<T>.
     */
    sealed class Success<out T> : NetworkResultFeed<T> {
        /**
         * [WithData] represent successfully received response with [value] of type [T] for given generic
         * type parameter.
         */
        data class WithData<out T : Any>(val value: T) : Success<T>()

        /**
         * [EmptyData] represent successfully received empty response.
         *
         * @property httpCode HTTP Status Code received
         */
        data class EmptyData(val httpCode: Int, val requestId: String) : Success<Nothing>()
    }
}
