package insurance.data

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toNetworkResultSalingJaga
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi

/**
 * Every call but downloadRiplayPersonal runs inside safeApiCall and hands back a NetworkResult,
 * built either by toNetworkResult with a mapper or by one of the service-specific converters.
 */
class InsuranceRemoteDataSourceImpl(
    private val kitajagaService: InsuranceMembershipApi,
    private val salingJagaService: SalingJagaApi,
    private val lifeInsuranceService: TotalActiveMembersApi,
    private val insuranceGeniService: TermAndConditionApi
) : InsuranceRemoteDataSource {

    override suspend fun getUserPrivacyPolicy(userId: Int) =
        safeApiCall {
            // SalingJaga responses use toNetworkResultSalingJaga instead of toNetworkResult with a
            // mapper, so their result shape is set by that converter.
            toNetworkResultSalingJaga(
                salingJagaService.getPrivacyPolicyAgreement(userId)
            )
        }

    override suspend fun getTermAndConditionMembership() =
        safeApiCall {
            // Terms come from insuranceGeniService, so the Geni error converter is used here.
            toNetworkResultGeniError(
                insuranceGeniService.getTermAndConditionMembership()
            )
        }

    override suspend fun getCurrentMembership(): NetworkResult<InsuranceMembership> =
        safeApiCall {
            kitajagaService.getCurrentMembership().toNetworkResult(::fromMembershipUserAssetApiModel)
        }

    override suspend fun getPrivacyPolicyContent(contentId: Int) =
        safeApiCall {
            kitajagaService.getPrivacyPolicyContent(contentId)
                .toNetworkResult(::fromInsurancePrivacyPolicyContent)
        }

    override suspend fun generateRiplayPersonal() =
        safeApiCall {
            // generateRiplayPersonal, exchangeLifeInsuranceToken and exchangeKitajagaToken all map
            // through InsuranceTokenApiModel::mapperExchangeToken.
            kitajagaService.generateRiplayPersonal().toNetworkResult(InsuranceTokenApiModel::mapperExchangeToken)
        }

    override suspend fun getRewardPaSjStatus(): NetworkResult<PaSjRewardStatusApiModel> =
        safeApiCall {
            kitajagaService.getRewardPaSjStatus().toNetworkResult(::fromPaSjRewardStatusApiModel)
        }

    override suspend fun exchangeLifeInsuranceToken() =
        safeApiCall {
            kitajagaService.exchangeLifeInsuranceToken().toNetworkResult(InsuranceTokenApiModel::mapperExchangeToken)
        }

    /**
     * Unlike the other calls, this is not wrapped in safeApiCall and returns the service result as
     * is; null is passed as its only argument.
     */
    override suspend fun downloadRiplayPersonal() = salingJagaService.downloadRiplayPersonal(null)

    override suspend fun getPurchaseDetail(
        purchaseId: String,
        purchaseType: String
    ): NetworkResult<InsurancePurchaseDetail> =
        safeApiCall {
            kitajagaService.getPurchaseDetail(
                purchaseId = purchaseId,
                purchaseType = purchaseType
            ).toNetworkResult(::fromInsurancePurchaseDetail)
        }

    override suspend fun exchangeKitajagaToken() =
        safeApiCall {
            kitajagaService.exchangeKitajagaToken()
                .toNetworkResult(InsuranceTokenApiModel::mapperExchangeToken)
        }

    override suspend fun getContributors(
        limit: Int,
        page: Int,
        after: String,
        before: Long
    ): NetworkResult<ContributorUsers> =
        safeApiCall {
            // Paging arguments are passed by name, so reordering the parameters here cannot swap
            // them.
            kitajagaService.getContributorUser(
                limit = limit,
                page = page,
                after = after,
                before = before
            ).toNetworkResult(::fromContributorUserApiModel)
        }

    override suspend fun getTabarruFund() =
        safeApiCall {
            toNetworkResultSalingJaga(
                salingJagaService.getTabarru()
            )
        }

    override suspend fun getMembershipStatus() =
        safeApiCall {
            // Membership status comes from lifeInsuranceService, not kitajagaService.
            lifeInsuranceService.getLifeInsuranceStatus()
                .toNetworkResult(LifeInsuranceStatus::mapperInsuranceStatus)
        }

    override suspend fun getPaymentMethods(): NetworkResult<List<InsurancePaymentMethod>> =
        safeApiCall {
            lifeInsuranceService.getPaymentMethods()
                .toNetworkResult(InsurancePaymentMethod::mapperPayment)
        }

    override suspend fun getPendingPurchase(userId: String) =
        safeApiCall {
            kitajagaService.getPendingPurchase(userId)
                .toNetworkResult(InsurancePendingPurchaseApiModel::mapperPendingPurchase)
        }

    override suspend fun purchaseMembership(request: PurchaseMembershipRequest) =
        safeApiCall {
            toNetworkResultSalingJaga(
                salingJagaService.purchasePa(request)
            )
        }

    override suspend fun getTotalActiveMembers() =
        safeApiCall {
            lifeInsuranceService.getTotalActiveMembers()
                .toNetworkResult(LifeInsuranceUserInfo::mapper)
        }

    override suspend fun getContributorCount(contributorCode: String) =
        safeApiCall {
            // This kitajagaService call uses the Geni error converter rather than toNetworkResult
            // with a mapper.
            toNetworkResultGeniError(
                kitajagaService.getContributorCount(
                    contributorCode
                )
            )
        }
}
