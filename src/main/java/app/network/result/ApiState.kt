package app.network.result

/**
 * ApiState - result of an API call
 *
 * @property ErrorState - response error from the API
 * @property SuccessState - response success from the API
 */
sealed class ApiState<out T> {

    /**
     * ErrorState - Error state from API return with errorMessage and StatusCode
     *
     * @property errorMessage - error message that is returned from the API
     * @property statusCode - status code that is returned from the API
     * @property httpCode - HTTP code of the response
     * @property requestId - id of the request
     */
    data class ErrorState(
        val errorMessage: String,
        val statusCode: Int,
        val httpCode: Int = 0,
        val requestId: String = "",
    ) : ApiState<Nothing>()

    /**
     * SuccessState - is when API call success
     */
    sealed class SuccessState<out T> : ApiState<T>() {

        /**
         * getData that accessed by ApiState
         *
         * @return the data, or null when the response is empty
         */
        fun getData(): T? {
            // EmptyState gives null even though the call succeeded. Callers must read null as a success
            // with no body, not as a failure. This when covers every subclass, so a new
            // SuccessState subclass will not compile until it gets a branch here.
            val data = when (this) {
                is EmptyState -> null
                is DataState -> data
            }
            return data
        }

        /**
         * DataState - is state when api call success with data response body
         *
         * @property data - is a response from body api call success
         */
        data class DataState<out T : Any>(
            // Named apart from SuccessState.getData(), which would clash with it on the JVM.
            @get:JvmName("dataValue") val data: T,
            val next: String = "",
        ) : SuccessState<T>()

        /**
         * EmptyState - is when api call success without data
         */
        data class EmptyState(
            val httpCode: Int,
            val requestId: String,
        ) : SuccessState<Nothing>()
    }
}
