package search.api

import Hr.S_2
import Kr.f_2
import Kr.t_2
import com.alvitec.android.search.service.data.entity.SearchEntity
import com.alvitec.android.search.service.data.entity.SearchRecommendationEntity
import com.alvitec.common.entities.AlvitecEntity

interface SearchApi {

    /**
     * Uses the same include and userpage query names as search below.
     */
    @f_2("search/recommendation")
    suspend fun searchRecommendation(
        @t_2("include") include: String,
        @t_2("userpage") userPage: String
    ): S_2<AlvitecEntity<SearchRecommendationEntity>>

    /**
     * Every query parameter is required, so callers must pass a value for each filter, field list
     * and sort option.
     */
    @f_2("search")
    suspend fun search(
        @t_2("include") include: String,
        @t_2("q") query: String,
        @t_2("page") page: Int,
        @t_2("per_page") perPage: Int,
        @t_2("featured_limit") featuredLimit: Int,
        @t_2("userpage") userPage: String,
        @t_2("campaigns_query_by") campaignsQueryBy: String,
        @t_2("include_fields") includeFields: String,
        @t_2("exclude_fields") excludeFields: String,
        @t_2("campaigns_sort_by") campaignSortBy: String,
        @t_2("campaigners_sort_by") zenlavioSortBy: String
    ): S_2<AlvitecEntity<SearchEntity>>
}
