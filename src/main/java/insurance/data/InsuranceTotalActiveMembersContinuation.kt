package insurance.data

import app.network.resultmap.toNetworkResultFromBody

/**
 * Get Total Active Members At Life Insurance
 */
suspend fun InsuranceRemoteDataSourceImpl.getInsuranceTotalActiveMembers() =
    lifeInsuranceService.getTotalActiveMembers().toNetworkResultFromBody()
