package core.network

/** Session events that the network layer sends on EventFlows.eventFlow. */
sealed class AuthEvent {
    /** The session ended because a token refresh failed on the request to [urlPath]. */
    data class Logout(val urlPath: String) : AuthEvent()
}
