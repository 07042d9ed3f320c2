package network

/** The server environment the debug switch of the account and onboarding screens picks. */
enum class NetworkEnv { PRODUCTION, STAGING }
