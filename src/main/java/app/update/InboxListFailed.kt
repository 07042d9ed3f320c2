/*
 * Failure outcome of an inbox list request, carrying an error code and message.
 */
package app.update

internal data class InboxListFailed(
    val errorCode: Int,
    val errorMessage: String,
) : InboxListResult
