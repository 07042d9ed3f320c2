package insurance.data

import app.network.resultmap.toNetworkResultFromBody

/**
 * Comes from kitajagaService and is mapped with toNetworkResultFromBody.
 */
suspend fun InsuranceRemoteDataSourceImpl.getLifeInsuranceMembershipStatus() =
    kitajagaService.getMembershipStatus().toNetworkResultFromBody()
