package core.exception

/** Thrown when the tokens could not be refreshed and the session was ended. */
class UnauthorizedException : Exception("Unauthorized: the token refresh failed")
