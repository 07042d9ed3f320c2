/*
 * Turns the remote data source's referral calls into ApiState results, or into a
 * ReferralResultStatus for status checks, and keeps a local flag that controls whether referral is
 * shown. Most suspend methods follow the same mapping: a WithData result uses only the first
 * element of its value, EmptyData becomes an empty state through toEmptyState, and
 * ErrorNetworkResult becomes an error state through toErrorState. The local flag is read and
 * written directly by the enable methods, and getReferralDetail also clears it after loading data.
 */
package referral

import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.referral.ReferralLocalDataSource
import app.referral2.ReferralRedeemed
import app.referral2.ReferralResultStatus
import app.referral2.ReferralResultSuccess
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import com.alvitec.android.referral.service.data.request.TopupReferralRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import referral.mapper.toRedemptionStatus
import referral.remote.ReferralRemoteDataSource

class ReferralRepositoryImpl(
    private val remoteDataSource: ReferralRemoteDataSource,
    private val localDataSource: ReferralLocalDataSource
) : ReferralRepository {

    override suspend fun bookReferral(bookReferralRequest: BookReferralRequest): ApiState<String> {
        return when (val result = remoteDataSource.bookReferral(bookReferralRequest)) {
            is NetworkResult.Success.WithData -> {
                // Only the first record's redeemId is used. A null redeemId becomes an empty
                // string, so the caller still gets a success state instead of an error.
                ApiState.SuccessState.DataState(data = result.value.first().redeemId ?: "", "")
            }

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun fetchReferralInfo(): ApiState<ReferralRedeemed> {
        return when (val result = remoteDataSource.checkIsUserAlreadyRedeem()) {
            is NetworkResult.Success.WithData -> {
                // Any further records in the response are ignored; only the first is mapped by
                // toRedemptionStatus.
                val info = result.value.first().toRedemptionStatus()
                ApiState.SuccessState.DataState(data = info, "")
            }

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun isReferralValid(referralCode: String): ApiState<Boolean> {
        return when (val result = remoteDataSource.checkIsReferralCodeAvailable(referralCode)) {
            is NetworkResult.Success.WithData, is NetworkResult.Success.EmptyData -> {
                // Both success kinds, including an empty body, give true. This state never carries
                // false, because an invalid code can only come back as an error state.
                ApiState.SuccessState.DataState(true, "")
            }

            is ErrorNetworkResult -> {
                result.toErrorState()
            }
        }
    }

    override suspend fun submitReferral(bookReferralRequest: BookReferralRequest): ApiState<ReferralRedeemed> {
        // Submission goes through the redeemed-check call, and the first returned record becomes
        // the redemption status.
        return when (val result = remoteDataSource.checkIsReferralCodeRedeemed(bookReferralRequest)) {
            is NetworkResult.Success.WithData -> {
                ApiState.SuccessState.DataState(data = result.value.first().toRedemptionStatus(), "")
            }
            is NetworkResult.Success.EmptyData -> result.toEmptyState()

            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun topupReferral(redeemId: String): ApiState<Unit> {
        return when (val result = remoteDataSource.topupReferral(TopupReferralRequest(redeemId))) {
            is NetworkResult.Success.WithData, is NetworkResult.Success.EmptyData -> {
                // The response content is dropped, so any success, with data or without, becomes a
                // plain Unit success.
                ApiState.SuccessState.DataState(Unit)
            }

            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    override suspend fun getReferralDetail(redeemId: String): ApiState<ReferralResultSuccess> {
        return when (val result = remoteDataSource.getReferralSuccessContent(redeemId)) {
            is NetworkResult.Success.WithData -> {
                // This clears the flag on every WithData response, before mapping. After a
                // successful detail load, isReferralEnabled returns false until
                // setReferralEnabled(true) is called.
                localDataSource.setEligibleToShowReferral(false)
                val entity = result.value.first()
                // Null fields fall back to "", 0, 0L or false, so the result never holds nulls for
                // these fields. referralCode is passed through unchanged.
                val data = ReferralResultSuccess(
                    referralCode = entity.referralCode,
                    brandLogo = entity.brandLogo ?: "",
                    brandName = entity.brandName ?: "",
                    zenlavioUserId = entity.zenlavioUserId ?: 0L,
                    campaignProjectId = entity.campaignProjectId ?: 0L,
                    active = entity.active ?: false,
                    topupPerUser = entity.topupPerUser ?: 0,
                    budget = entity.budget ?: 0L
                )
                ApiState.SuccessState.DataState(data = data, "")
            }

            is NetworkResult.Success.EmptyData -> result.toEmptyState()
            is ErrorNetworkResult -> result.toErrorState()
        }
    }

    /**
     * Reads the same flag that setReferralEnabled and getReferralDetail write.
     */
    override fun isReferralEnabled(): Boolean = localDataSource.isEligibleToShowReferral()

    override fun setReferralEnabled(isEnabled: Boolean) {
        localDataSource.setEligibleToShowReferral(isEnabled)
    }

    override suspend fun resolveReferralState(referralCode: String): ReferralResultStatus {
        // This method never reports an error. EmptyData and every error result map to CANCELLED,
        // as does a status such as 3.
        return when (val result = remoteDataSource.checkReferralResultStatus(referralCode)) {
            is NetworkResult.Success.WithData -> {
                // Status code 1 means pending, 2 means success; anything else is treated as cancelled
                when (result.value.first().status) {
                    1 -> ReferralResultStatus.PENDING
                    2 -> ReferralResultStatus.SUCCESS
                    else -> ReferralResultStatus.CANCELLED
                }
            }

            else -> ReferralResultStatus.CANCELLED
        }
    }

}
