package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

// The request is always sent as null.
suspend fun InsuranceRemoteDataSourceImpl.generateRiplayPersonal() =
    salingJagaService.generateRiplayPersonal(null).toNetworkResultSalingJaga()
