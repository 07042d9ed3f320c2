package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Passes id unchanged to getPendingPurchase.
 */
suspend fun InsuranceRemoteDataSourceImpl.getPurchasePending(
    id: String
) = salingJagaService.getPendingPurchase(id).toNetworkResultSalingJaga()
