/*
 * Decides whether the user is eligible for zakat, falling back to Eligible whenever the answer is
 * uncertain. A stored plan-completed flag returns Eligible at once. Otherwise it may first mark
 * the payment repository complete, then fetch the finish-onboarding result. It records completion
 * only when that result is enabled, and only an explicit not-enabled result yields Ineligible.
 */
package personalization.domain

import otp.remote.OtpRemoteDataSource
import app.network.result.ApiState
import app.common.usecase.SuspendInvoker
import app.user.repository.PaymentRepository

class CheckZakatEligibility(
    private val userRepository: PaymentRepository,
    private val personalizationRepository: OtpRemoteDataSource
) : SuspendInvoker<Void?, CheckZakatEligibility.EligibilityResult>() {

    override suspend fun execute(param: Void?): EligibilityResult {
        return checkEligibility()
    }

    private suspend fun checkEligibility(): EligibilityResult {
        return try {
            val isPlanCompleted = personalizationRepository.isPlanCompleted()

            // The == true check treats a null flag the same as false, so it falls through to the
            // fetch.
            if (isPlanCompleted == true) {
                EligibilityResult.Eligible
            } else {
                // This side effect runs before the fetch, whatever its outcome, and is not undone
                // if the fetch fails or returns Ineligible.
                if (userRepository.isEnabled() == true) {
                    userRepository.markComplete()
                }

                val otpListResult = personalizationRepository.fetchFinishOnboarding()

                when (otpListResult) {
                    is ApiState.SuccessState.DataState -> {
                        if (otpListResult.data.enabled) {
                            // Completion is recorded only for an enabled result. A not-enabled
                            // result returns Ineligible without recording anything.
                            personalizationRepository.markPlanCompleted()
                            EligibilityResult.Eligible
                        } else {
                            EligibilityResult.Ineligible
                        }
                    }
                    is ApiState.SuccessState.EmptyState -> {
                        // Default to eligible for empty state
                        EligibilityResult.Eligible
                    }
                    is ApiState.ErrorState -> {
                        // Default to eligible on error
                        EligibilityResult.Eligible
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception from the repository calls, including the ones in the completion
            // marking, ends as Eligible rather than propagating.
            EligibilityResult.Eligible // Default to eligible on exception
        }
    }

    /**
     * There is no error outcome: every failure path above maps to Eligible.
     */
    sealed class EligibilityResult {
        object Ineligible : EligibilityResult()
        object Eligible : EligibilityResult()
    }
}
