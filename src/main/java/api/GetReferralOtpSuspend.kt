/*
 * Sends a referral OTP request with the phone number and OTP code fixed at construction, mapping
 * the response through toNetworkResultGeniError.
 */
package api

import app.network.resultmap.toNetworkResultGeniError

class GetReferralOtpSuspend(
    private val repository: AuthenticationRemoteDataSourceImpl,
    private val phoneNumber: String,
    private val otpCode: String
) {
    suspend operator fun invoke() = repository.referralApi.getReferralOtp(phoneNumber, otpCode)
        .toNetworkResultGeniError()
}
