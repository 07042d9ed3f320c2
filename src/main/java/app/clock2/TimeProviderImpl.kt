package app.clock2

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import java.time.Clock
import java.time.LocalDateTime

/**
 * currentDateTime uses the system default time zone while currentInstant uses UTC, so their
 * wall-clock values differ by the zone offset.
 */
class TimeProviderImpl : TimeProvider {
    /**
     * Return current time milliseconds, use [System.currentTimeMillis]
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Return current date time
     * use [LocalDateTime.now]
     *
     */
    override fun currentDateTime(): LocalDateTime = LocalDateTime.now()

    /**
     * Return current instant
     * use [Clock.systemUTC]
     */
    override fun currentInstant(): Instant = Clock.systemUTC().instant().toKotlinInstant()
}
