/*
 * Error payload of a login-status check: response code, message and request id.
 */
package account.model

internal data class CheckLoginStatusErrorResult(
    val responseCode: String,
    val errorMessage: String,
    val requestId: String
)
