/*
 * Fetches the prayer city list and turns the Retrofit response into a network result.
 */
package app.prayer

import app.network.resultmap.toNetworkResultGeniError

suspend fun PrayTimeRemoteDataSourceImpl.getPrayLocation() = apiService.getPrayCities().toNetworkResultGeniError()
