/*
 * Turns the insurance remote data source's network results into the domain models and result types
 * used for membership, payments, contributors, privacy policy, riplay documents and token
 * exchange. Most methods make one remote call and branch on its three outcomes: success with no
 * data, success with data, and error. No data and errors become either a failure singleton or an
 * empty or error ApiState. Data is mapped into a model, with null fields replaced by empty
 * strings, zeros or false, usually from the first element of the returned list only. The remote
 * config object is read solely to supply the product id for the two privacy policy calls.
 */
package app.insurance.repository

import app.insurance2.ExchangeTokenFailed
import app.insurance2.ExchangeTokenResult
import app.insurance2.GetInsuranceMembershipStatusFailed
import app.insurance2.InsuranceProvider
import app.insurance2.InsuranceMembershipStatus
import app.insurance2.InsuranceToken
import app.insurance2.MembershipStatus
import app.insurance2.MembershipStatusResult
import app.insurance2.PaymentMethod
import app.insurance2.ProductType
import app.insurance2.RewardPaSJ
import app.network.result.ApiState
import app.network.result.toEmptyState
import app.network.result.toErrorState
import app.reward.MembershipResult
import app.reward.Result
import app.reward.RewardResult
import app.remoteconfig.InsuranceServiceConfig
import com.alvitec.android.insurance.service.domain.model.ContributorCount
import com.alvitec.android.insurance.service.domain.model.ContributorUser
import com.alvitec.android.insurance.service.domain.model.CurrentMembership
import com.alvitec.android.insurance.service.domain.model.DownloadRiplayPersonal
import com.alvitec.android.insurance.service.domain.model.InsurancePaymentMethod
import com.alvitec.android.insurance.service.domain.model.PaymentSummaryMembership
import com.alvitec.android.insurance.service.domain.model.PrivacyPolicy
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail
import com.alvitec.android.insurance.service.domain.model.PurchasePending
import com.alvitec.android.insurance.service.domain.model.TermAndConditionMembership
import com.alvitec.android.insurance.service.domain.model.UserPrivacyPolicy
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest
import com.alvitec.common.entities.ErrorNetworkResult
import com.alvitec.common.entities.NetworkResult
import insurance.data.InsuranceRemoteDataSource
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Keeps no mutable state of its own, so calls can be made in any order and repeated; each one
 * fetches afresh through the remote data source.
 */
