/*
 * Classifies a username as email, phone, empty or invalid. execute trims the input and maps
 * ApiClient's validation kind to a ValidationResult, adding a localized message only when invalid.
 */
package app.user.usecase

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.network.ApiClient
import com.alvitec.android.user.service.R

class UsernameValidationUseCase(
    private val identityValidator: ApiClient,
    private val resourceProvider: StringResources,
) : SuspendInvoker<String?, ValidationResult>() {

    override suspend fun execute(input: String?): ValidationResult {
        val username: String = (input ?: "").trim()
        return when (identityValidator.getValidationKind(username)) {
            ApiClient.ValidationKind.VALID_EMAIL -> ValidEmail(username)
            ApiClient.ValidationKind.VALID_PHONE -> ValidPhone(username)
            ApiClient.ValidationKind.INVALID_EMPTY -> ValidationResult.Empty
            ApiClient.ValidationKind.INVALID -> ValidationResult.Invalid(
                resourceProvider.getString(R.string.error_invalid_email_or_phone)
            )
        }
    }
}
