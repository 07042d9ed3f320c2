/*
 * A phone value usable as a draft username and as a validation result.
 */
package app.content.models

data class ValidPhone(override val value: String) : DraftUsername, ValidationResult
