package app.signin

/**
 * A social sign-in failed because its e-mail already belongs to an account of another provider.
 * The login and register screens answer it with the collision toast and the Google sign-in.
 */
class SignInCollisionException(message: String? = null) : Exception(message)
