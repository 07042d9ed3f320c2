package utm

import kotlinx.datetime.Instant

/**
 * Tells the current time, so that UTM expiry can be checked against it.
 */
fun interface TimeProvider {
    fun now(): Instant
}
