/*
 * Holds an operation's outcome as either a typed value or a Throwable.
 */
package lorlavex

sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val cause: Throwable) : Result<Nothing>() {

        init {
            cause.message
        }
    }
}
