/*
 * Calls getFinishOnboarding with no request and maps the response with toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError

suspend fun checkIsOnboardingFinish(dataSource: PersonalizationRemoteDataSourceImpl) =
    dataSource.service.getFinishOnboarding().toNetworkResultGeniError()
