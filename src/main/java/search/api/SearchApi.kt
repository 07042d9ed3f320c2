/*
 * Declares two Retrofit GET calls, one for search recommendations and one for a paged search. Both
 * suspend and return the raw Response, so callers must check the HTTP status and unwrap the
 * AlvitecEntity body themselves.
 */
package search.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import com.alvitec.android.search.service.data.entity.SearchEntity
import com.alvitec.android.search.service.data.entity.SearchRecommendationEntity
import com.alvitec.common.entities.AlvitecEntity

interface SearchApi {

    @GET("search/recommendation")
    suspend fun searchRecommendation(
        @Query("include") include: String,
        @Query("userpage") userPage: String
    ): Response<AlvitecEntity<SearchRecommendationEntity>>

    /**
     * Each argument is sent as the query parameter named in its annotation. page and per_page
     * control paging, and campaigners_sort_by takes the zenlavioSortBy value.
     */
    @GET("search")
    suspend fun search(
        @Query("include") include: String,
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("featured_limit") featuredLimit: Int,
        @Query("userpage") userPage: String,
        @Query("campaigns_query_by") campaignsQueryBy: String,
        @Query("include_fields") includeFields: String,
        @Query("exclude_fields") excludeFields: String,
        @Query("campaigns_sort_by") campaignSortBy: String,
        @Query("campaigners_sort_by") zenlavioSortBy: String
    ): Response<AlvitecEntity<SearchEntity>>
}
