package insurance.data

import app.network.resultmap.toNetworkResultFromBody

/**
 * Exchange Life Insurance token
 */
suspend fun InsuranceRemoteDataSourceImpl.exchangeLifeInsuranceToken() = kitajagaService.exchangeLifeInsuranceToken().toNetworkResultFromBody()
