package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Passes privacyPolicyId to getPrivacyPolicyContent without checking it.
 */
suspend fun InsuranceRemoteDataSourceImpl.getPrivacyPolicy(
    privacyPolicyId: Int
) = salingJagaService.getPrivacyPolicyContent(privacyPolicyId).toNetworkResultSalingJaga()
