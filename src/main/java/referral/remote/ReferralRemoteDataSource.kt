/*
 * Declares the remote referral calls; each one suspends and returns a NetworkResult of a referral
 * entity, or of Unit where only success or failure is reported.
 */
package referral.remote

import com.alvitec.android.referral.service.data.entity.ReferralBookEntity
import com.alvitec.android.referral.service.data.entity.ReferralRedeemedEntity
import com.alvitec.android.referral.service.data.entity.ReferralResultStatusEntity
import com.alvitec.android.referral.service.data.entity.ReferralResultSuccessEntity
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import com.alvitec.android.referral.service.data.request.TopupReferralRequest
import com.alvitec.common.entities.NetworkResult

/**
 * The referral endpoints, each answer mapped to a NetworkResult.
 */
interface ReferralRemoteDataSource {
    suspend fun getReferralSuccessContent(referralCode: String): NetworkResult<ReferralResultSuccessEntity>

    suspend fun checkReferralResultStatus(referralCode: String): NetworkResult<ReferralResultStatusEntity>

    suspend fun bookReferral(request: BookReferralRequest): NetworkResult<ReferralBookEntity>

    /**
     * With a Unit payload, the code's availability can only be read from whether the result is a
     * success.
     */
    suspend fun checkIsReferralCodeAvailable(referralCode: String): NetworkResult<Unit>

    /**
     * Takes the whole booking request rather than a code, and answers with the redeemed entity.
     */
    suspend fun checkIsReferralCodeRedeemed(request: BookReferralRequest): NetworkResult<ReferralRedeemedEntity>

    /**
     * Takes no argument, so the user being checked is not passed in by the caller.
     */
    suspend fun checkIsUserAlreadyRedeem(): NetworkResult<ReferralRedeemedEntity>

    /**
     * Takes a TopupReferralRequest, whereas ReferralRepository.topupReferral takes a bare referral
     * code.
     */
    suspend fun topupReferral(request: TopupReferralRequest): NetworkResult<Unit>
}
