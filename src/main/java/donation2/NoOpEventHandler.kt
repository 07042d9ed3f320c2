/*
 * Event handler that ignores every DonationEvent passed to it.
 */
package donation2

import donation.DonationEvent

val NoOpEventHandler: (DonationEvent) -> Unit = { }
