package core.exception

/** Thrown when a token refresh is asked for while no access token is stored. */
class EmptyAccessTokenException : Exception("Access token is empty")
