/*
 * Sends the favorite categories request through updateFavoriteCategories and maps the response
 * with toNetworkResultGeniError; saveFavoriteCategoriesV2 takes the same request type.
 */
package app.api

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.personalization.service.data.PersonalizationService

suspend fun saveFavoriteCategories(
    dataSource: PersonalizationRemoteDataSourceImpl,
    request: PersonalizationService.SaveFavoriteCategoriesRequest
) = dataSource.service.updateFavoriteCategories(request).toNetworkResultGeniError()
