package app.main.session

/**
 * The session feature's entry that the Application registers in the ServiceLocator.
 */
interface SessionApi
