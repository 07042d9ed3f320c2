/*
 * Supplies the current local date-time from the system clock as a plain function value.
 */
package app.conversation.screen

import java.time.LocalDateTime

internal object CurrentTimeProvider : () -> LocalDateTime {
    override fun invoke(): LocalDateTime = LocalDateTime.now()
}
