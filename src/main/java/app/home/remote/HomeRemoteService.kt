/*
 * Declares the Retrofit endpoints for the home screen, each a suspend call returning the raw
 * Response, so callers can check the HTTP status before reading the AlvitecEntity body. Fixed
 * paths resolve against the client's base URL; the two @Url methods request whatever address the
 * caller passes.
 */
package app.home.remote

import com.alvitec.android.home.service.data.remote.entities.DismissSectionEntity
import com.alvitec.android.home.service.data.remote.entities.HomeFavoriteCategoryEntity
import com.alvitec.android.home.service.data.remote.entities.HomeImpactEntity
import com.alvitec.android.home.service.data.remote.entities.HomeTemplateEntity
import com.alvitec.android.home.service.data.remote.entities.RewardPaStatusEntity
import com.alvitec.android.home.service.data.remote.request.DismissSectionRequest
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface HomeRemoteService {

    @GET("kuncen/value/product/kitabisalife/key/reward_pa_status")
    suspend fun getRewardPaStatus(): Response<AlvitecEntity<RewardPaStatusEntity>>

    /**
     * page is substituted for {page} in the path.
     */
    @GET("teras/v2/section/{page}")
    suspend fun getHomeTemplate(
        @Path("page") page: String,
    ): Response<AlvitecEntity<HomeTemplateEntity>>

    @GET
    suspend fun getHomeImpact(
        @Url url: String,
    ): Response<AlvitecEntity<HomeImpactEntity>>

    @GET
    suspend fun getHomeFavoriteCategory(
        @Url url: String?,
    ): Response<AlvitecEntity<HomeFavoriteCategoryEntity>>

    /**
     * Shares its path with getDismissSectionStatus: POST writes a dismissal, GET reads the status.
     */
    @POST("teras/v2/section/dismiss")
    suspend fun dismissSection(
        @Body requestBody: DismissSectionRequest,
    ): Response<AlvitecEntity<Unit>>

    @GET("teras/v2/section/dismiss")
    suspend fun getDismissSectionStatus(): Response<AlvitecEntity<DismissSectionEntity>>
}
