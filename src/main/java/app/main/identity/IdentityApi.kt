package app.main.identity

/**
 * The profile feature's entry that the Application registers in the ServiceLocator.
 */
interface IdentityApi
