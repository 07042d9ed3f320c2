/*
 * Decides whether the referral code input is skipped, shown or replaced by an error. execute first
 * branches on the donation streak state, and only users who have not transacted reach
 * checkIsUserAlreadyRedeem. That method fetches referral info and maps its redeem and result
 * status to an InputCodeState. The hasDonated flag passed to execute is used on both paths.
 */
package app.referral.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.referral2.ReferralErrorType
import app.referral2.ReferralRedeemState
import app.referral2.ReferralRedeemed
import app.referral2.ReferralResultStatus
import donation.StreakState
import donation.repository.DonationRepository
import referral.ReferralRepository

class GetReferralInputCodeState(
    private val referralRepository: ReferralRepository,
    private val donationRepository: DonationRepository
) : SuspendInvoker<Boolean, GetReferralInputCodeState.InputCodeState>() {

    /**
     * Possible outcomes for the input screen, where GoToError carries the error type to show.
     */
    sealed class InputCodeState {
        data object SkipReferral : InputCodeState()
        data object ShowReferral : InputCodeState()
        data class GoToError(val errorType: ReferralErrorType) : InputCodeState()
    }

    /**
     * param is the hasDonated flag. It only matters for HAS_TRANSACTED users and the REDEEMED,
     * non-PENDING path.
     */
    override suspend fun execute(param: Boolean?): InputCodeState {
        requireNotNull(param) { "Params should not be null" }
        return when (donationRepository.getStreakState()) {
            StreakState.HAS_TRANSACTED -> {
                // A user who has transacted and donated gets USER_ALREADY_DONATE, while one who
                // transacted without donating skips the input.
                if (param) {
                    InputCodeState.GoToError(ReferralErrorType.USER_ALREADY_DONATE)
                } else {
                    InputCodeState.SkipReferral
                }
            }
            StreakState.NOT_TRANSACTED -> checkIsUserAlreadyRedeem(param)
        }
    }

    suspend fun checkIsUserAlreadyRedeem(hasDonated: Boolean): InputCodeState {
        return when (val response = referralRepository.fetchReferralInfo()) {
            is ApiState.SuccessState.DataState<*> -> {
                // The cast throws ClassCastException if a DataState carries anything other than
                // ReferralRedeemed.
                val referral = response.data as ReferralRedeemed

                when (referral.redeemStatus) {
                    ReferralRedeemState.REDEEMED -> {
                        // A REDEEMED referral still PENDING is a system failure whatever
                        // hasDonated is; for example REDEEMED, PENDING and hasDonated false gives
                        // GoToError(SYSTEM_FAILED).
                        if (referral.resultStatus != ReferralResultStatus.PENDING) {
                            if (hasDonated) {
                                InputCodeState.GoToError(ReferralErrorType.USER_ALREADY_REDEEM)
                            } else {
                                InputCodeState.SkipReferral
                            }
                        } else {
                            InputCodeState.GoToError(ReferralErrorType.SYSTEM_FAILED)
                        }
                    }
                    // NOT_REDEEMED shows the referral input even when hasDonated is true.
                    ReferralRedeemState.NOT_REDEEMED -> InputCodeState.ShowReferral
                }
            }
            is ApiState.SuccessState.EmptyState,
            is ApiState.ErrorState -> {
                // An empty response and an error response lead to the same SYSTEM_FAILED error.
                InputCodeState.GoToError(ReferralErrorType.SYSTEM_FAILED)
            }
        }
    }
}
