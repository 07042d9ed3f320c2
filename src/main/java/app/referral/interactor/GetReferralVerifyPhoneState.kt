/*
 * Runs referral phone verification as a chain of repository calls and turns each outcome into one
 * VerifyPhoneResult. submitReferral reports the redeem status. bookReferral runs only for
 * NOT_REDEEMED, and topup then runs with the booking data. A failed response at any step becomes
 * GoToError, an exception inside the chain becomes Unknown, and only a null request throws out of
 * execute.
 */
package app.referral.interactor

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import app.referral2.ReferralRedeemState
import app.referral2.ReferralErrorType
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import referral.ReferralRepository

class GetReferralVerifyPhoneState(
    private val repository: ReferralRepository,
) : SuspendInvoker<BookReferralRequest?, GetReferralVerifyPhoneState.VerifyPhoneResult>() {

    companion object {
        // Error code returned when the referral quota is exhausted
        private const val MAX_QUOTA = 40002
    }

    /**
     * Unknown means an exception, Empty a missing phone number, and Pending that the top-up call
     * answered without error; errorCode is never set by this class.
     */
    sealed class VerifyPhoneResult {
        object Unknown : VerifyPhoneResult()
        object Empty : VerifyPhoneResult()
        object Pending : VerifyPhoneResult()
        data class GoToError(
            val errorType: ReferralErrorType,
            val errorCode: Int? = null
        ) : VerifyPhoneResult()
    }

    override suspend fun execute(params: BookReferralRequest?): VerifyPhoneResult {
        return bookReferral(params)
    }

    private suspend fun bookReferral(params: BookReferralRequest?): VerifyPhoneResult {
        // This check sits outside the try, so a null request throws IllegalArgumentException to
        // the caller instead of becoming Unknown.
        requireNotNull(params) {
            "Params should not be null"
        }
        return try {
            val referralCode = params.referralCode
            val phoneNumber = params.phoneNumber
            // A null or empty phone number returns Empty before any repository call; the referral
            // code is not checked.
            if (phoneNumber.isNullOrEmpty()) {
                return VerifyPhoneResult.Empty
            }

            val response =
                repository.submitReferral(BookReferralRequest(referralCode, phoneNumber))
            when (response) {
                is ApiState.SuccessState.DataState -> {
                    val result = response.data
                    // Booking only runs when the first call reports NOT_REDEEMED. REDEEMED maps to
                    // PHONE_ALREADY_USED.
                    when (result.redeemStatus) {
                        ReferralRedeemState.REDEEMED -> {
                            return VerifyPhoneResult.GoToError(ReferralErrorType.PHONE_ALREADY_USED)
                        }
                        ReferralRedeemState.NOT_REDEEMED -> {
                            when (val response =
                                repository.bookReferral(BookReferralRequest(referralCode, phoneNumber))) {
                                is ApiState.SuccessState.DataState -> {
                                    topup(response.data)
                                }
                                is ApiState.SuccessState.EmptyState -> {
                                    VerifyPhoneResult.GoToError(ReferralErrorType.SYSTEM_FAILED)
                                }
                                is ApiState.ErrorState -> {
                                    // For example, statusCode 40002 gives GoToError(MAX_QUOTA),
                                    // and 500 or any other code gives SYSTEM_FAILED.
                                    when (response.statusCode) {
                                        MAX_QUOTA -> {
                                            VerifyPhoneResult.GoToError(ReferralErrorType.MAX_QUOTA)
                                        }
                                        else -> {
                                            VerifyPhoneResult.GoToError(ReferralErrorType.SYSTEM_FAILED)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                is ApiState.SuccessState.EmptyState -> {
                    // An empty or failed first call maps to SYSTEM_FAILED without the quota check
                    // used for the booking call.
                    VerifyPhoneResult.GoToError(ReferralErrorType.SYSTEM_FAILED)
                }
                is ApiState.ErrorState -> {
                    VerifyPhoneResult.GoToError(ReferralErrorType.SYSTEM_FAILED)
                }
            }

        } catch (e: Exception) {
            // Any exception from a repository call or from the mapping inside the try ends here as
            // Unknown, and the exception itself is dropped.
            VerifyPhoneResult.Unknown
        }
    }

    /**
     * Public, so it can also be called on its own; data and empty responses both count as success
     * and give Pending.
     */
    suspend fun topup(response: String): VerifyPhoneResult {
        return when (val resultTopUp = repository.topupReferral(response)) {
            is ApiState.SuccessState.DataState -> {
                VerifyPhoneResult.Pending
            }
            is ApiState.SuccessState.EmptyState -> {
                VerifyPhoneResult.Pending
            }
            is ApiState.ErrorState -> {
                VerifyPhoneResult.GoToError(ReferralErrorType.SYSTEM_FAILED)
            }
        }
    }

}
