/*
 * Four outcomes of an activation attempt; only success carries a formatted detail message.
 */
package activation

sealed interface ActivationResult {
    object ActivationIdle : ActivationResult
    data class ActivationSuccess(val formattedDetailMessage: String) : ActivationResult
    object ActivationFailure : ActivationResult
    object ActivationCancelled : ActivationResult
}
