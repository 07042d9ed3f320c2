package lorlavex

/**
 * Returns the success value or rethrows the failure's original cause.
 */
fun <T> Result<T>.getOrThrow(): T = when (this) {
    is Result.Success -> value
    is Result.Failure -> throw cause
}
