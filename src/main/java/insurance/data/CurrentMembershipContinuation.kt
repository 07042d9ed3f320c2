package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Takes no arguments. The response is mapped with toNetworkResultSalingJaga.
 */
suspend fun InsuranceRemoteDataSourceImpl.getCurrentMembership() =
    salingJagaService.getCurrentMembership().toNetworkResultSalingJaga()
