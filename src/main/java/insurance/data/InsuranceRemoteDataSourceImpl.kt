/*
 * Sends each insurance data request to one of four injected API services and converts the response
 * with a converter picked by service. SalingJaga calls use toNetworkResultSalingJaga, the Geni
 * terms call uses toNetworkResultGeniError, and the membership and total-active-members services
 * use toNetworkResultFromBody. The class keeps no state beyond the four services, so its calls
 * need no set order. Each suspend function waits for its service call and returns what safeApiCall
 * gives back.
 */
package insurance.data

import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultFromBody
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toNetworkResultSalingJaga
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi

/**
 * Every call but downloadRiplayPersonal runs inside safeApiCall and hands back a NetworkResult,
 * built by one of the service-specific converters.
 */
class InsuranceRemoteDataSourceImpl(
    private val kitajagaService: InsuranceMembershipApi,
    private val salingJagaService: SalingJagaApi,
    private val lifeInsuranceService: TotalActiveMembersApi,
    private val insuranceGeniService: TermAndConditionApi
) : InsuranceRemoteDataSource {

    override suspend fun getUserPrivacyPolicy(userId: Int) =
        safeApiCall {
            // SalingJaga responses use toNetworkResultSalingJaga, so their result shape is set by
            // that converter.
            salingJagaService.getPrivacyPolicyAgreement(userId).toNetworkResultSalingJaga()
        }

    override suspend fun getTermAndConditionMembership() =
        safeApiCall {
            // Only this call uses the Geni converter, so its error result follows that converter's
            // shape rather than the SalingJaga one.
            insuranceGeniService.getTermAndConditionMembership().toNetworkResultGeniError()
        }

    override suspend fun getCurrentMembership() =
        safeApiCall {
            salingJagaService.getCurrentMembership().toNetworkResultSalingJaga()
        }

    override suspend fun getPrivacyPolicy(privacyPolicyId: Int) =
        safeApiCall {
            salingJagaService.getPrivacyPolicyContent(privacyPolicyId).toNetworkResultSalingJaga()
        }

    // The request is always sent as null.
    override suspend fun generateRiplayPersonal() =
        safeApiCall {
            salingJagaService.generateRiplayPersonal(null).toNetworkResultSalingJaga()
        }

    override suspend fun getRewardPaSJ() =
        safeApiCall {
            salingJagaService.getRewardPaSjStatus().toNetworkResultSalingJaga()
        }

    /**
     * Exchange Life Insurance token
     */
    override suspend fun getLifeInsuranceToken() =
        safeApiCall {
            // The token exchange goes through the membership service, not lifeInsuranceService,
            // and is converted from the response body.
            kitajagaService.exchangeLifeInsuranceToken().toNetworkResultFromBody()
        }

    /**
     * Unlike the other calls, this is not wrapped in safeApiCall and returns the service result as
     * is; the file's name is the download's path.
     */
    override suspend fun downloadRiplayPersonal(fileName: String) = salingJagaService.downloadRiplayPersonal(fileName)

    override suspend fun getPurchaseDetail(
        purchaseNo: String,
        id: String
    ) = safeApiCall {
        // purchaseNo and id are passed in this order with no checks, so an empty string reaches
        // the service as it is.
        salingJagaService.getPurchaseDetail(purchaseNo, id).toNetworkResultSalingJaga()
    }

    /**
     * Exchange Kitajaga token
     */
    override suspend fun getKitajagaToken() =
        safeApiCall {
            // This uses the same service and converter as getLifeInsuranceToken; only the endpoint
            // differs.
            kitajagaService.exchangeKitajagaToken().toNetworkResultFromBody()
        }

    /**
     * Passes all arguments unchanged.
     */
    override suspend fun getContributorUser(
        pageIndex: Int,
        pageSize: Int,
        status: String,
        accountCode: Long
    ) = safeApiCall {
        salingJagaService.getContributors(pageIndex, pageSize, status, accountCode).toNetworkResultSalingJaga()
    }

    override suspend fun getTabarruFund() =
        safeApiCall {
            salingJagaService.getTabarru().toNetworkResultSalingJaga()
        }

    override suspend fun getLifeInsuranceMembershipStatus() =
        safeApiCall {
            // Life insurance membership status comes from the membership service, not from
            // lifeInsuranceService.
            kitajagaService.getMembershipStatus().toNetworkResultFromBody()
        }

    override suspend fun getLifeInsurancePaymentMethod() =
        safeApiCall {
            kitajagaService.getPaymentMethods().toNetworkResultFromBody()
        }

    override suspend fun getPurchasePending(id: String) =
        safeApiCall {
            salingJagaService.getPendingPurchase(id).toNetworkResultSalingJaga()
        }

    override suspend fun purchaseMembership(request: PurchaseMembershipRequest) =
        safeApiCall {
            // The purchase request object goes to purchasePa unchanged, so callers must fill every
            // field the endpoint needs.
            salingJagaService.purchasePa(request).toNetworkResultSalingJaga()
        }

    /**
     * Get Total Active Members At Life Insurance
     */
    override suspend fun getLifeInsuranceTotalActiveMembers() =
        safeApiCall {
            // This is the only call on lifeInsuranceService; its body-based conversion matches the
            // membership service calls.
            lifeInsuranceService.getTotalActiveMembers().toNetworkResultFromBody()
        }

    override suspend fun getContributorCount(accountCode: String) =
        safeApiCall {
            // accountCode is a String here, while getContributorUser takes it as a Long, so
            // callers may need to convert it.
            salingJagaService.getContributorCount(accountCode).toNetworkResultSalingJaga()
        }
}
