package gopay.otp

/**
 * The answer to a link request: already active, or waiting for the user to finish the activation
 * behind [Activation.deeplink].
 */
sealed interface LinkGoPayResult {
    data class Pending(val accountId: String, val phone: String) : LinkGoPayResult

    data class Activation(
        val accountId: String,
        val status: GoPayAccountStatus,
        val phone: String,
        val deeplink: String,
        val activationLinkApp: String,
    ) : LinkGoPayResult
}
