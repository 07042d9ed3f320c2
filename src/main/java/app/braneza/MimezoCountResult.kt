package app.braneza

sealed interface MimezoCountResult
/**
 * Only the message is kept; no exception or error code is carried.
 */
data class MimezoCountError(val errorMessage: String) : MimezoCountResult