class InsuranceRepositoryImpl(
    private val remoteDataSource: InsuranceRemoteDataSource,
    private val remoteConfig: InsuranceServiceConfig,
) : InsuranceRepository {

    /**
     * Any non-null total, including zero, gives MembershipSuccess, so a count of 0 is not a
     * failure; only a dataless or error response maps to MembershipFailure. Only the first list
     * element is read, and first() throws if the data list is ever empty.
     */
    override suspend fun getMembershipStatus(): MembershipResult {
        return when (val response = remoteDataSource.getLifeInsuranceTotalActiveMembers()) {
            is NetworkResult.Success.EmptyData -> MembershipResult.MembershipFailure.INSTANCE
            is NetworkResult.Success.WithData -> with(response.value.first()) {
                MembershipResult.MembershipSuccess(
                    totalActive ?: 0
                )
            }
            is ErrorNetworkResult -> MembershipResult.MembershipFailure.INSTANCE
        }
    }

    /**
     * Builds a payment summary from the first returned element: the numeric amounts become Long
     * and variableFee becomes Double, with 0 for any missing value, and the string fields default
     * to empty. The nested virtual account and e-wallet stay null when the response omits them, so
     * a caller can tell which payment channel the purchase uses by which one is present.
     */
    override suspend fun purchaseMembership(request: PurchaseMembershipRequest): ApiState<PaymentSummaryMembership> {
        return when (val response = remoteDataSource.purchaseMembership(request)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                // Inside this run block the names resolve to the first response element's fields,
                // for example channelName feeding name and channelImgUrl feeding logoUrl.
                val value = response.value.first().run {
                    PaymentSummaryMembership(
                        idempotencyKey = idempotencyKey.orEmpty(),
                        total = total?.toLong() ?: 0L,
                        amount = amount?.toLong() ?: 0L,
                        fee = fee?.toLong() ?: 0L,
                        variableFee = variableFee?.toDouble() ?: 0.0,
                        transactionId = transactionId.orEmpty(),
                        name = channelName.orEmpty(),
                        logoUrl = channelImgUrl.orEmpty(),
                        va = va?.run {
                            // In this nested run the innermost receiver wins, so type and
                            // expiredAt here are the virtual account's own fields, not the outer
                            // element's.
                            PaymentSummaryMembership.VirtualAccount(
                                number = number.orEmpty(),
                                type = type ?: 0,
                                expiredAt = expiredAt?.toLong() ?: 0L,
                            )
                        },
                        eWallet = eWallet?.run {
                            // As with the virtual account, expiredAt here is the e-wallet's own
                            // field, converted to Long with 0 when absent.
                            PaymentSummaryMembership.EWallet(
                                qrCodeUrl = qrCodeUrl.orEmpty(),
                                deeplinkRedirect = deeplinkRedirect.orEmpty(),
                                expiredAt = expiredAt?.toLong() ?: 0L,
                            )
                        },
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Unlike most methods, this maps every element of the response list. Each element becomes one
     * payment method with its list of channels, and a null channel list becomes an empty list.
     */
    override suspend fun getPaymentMethods(): ApiState<List<InsurancePaymentMethod>> {
        return when (val response = remoteDataSource.getLifeInsurancePaymentMethod()) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                // API categories use '-' where the enum constant names use '_'
                val value = response.value.map { paymentMethodEntity ->
                    InsurancePaymentMethod(
                        category = PaymentMethod::class.java.enumConstants.find { paymentMethod ->
                            paymentMethod.name.equals(
                                paymentMethodEntity.category?.replace("-", "_"),
                                ignoreCase = true,
                            )
                        } ?: PaymentMethod.EWALLET,
                        channels = paymentMethodEntity.channels?.map { channel ->
                            InsurancePaymentMethod.Channels(
                                id = channel.id.orEmpty(),
                                code = channel.code.orEmpty(),
                                name = channel.name.orEmpty(),
                                imgUrl = channel.imgUrl.orEmpty(),
                                percentageFee = channel.percentageFee ?: 0.0,
                                fixedFee = channel.fixedFee ?: 0L,
                                providerId = channel.providerId.orEmpty(),
                                channelCategory = PaymentMethod::class.java.enumConstants.find { paymentMethod ->
                                    paymentMethod.name.equals(
                                        channel.channelCategory.orEmpty().replace("-", "_"),
                                        ignoreCase = true,
                                    )
                                } ?: PaymentMethod.EWALLET,
                                minAmount = channel.minAmount ?: 0L,
                            )
                        }.orEmpty(),
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }

            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Reads only the first element for the given transaction id. A missing amount becomes 0, and
     * the three id fields default to empty strings.
     */
    override suspend fun getPurchasePending(transactionId: String): ApiState<PurchasePending> {
        return when (val response = remoteDataSource.getPurchasePending(transactionId)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.first().run {
                    PurchasePending(
                        userId = userId.orEmpty(),
                        campaignId = campaignId.orEmpty(),
                        vendorTransactionId = vendorTransactionId.orEmpty(),
                        amount = amount ?: 0L,
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Unlike purchaseMembership, the amounts, fee and variableFee stay strings with empty defaults
     * here, while expiredAt, paidAt and createdAt are numbers with 0 as the default.
     */
    override suspend fun getPurchaseDetail(
        purchaseId: String,
        detailId: String,
    ): ApiState<PurchaseDetail> {
        return when (val response = remoteDataSource.getPurchaseDetail(purchaseId, detailId)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.first().run {
                    PurchaseDetail(
                        total = total.orEmpty(),
                        amount = amount.orEmpty(),
                        fee = fee.orEmpty(),
                        variableFee = variableFee.orEmpty(),
                        channelImgUrl = channelImgUrl.orEmpty(),
                        channelName = channelName.orEmpty(),
                        status = status.orEmpty(),
                        expiredAt = expiredAt ?: 0L,
                        paidAt = paidAt ?: 0L,
                        createdAt = createdAt ?: 0L,
                        period = period ?: 0,
                        periodUnit = periodUnit.orEmpty(),
                        va = va?.run {
                            // Arguments are positional, so their order must follow the
                            // VirtualAccount constructor: number, type, expiry. Within this run
                            // block expiredAt is the virtual account's string field, not the outer
                            // numeric one.
                            PurchaseDetail.VirtualAccount(
                                number.orEmpty(), type ?: 0, expiredAt.orEmpty()
                            )
                        },
                        eWallet = eWallet?.run {
                            // Positional as well: QR code URL, deeplink, then the e-wallet's own
                            // string expiry.
                            PurchaseDetail.EWallet(
                                qrCodeUrl.orEmpty(),
                                deeplinkRedirect.orEmpty(),
                                expiredAt.orEmpty(),
                            )
                        },
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Reads the tabarru value of the first element of the fund response. A missing value gives
     * SuccessResult with 0, while no data or an error gives FailureResult.
     */
    override suspend fun getPersonalStatus(): Result {
        return when (val networkResult = remoteDataSource.getTabarruFund()) {
            is NetworkResult.Success.EmptyData -> Result.FailureResult.INSTANCE
            is NetworkResult.Success.WithData -> with(networkResult.value.first()) {
                Result.SuccessResult(tabarru ?: 0L)
            }

            is ErrorNetworkResult -> Result.FailureResult.INSTANCE
        }
    }

    /**
     * Returns the first element's count for the campaign, with 0 when the count is absent.
     */
    override suspend fun getContributorCount(campaignId: String): ApiState<ContributorCount> {
        return when (val response = remoteDataSource.getContributorCount(campaignId)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {
                val value = response.value.first().run {
                    ContributorCount(count = count ?: 0L)
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Passes the paging arguments and offset through to the data source unchanged, then maps every
     * returned entry. Amount and paidAt stay strings, defaulting to empty.
     */
    override suspend fun getContributors(
        page: Int,
        perPage: Int,
        campaignId: String,
        offset: Long,
    ): ApiState<List<ContributorUser>> {
        return when (val response = remoteDataSource.getContributorUser(page, perPage, campaignId, offset)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.map {
                    ContributorUser(
                        avatar = it.avatar.orEmpty(),
                        fullname = it.fullname.orEmpty(),
                        amount = it.amount.orEmpty(),
                        paidAt = it.paidAt.orEmpty(),
                        vendorTransactionId = it.vendorTransactionId.orEmpty(),
                        userId = it.userId.orEmpty(),
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Maps every membership in the list; a null isPrimary becomes false.
     */
    override suspend fun getCurrentMemberships(): ApiState<List<CurrentMembership>> {
        return when (val response = remoteDataSource.getCurrentMembership()) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {
                val value = response.value.map { entity ->
                    CurrentMembership(
                        id = entity.id.orEmpty(),
                        userId = entity.userId.orEmpty(),
                        nik = entity.nik.orEmpty(),
                        fullName = entity.fullName.orEmpty(),
                        dateOfBirth = entity.dateOfBirth.orEmpty(),
                        placeOfBirth = entity.placeOfBirth.orEmpty(),
                        gender = entity.gender.orEmpty(),
                        address = entity.address.orEmpty(),
                        city = entity.city.orEmpty(),
                        image = entity.image.orEmpty(),
                        isPrimary = entity.isPrimary ?: false,
                        productType = when (entity.sourceProductCode) {
                            "401" -> ProductType.SALINGJAGA_FAMILY
                            "402" -> ProductType.SALINGJAGA_ACCIDENT
                            "708" -> ProductType.SALINGJAGA_FAMILY
                            else -> ProductType.DOB
                        }
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Builds the reward flags from the first element, each null flag becoming false. No data and
     * errors both give RewardResult.Failed, so callers cannot tell them apart.
     */
    override suspend fun getMembershipSummary(): RewardResult {
        return when (val response = remoteDataSource.getRewardPaSJ()) {
            is NetworkResult.Success.EmptyData -> RewardResult.Failed
            is NetworkResult.Success.WithData -> {
                with(response.value.first()) {
                    RewardResult.Success(
                        rewardPaSJ = RewardPaSJ(
                            isRegister = isRegister ?: false,
                            userConsentPage = userConsentPage ?: false,
                            identityPage = identityPage ?: false,
                        )
                    )
                }
            }
            is ErrorNetworkResult -> RewardResult.Failed
        }
    }

    /**
     * Resolves the status string the same way the payment categories are resolved: dashes become
     * underscores and the result is compared with MembershipStatus names, ignoring case. Unknown
     * or null statuses become INACTIVE. Any period or grace period timestamp that is missing
     * becomes 0.
     */
    override suspend fun getMembershipConfig(): MembershipStatusResult {
        return when (val response = remoteDataSource.getLifeInsuranceMembershipStatus()) {
            is NetworkResult.Success.EmptyData -> GetInsuranceMembershipStatusFailed.INSTANCE
            is NetworkResult.Success.WithData -> with(response.value.first()) {
                InsuranceMembershipStatus(
                    status = MembershipStatus::class.java.enumConstants.find { membershipStatus ->
                        membershipStatus.name.equals(status?.replace("-", "_"), ignoreCase = true)
                    } ?: MembershipStatus.INACTIVE,
                    periodStartAt = periodStartAt ?: 0L,
                    periodEndAt = periodEndAt ?: 0L,
                    gracePeriodStartAt = gracePeriodStartAt ?: 0L,
                    gracePeriodEndAt = gracePeriodEndAt ?: 0L
                )
            }

            is ErrorNetworkResult -> GetInsuranceMembershipStatusFailed.INSTANCE
        }
    }

    /**
     * The response is nested: its first element carries its own value list, and that inner list is
     * what gets mapped. A term with null info ends up with an empty info list.
     */
    override suspend fun getTermsAndConditions(): ApiState<List<TermAndConditionMembership>> {
        return when (val response = remoteDataSource.getTermAndConditionMembership()) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.first().value.map { termAndCondition ->
                    TermAndConditionMembership(
                        id = termAndCondition.id.orEmpty(),
                        title = termAndCondition.title.orEmpty(),
                        info = termAndCondition.info?.map { info ->
                            TermAndConditionMembership.Info(
                                desc = info.desc.orEmpty(),
                                subDesc = info.subDesc.orEmpty(),
                            )
                        }.orEmpty()
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Makes no success or error branch like the other methods. It returns the download's body
     * directly, so the result is never null.
     */
    override suspend fun getDownloadRiplayPersonal(fileName: String): ResponseBody {
        // An empty body stands in when the response carries none
        return remoteDataSource.downloadRiplayPersonal(fileName).body() ?: "".toResponseBody()
    }

    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * InsuranceProvider value; a new provider needs its own branch here.
     */
    override suspend fun getRiplayPersonalConfig(type: InsuranceProvider): ExchangeTokenResult {
        return when (type) {
            InsuranceProvider.REWARD -> exchangeKitajagaToken()
            InsuranceProvider.LIFE_INSURANCE -> exchangeLifeInsuranceToken()
        }
    }

    /**
     * Fetches the privacy policy product id from remote config on every call, before the request.
     * The product type is always DOB whatever the response holds. createdAt is turned into a
     * string, and a null createdAt yields an empty string.
     */
    override suspend fun getUserPrivacyPolicy(): ApiState<UserPrivacyPolicy> {
        val productId = remoteConfig.getPrivacyPolicyId()
        return when (val response = remoteDataSource.getUserPrivacyPolicy(productId)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.first().run {
                    UserPrivacyPolicy(
                        productType = ProductType.DOB,
                        createdAt = createdAt?.toString().orEmpty()
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Returns the generated file's name and its expiry from the first element, with an empty name
     * or 0 expiry when absent.
     */
    override suspend fun generateRiplayPersonal(): ApiState<DownloadRiplayPersonal> {
        return when (val response = remoteDataSource.generateRiplayPersonal()) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.first().run {
                    DownloadRiplayPersonal(
                        filename = filename.orEmpty(),
                        expiry = expiry ?: 0L,
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Uses the same remote config product id as getUserPrivacyPolicy. It maps the first policy,
     * defaulting the id to 0 and the text fields to empty strings.
     */
    override suspend fun getPrivacyPolicy(): ApiState<PrivacyPolicy> {
        val productId = remoteConfig.getPrivacyPolicyId()
        return when (val response = remoteDataSource.getPrivacyPolicy(productId)) {
            is NetworkResult.Success.EmptyData -> response.toEmptyState()
            is NetworkResult.Success.WithData -> {

                val value = response.value.first().run {
                    PrivacyPolicy(
                        id = id ?: 0L,
                        content = content.orEmpty(),
                        createdAt = createdAt.orEmpty(),
                        updatedAt = updatedAt.orEmpty(),
                    )
                }

                ApiState.SuccessState.DataState(value, "")
            }
            is ErrorNetworkResult -> response.toErrorState()
        }
    }

    /**
     * Reached through getRiplayPersonalConfig for the REWARD provider. A missing access or refresh
     * token becomes an empty string and a missing expiresIn becomes 0, while no data and errors
     * both give the ExchangeTokenFailed singleton.
     */
    suspend fun exchangeKitajagaToken(): ExchangeTokenResult {
        return when (val response = remoteDataSource.getKitajagaToken()) {
            is NetworkResult.Success.EmptyData -> ExchangeTokenFailed.INSTANCE
            is NetworkResult.Success.WithData -> with(response.value.first()) {
                InsuranceToken(
                    accessToken = accessToken.orEmpty(),
                    expiresIn = expiresIn ?: 0,
                    refreshToken = refreshToken.orEmpty(),
                )
            }

            is ErrorNetworkResult -> ExchangeTokenFailed.INSTANCE
        }
    }

    /**
     * Reached for LIFE_INSURANCE. Unlike the Kitajaga variant, accessToken is passed through as
     * is, without an empty-string default, while expiresIn and refreshToken get the same defaults.
     */
    suspend fun exchangeLifeInsuranceToken(): ExchangeTokenResult {
        return when (val response = remoteDataSource.getLifeInsuranceToken()) {
            is NetworkResult.Success.EmptyData -> ExchangeTokenFailed.INSTANCE
            is NetworkResult.Success.WithData -> with(response.value.first()) {
                InsuranceToken(
                    accessToken = accessToken,
                    expiresIn = expiresIn ?: 0,
                    refreshToken = refreshToken.orEmpty(),
                )
            }
            is ErrorNetworkResult -> ExchangeTokenFailed.INSTANCE
        }
    }
}
