/*
 * Error payload of a user update: a response code and message.
 */
package account.model

internal data class PutUserErrorResult(
    val responseCode: String,
    val errorMessage: String
)
