/*
 * Holds a shared callback that accepts a string and does nothing.
 */
package app.sybezo

internal val NoopStringCallback: (String) -> Unit = {}
