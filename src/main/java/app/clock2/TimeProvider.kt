package app.clock2

import java.time.LocalDateTime
import kotlinx.datetime.Instant

/** The current time, behind an interface so that it can be replaced where time must be fixed. */
interface TimeProvider {
    fun currentTimeMillis(): Long

    fun currentDateTime(): LocalDateTime

    fun currentInstant(): Instant

    /** The current time in epoch milliseconds, as [currentTimeMillis]. */
    fun now(): Long = currentTimeMillis()

    /** The current time in epoch milliseconds, as [currentTimeMillis]. */
    fun getTime(): Long = currentTimeMillis()

    object InstanceHolder {
        @JvmField
        val INSTANCE: TimeProvider = TimeProviderImpl()
    }
}
