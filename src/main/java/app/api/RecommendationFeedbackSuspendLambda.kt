/*
 * Posts the feedback request through the service's postRecommendationFeedback call and returns the
 * response mapped by toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun recommendationFeedback(
    dataSource: PersonalizationRemoteDataSourceImpl,
    request: PersonalizationService.FeedbackRequest
) = dataSource.service.postRecommendationFeedback(request).toNetworkResultGeniError()
