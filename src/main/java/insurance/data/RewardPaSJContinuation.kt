package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Calls getRewardPaSjStatus and maps the response with toNetworkResultSalingJaga.
 */
suspend fun InsuranceRemoteDataSourceImpl.getRewardPaSJ() =
    salingJagaService.getRewardPaSjStatus().toNetworkResultSalingJaga()
