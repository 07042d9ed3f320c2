package insurance.data

import app.network.resultmap.toNetworkResultSalingJaga

/**
 * Sends accountCode as a String. getContributorUser takes a Long.
 */
suspend fun InsuranceRemoteDataSourceImpl.getContributorCount(accountCode: String) =
    salingJagaService.getContributorCount(accountCode).toNetworkResultSalingJaga()
