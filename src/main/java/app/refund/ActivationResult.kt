/*
 * Outcome of an activation: either a link on success or an error message.
 */
package app.refund

sealed interface ActivationResult {
    data class Success(val activationLink: String) : ActivationResult
    data class Error(val message: String) : ActivationResult
}
