/*
 * Supplies the current local date-time from the system clock on each call.
 */
package messaging.providers

import java.time.LocalDateTime

internal object CurrentDateTimeSupplier : () -> LocalDateTime {
  override fun invoke(): LocalDateTime {
    return LocalDateTime.now()
  }
}
