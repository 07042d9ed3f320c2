package app.donation.state

import donation.event.DonationEvent

/** Hands an event of the wakaf confirmation screen on to its view model (the fragment's sendIntent). */
typealias IntentForwarder = (DonationEvent) -> Unit
