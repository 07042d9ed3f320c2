package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Both arguments are String, so swapping purchaseNo and id compiles.
 */
suspend fun InsuranceRemoteDataSourceImpl.getPurchaseDetail(
    purchaseNo: String,
    id: String
) = salingJagaService.getPurchaseDetail(purchaseNo, id).toNetworkResultSalingJaga()
