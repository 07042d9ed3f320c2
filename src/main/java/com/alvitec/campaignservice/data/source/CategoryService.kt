/*
 * Declares the Retrofit endpoints that fetch categories page by page and store the user's
 * favourite categories. fetchCategories takes the `next` cursor from the previous page, or null
 * for the first page. saveFavoriteCategories sends the whole favourite list in one PUT body and
 * does not read a typed payload from the reply.
 */
package com.alvitec.campaignservice.data.source

import androidx.annotation.Keep
import com.alvitec.campaignservice.data.entity.CategoryEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface CategoryService {

    @GET("teras/categories")
    suspend fun fetchCategories(
        @Query("next") next: String?
    ): Response<AlvitecEntity<CategoryEntity>>

    /**
     * The response data is typed Any, so callers can only check the status, not the contents.
     */
    @PUT("teras/categories")
    suspend fun saveFavoriteCategories(
        @Body request: SaveFavoriteCategoriesRequest
    ): Response<AlvitecEntity<Any>>

    @Keep
    class SaveFavoriteCategoriesRequest(
        val favoriteCategories: List<FavoriteCategory>
    ) {
        // favoriteOrder carries each category's position, so a list of two might send orders 1 and
        // 2.
        @Keep
        class FavoriteCategory(
            val categoryId: Int,
            val favoriteOrder: Int
        )
    }
}
