/*
 * Forwards each donation event it is invoked with to the fragment's sendIntent method.
 */
package donation.mydonation

import donation.DonationEvent

class IntentForwarder(private val fragment: DonationFragment) : (DonationEvent) -> Unit {
    override fun invoke(event: DonationEvent) {
        fragment.sendIntent(event)
    }
}
