package insurance.data

import app.network.resultmap.toNetworkResultFromBody

/**
 * Comes from kitajagaService, mapped like the other Kitajaga calls.
 */
suspend fun InsuranceRemoteDataSourceImpl.getLifeInsurancePaymentMethod() =
    kitajagaService.getPaymentMethods().toNetworkResultFromBody()
