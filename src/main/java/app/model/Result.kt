/*
 * Success carries non-null data; Failure carries only a message and fits any Result through
 * Nothing.
 */
package app.model

sealed class Result<out ResultType : Any> {
    data class Success<out ResultType : Any>(val data: ResultType) : Result<ResultType>()
    data class Failure(val message: String) : Result<Nothing>()
}
