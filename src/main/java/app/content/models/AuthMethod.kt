package app.content.models

/**
 * The user's sign-in settings: whether the account is anonymous and which provider it signs in with.
 */
data class AuthMethod(
    val isAnonymous: Boolean,
    val loginProvider: AuthProvider
) {
    enum class AuthProvider {
        ALVITEC,
        FACEBOOK,
        GOOGLE,
        APPLE
    }
}
