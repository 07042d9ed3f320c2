/*
 * Runs a password through ordered checks and returns the first failure: empty, under eight
 * characters, no lowercase ASCII letter, no uppercase ASCII letter, no digit, no non-word
 * character. Abcdefgh fails at the digit check, Abcdefg1 fails at the special-character check, and
 * Abcdef1! is Valid.
 */
package app.auth.core

import app.common.resource.StringResources
import app.common.usecase.Invoker
import app.validation.ValidationResult
import com.alvitec.android.session.R

class StrongPasswordValidator(
    private val resourceProvider: StringResources
) : Invoker<String?, ValidationResult>() {
    override operator fun invoke(
        params: String?
    ): ValidationResult {
        val input = params ?: ""

        if (input.isEmpty()) {
            return ValidationResult.Empty
        }

        if (input.length < 8) {
            return ValidationResult.Invalid(
                resourceProvider.getString(R.string.password_min_8_char)
            )
        }

        run {
            // return@run leaves only the run block once a match is found, skipping the Invalid
            // return. The lowercase and uppercase checks share one message.
            input.forEach { char -> if (char in 'a'..'z') return@run }
            return ValidationResult.Invalid(
                resourceProvider.getString(R.string.password_should_contains_small_and_big_char)
            )
        }

        run {
            input.forEach { char -> if (char in 'A'..'Z') return@run }
            return ValidationResult.Invalid(
                resourceProvider.getString(R.string.password_should_contains_small_and_big_char)
            )
        }

        run {
            input.forEach { char -> if (char in '0'..'9') return@run }
            return ValidationResult.Invalid(
                resourceProvider.getString(R.string.password_should_contains_number)
            )
        }

        // \W matches anything outside ASCII letters, digits and underscore, so an underscore does
        // not count as a special character.
        if (!input.contains(Regex("\\W"))) {
            return ValidationResult.Invalid(
                resourceProvider.getString(R.string.password_should_contains_special_char)
            )
        }

        return ValidationResult.Valid
    }
}
