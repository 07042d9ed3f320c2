/*
 * Sealed outcomes, with Empty and Invalid carrying an error message.
 */
package app.content.models

sealed interface ValidationResult {

    object Empty : ValidationResult

    data class Invalid(val message: String) : ValidationResult
}
