/*
 * Decides whether the referral section is shown. If the repository's enabled flag is true, the
 * result is Show at once. Otherwise users who have transacted get Hide, and other users trigger a
 * referral-info fetch. The redeem status from that fetch picks the state and is written back to
 * the enabled flag.
 */
package app.referral.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.referral2.ReferralRedeemState
import app.referral2.ReferralRedeemed
import donation.StreakState
import donation.repository.DonationRepository
import referral.ReferralRepository

class GetReferralSectionState(
    private val referralRepository: ReferralRepository,
    private val donationRepository: DonationRepository
) : SuspendInvoker<Unit, GetReferralSectionState.SectionState>() {

    sealed class SectionState {
        data object Show : SectionState()
        data object Hide : SectionState()
    }

    override suspend fun execute(param: Unit?): SectionState {
        return when {
            // Once the flag is true, later calls return Show without fetching anything or checking
            // the streak state.
            referralRepository.isReferralEnabled() -> {
                SectionState.Show
            }
            else -> {
                when (donationRepository.getStreakState()) {
                    StreakState.HAS_TRANSACTED -> SectionState.Hide
                    StreakState.NOT_TRANSACTED -> checkIsUserAlreadyRedeem()
                }
            }
        }
    }

    suspend fun checkIsUserAlreadyRedeem(): SectionState {
        return when (val response = referralRepository.fetchReferralInfo()) {
            is ApiState.SuccessState.DataState<*> -> {
                // NOT_REDEEMED stores true, so the next execute takes the early Show branch.
                // REDEEMED stores false, so later calls fall through and fetch again unless the
                // streak state is HAS_TRANSACTED.
                when ((response.data as ReferralRedeemed).redeemStatus) {
                    ReferralRedeemState.NOT_REDEEMED -> {
                        referralRepository.setReferralEnabled(true)
                        SectionState.Show
                    }
                    ReferralRedeemState.REDEEMED -> {
                        referralRepository.setReferralEnabled(false)
                        SectionState.Hide
                    }
                }
            }
            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> {
                // Empty or failed responses hide the section and leave the flag unchanged.
                SectionState.Hide
            }
        }
    }
}
