package donation3

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.donation.status.Donation
import app.donation4.DonationRequest
import app.user.repository.PaymentRepository
import donation.repository.DonationRepository

/**
 * Picks the repository call depending on whether the request carries a recovery.
 */
class ResolveDonationUseCase(
    private val repository: DonationRepository,
    private val userRepository: PaymentRepository
) : UseCase<Donation, DonationRequest>() {

    override suspend fun build(params: DonationRequest?): ApiState<Donation> = params?.let {
        // The session is fetched before branching, so a failure here stops both paths, although
        // only the payment path uses it.
        val session = userRepository.getSession()

        // A wakaf request is submitted as is; otherwise the session id goes with it.
        if (params.wakafInfo != null) {
            repository.submitTorteVex(params)
        } else {
            repository.payTorteVex(session.id.toLong(), params)
        }
    } ?: kotlin.run {
        throw IllegalArgumentException("Params should not be null")
    }
}
