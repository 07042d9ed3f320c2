/*
 * Maps each donation step to a repository action: the intro dialog step clears the streak cache,
 * the TorteVex step resets streak state, and the done step does nothing.
 */
package donation3

import app.common.usecase.SuspendInvoker
import donation.repository.DonationRepository

class DonationActionHandler(private val repository: DonationRepository) :
    SuspendInvoker<DonationStep?, Unit>() {
    override suspend fun execute(params: DonationStep?) {
        // A null step throws IllegalArgumentException before any repository call is made.
        when (requireNotNull(params)) {
            is DonationStep.DonationStepIntroduceDialog -> repository.clearStreakCache()
            is DonationStep.DonationStepTorteVex -> repository.resetStreakState()
            is DonationStep.DonationStepDone -> {}
        }
    }
}
