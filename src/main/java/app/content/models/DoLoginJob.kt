package app.content.models

/**
 * The result of submitting a password at registration: RegisterSuccess, or FailedResult.
 */
sealed interface DoLoginJob

object RegisterSuccess : DoLoginJob
