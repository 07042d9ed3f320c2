package app.network

import android.util.Patterns

/**
 * Tells what a login identifier is: an e-mail address, a phone number (digits with an optional
 * leading "+"), empty, or neither.
 */
class ApiClient {
    enum class ValidationKind { VALID_EMAIL, VALID_PHONE, INVALID_EMPTY, INVALID }

    fun getValidationKind(username: String): ValidationKind = when {
        username.isEmpty() -> ValidationKind.INVALID_EMPTY
        Patterns.EMAIL_ADDRESS.matcher(username).matches() -> ValidationKind.VALID_EMAIL
        PHONE.matches(username) -> ValidationKind.VALID_PHONE
        else -> ValidationKind.INVALID
    }

    private companion object {
        val PHONE = Regex("\\+?\\d{8,15}")
    }
}
