package session.analytics

import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult

/**
 * Classifies the user's input as "email" or "phone_number".
 */
class UserIdTypeLookup(
    private val interactor: TrackResetPasswordInteraction,
    private val input: TrackResetPasswordInteraction.ChangePasswordAction.ChangePasswordButtonClicked
) {
    suspend operator fun invoke(): String {
        // Every result other than ValidPhone, including validation errors and NoError, is reported
        // as "email"; only ValidPhone yields "phone_number".
        return when (val result = interactor.validateEmailOrPhoneNumber.execute(input.emailOrPhone)) {
            is ValidationResult.WithErrorMessage, ValidationResult.NoError, is ValidEmail -> "email"
            is ValidPhone -> "phone_number"
        }
    }
}
