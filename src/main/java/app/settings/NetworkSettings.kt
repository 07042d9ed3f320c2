package app.settings

/** Where the API is and how requests to it are signed. */
interface NetworkSettings {
    /** The API base URL, ending with '/'. */
    fun baseUrl(): String

    /** The same base URL, for callers that append paths to it. */
    fun get(): String = baseUrl()

    fun signatureKey(): String

    /** The app's own token, the bearer of calls made without a user token (the token refresh). */
    fun clientToken(): String
}
