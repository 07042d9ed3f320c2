package app.settings

/** The signed-in session's tokens as stored on the device. */
interface TokenLocalDataSource {
    fun getToken(): String
    fun saveToken(token: String)
    fun getRefreshToken(): String
    fun saveRefreshToken(refreshToken: String)
    fun saveKey(key: String)
    fun clearToken()
    fun clearRefreshToken()

    /** When the access token expires, in epoch seconds; 0 when unknown. */
    fun getTokenExpiry(): Long

    fun getAccessToken(): String = getToken()
    fun saveAccessToken(token: String) = saveToken(token)
    fun getExpiresAt(): Long = getTokenExpiry()

    fun clearTokens() {
        clearToken()
        clearRefreshToken()
    }

    /** Drops what the session stored beside the tokens. */
    fun clearSession()
}
