/*
 * Checks a password only for emptiness and an eight-character minimum, returning Empty, Invalid
 * with a localized message, or Valid.
 */
package app.auth.core

import app.common.resource.StringResources
import app.common.usecase.Invoker
import app.validation.ValidationResult
import com.alvitec.android.session.R

class MinLengthPasswordValidator(
    private val resourceProvider: StringResources
) : Invoker<String?, ValidationResult>() {
    override operator fun invoke(
        params: String?
    ): ValidationResult {
        // Null is treated like an empty string, so it yields Empty. A seven-character input yields
        // Invalid.
        val input = params ?: ""

        if (input.isEmpty()) {
            return ValidationResult.Empty
        }

        if (input.length < 8) {
            return ValidationResult.Invalid(
                resourceProvider.getString(R.string.password_min_8_char)
            )
        }

        return ValidationResult.Valid
    }
}
