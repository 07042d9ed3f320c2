/*
 * Takes the same request type as saveFavoriteCategories but routes it to
 * updateFavoriteCategoriesV2, mapping the response with toNetworkResultGeniError.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun saveFavoriteCategoriesV2(
    dataSource: PersonalizationRemoteDataSourceImpl,
    request: PersonalizationService.SaveFavoriteCategoriesRequest
) = dataSource.service.updateFavoriteCategoriesV2(request).toNetworkResultGeniError()
