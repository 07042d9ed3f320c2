package app.main.network

/**
 * Told when the server ends the session, with the URL of the request that caused it.
 */
interface ForceLogoutListener {
    fun onForceLogout(url: String)
}
