/*
 * Sends the onboarding-finish request through the service's postFinishOnboarding call and returns
 * the response mapped by toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun finishOnboarding(
    dataSource: PersonalizationRemoteDataSourceImpl,
    request: PersonalizationService.FinishOnboardingRequest
) = dataSource.service.postFinishOnboarding(request).toNetworkResultGeniError()
