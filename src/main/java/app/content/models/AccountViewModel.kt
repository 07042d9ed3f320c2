package app.content.models

/**
 * The login status of an account: ActivationSuccess when it may log in, FailedResult otherwise.
 */
sealed interface AccountViewModel

object ActivationSuccess : AccountViewModel
