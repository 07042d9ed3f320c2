/*
 * Closed result: success carries a retry delay in seconds, failure carries a message.
 */
package app.result

sealed interface Outcome {
    data class Success(val retryTimeInSeconds: Int) : Outcome
    data class Failed(val message: String) : Outcome
}
