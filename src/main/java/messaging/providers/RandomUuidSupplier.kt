/*
 * Returns a new random UUID in its standard hyphenated string form on each call.
 */
package messaging.providers

import java.util.UUID

internal object RandomUuidSupplier : () -> String {
  override fun invoke(): String {
    return UUID.randomUUID().toString()
  }
}
