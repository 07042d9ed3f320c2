/*
 * Maps each referral operation onto a single ReferralApi call, converting its response with
 * toNetworkResultGeniError inside safeApiCall and returning that wrapped result. Apart from the
 * injected service, the class holds no state, so its methods can be called in any order.
 */
package referral.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.referral.api.ReferralApi
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import com.alvitec.android.referral.service.data.request.TopupReferralRequest

class ReferralRemoteDataSourceImpl(
    private val referralService: ReferralApi
) : ReferralRemoteDataSource {

    override suspend fun getReferralSuccessContent(referralCode: String) =
        safeApiCall { referralService.getReferralResult(referralCode).toNetworkResultGeniError() }

    override suspend fun checkReferralResultStatus(referralCode: String) =
        safeApiCall { referralService.getReferralStatus(referralCode).toNetworkResultGeniError() }
    override suspend fun bookReferral(request: BookReferralRequest) =
        safeApiCall { referralService.bookReferral(request).toNetworkResultGeniError() }

    override suspend fun checkIsReferralCodeAvailable(referralCode: String) =
        safeApiCall { referralService.getReferralValidity(referralCode).toNetworkResultGeniError() }

    /**
     * Calls redeemReferral, not a read-only lookup, and takes the same BookReferralRequest type
     * that bookReferral uses.
     */
    override suspend fun checkIsReferralCodeRedeemed(request: BookReferralRequest) =
        safeApiCall { referralService.redeemReferral(request).toNetworkResultGeniError() }

    /**
     * Takes no argument and lists redeemed referrals through getRedeemedReferrals.
     */
    override suspend fun checkIsUserAlreadyRedeem() =
        safeApiCall { referralService.getRedeemedReferrals().toNetworkResultGeniError() }

    override suspend fun topupReferral(request: TopupReferralRequest) =
        safeApiCall { referralService.topupReferral(request).toNetworkResultGeniError() }
}
