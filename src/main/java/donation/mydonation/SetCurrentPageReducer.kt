/*
 * Copies the percentage from a ScrollDepth event into scrollDepthMaxPercentage. Any other event
 * type makes the cast throw.
 */
package donation.mydonation

import donation.DonationEvent
import donation.DonationState

internal class SetCurrentPageReducer(private val effect: DonationEvent) : (DonationState) -> DonationState {

    override fun invoke(state: DonationState): DonationState {
        return state.copy(scrollDepthMaxPercentage = (effect as DonationEvent.ScrollDepth).percentage)
    }

}
