/*
 * The three outcomes of a validation: valid, invalid with a message, or empty input.
 */
package app.validation

sealed interface ValidationResult {

    object Valid : ValidationResult
    data class Invalid(val message: String) : ValidationResult
    object Empty : ValidationResult


}
