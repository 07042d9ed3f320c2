package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Passes all arguments unchanged, including a null status.
 */
suspend fun InsuranceRemoteDataSourceImpl.getContributorUser(
    pageIndex: Int,
    pageSize: Int,
    status: String?,
    accountCode: Long
) = salingJagaService.getContributors(pageIndex, pageSize, status, accountCode).toNetworkResultSalingJaga()
