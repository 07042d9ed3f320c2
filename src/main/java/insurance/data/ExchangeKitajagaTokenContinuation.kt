package insurance.data

import app.network.resultmap.toNetworkResultFromBody

/**
 * Exchange Kitajaga token
 */
suspend fun InsuranceRemoteDataSourceImpl.exchangeKitajagaToken() = kitajagaService.exchangeKitajagaToken().toNetworkResultFromBody()
