package video.remote

import com.alvitec.android.video.service.data.entity.VideoCategoriesEntity
import com.alvitec.android.video.service.data.entity.VideoDetailEntity
import com.alvitec.android.video.service.data.entity.VideoItemEntity
import com.alvitec.common.entities.AlvitecEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The video API that VideoRemoteDataSourceImpl calls: the success-story list (by count, sort and
 * category, or by the next-page link), the list's categories and a campaign's video detail. The
 * paths and query names are this build's (README "Settings").
 */
interface VideoApi {
    @GET("videos/categories")
    suspend fun videoCategories(): Response<AlvitecEntity<VideoCategoriesEntity>>

    @GET("videos")
    suspend fun getVideoList(
        @Query("count") count: Int?,
        @Query("sort") sort: String?,
        @Query("category_id") categoryId: Int?
    ): Response<AlvitecEntity<VideoItemEntity>>

    @GET
    suspend fun getVideoListNext(@Url nextUrl: String): Response<AlvitecEntity<VideoItemEntity>>

    @GET("videos/campaigns/{campaign_id}")
    suspend fun getVideoDetail(@Path("campaign_id") campaignId: String): Response<AlvitecEntity<VideoDetailEntity>>
}
