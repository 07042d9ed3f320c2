package session.analytics

import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.user.usecase.UsernameValidationUseCase

/**
 * Classifies the user's input as "email" or "phone_number".
 */
class UserIdTypeLookup(
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    private val emailOrPhone: String
) {
    suspend operator fun invoke(): String {
        // Every result other than ValidPhone, including invalid and empty input, is reported
        // as "email"; only ValidPhone yields "phone_number".
        return when (validateEmailOrPhoneNumber.execute(emailOrPhone)) {
            is ValidationResult.Invalid, ValidationResult.Empty, is ValidEmail -> "email"
            is ValidPhone -> "phone_number"
        }
    }
}
