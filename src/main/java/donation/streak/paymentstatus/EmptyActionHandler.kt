/*
 * Event callback that ignores every screen event; the preview passes it.
 */
package donation.streak.paymentstatus

import campaign.donation.state.ScreenEvent

val EmptyActionHandler: (ScreenEvent) -> Unit = {}
