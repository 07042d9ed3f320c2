/*
 * An email value usable as a draft username; domain is the text after the last at sign.
 */
package app.content.models

data class ValidEmail(override val value: String) : DraftUsername, ValidationResult {
    val domain get() = try {
        value.split("@").last()
    } catch (ex: Exception) {
        ""
    }
}
