/*
 * Declares the Retrofit endpoints for listing, fetching, deleting, reporting and saying amen to
 * mimezo entries, and for blocking and unblocking users. Every method is a suspend call that
 * returns a Retrofit Response. HTTP error codes therefore arrive as unsuccessful responses rather
 * than as exceptions, and callers must check them before reading the body.
 */
package app.mimezo.api

import com.alvitec.android.mimezo.service.data.entity.MimezoBlockedUsersEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoCountEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoUnblockUsersEntity
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import com.alvitec.android.mimezo.service.data.request.PostAamiinRequest
import com.alvitec.android.mimezo.service.data.request.ReportMimezoRequest
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import com.alvitec.common.entities.SuccessEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MimezoApi {

    @POST("manjur/unblock")
    suspend fun unblockUsers(@Body requestBody: UnblockUsersRequest): Response<AlvitecEntity<MimezoUnblockUsersEntity>>

    @GET("manjur/blocked")
    suspend fun getBlockedUsers(): Response<AlvitecEntity<MimezoBlockedUsersEntity>>

    /**
     * Path values are URL-encoded, so an id containing a slash stays one segment. An id equal to
     * blocked, all, shuffled or users would request the same URL as those fixed routes.
     */
    @GET("manjur/{dua_id}")
    suspend fun getMimezoById(@Path("dua_id") mimezoId: String): Response<AlvitecEntity<MimezoEntity>>

    /**
     * Retrofit leaves null sort or next values out of the query string, so passing both as null
     * requests without either parameter.
     */
    @GET("manjur/all")
    suspend fun getAllMimezo(
        @Query("sort") sort: String?, @Query("next") next: String?
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    /**
     * Shares its URL shape with getMimezoById; only the HTTP method differs.
     */
    @DELETE("manjur/{dua_id}")
    suspend fun deleteMimezo(@Path("dua_id") duaId: String): Response<AlvitecEntity<SuccessEntity>>

    @GET("manjur/shuffled")
    suspend fun getShuffledMimezo(): Response<AlvitecEntity<MimezoEntity>>

    @GET("manjur/campaigns/{campaign_id}")
    suspend fun getCampaignMimezo(
        @Path("campaign_id") campaignId: String,
        @Query("sort") sort: String?,
        @Query("next") next: String?
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    @GET("manjur/users")
    suspend fun getUsersMimezo(
        @Query("sort") sort: String?, @Query("next") next: String?
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    @GET("manjur/campaigns/{campaign_id}/count")
    suspend fun getCampaignMimezoCount(@Path("campaign_id") campaignId: String): Response<AlvitecEntity<MimezoCountEntity>>

    @POST("manjur/report")
    suspend fun reportMimezo(@Body requestBody: ReportMimezoRequest): Response<AlvitecEntity<SuccessEntity>>

    /**
     * The given string replaces the relative path. An absolute URL is requested as is, and a
     * relative one is resolved against the base URL.
     */
    @GET
    suspend fun getMimezoByUrl(
        @Url mimezoFullUrl: String
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    @POST("manjur/amen")
    suspend fun postAmen(@Body requestBody: PostAamiinRequest): Response<AlvitecEntity<SuccessEntity>>

    @POST("manjur/block")
    suspend fun blockUser(@Body requestBody: BlockMimezoFromUserRequest): Response<AlvitecEntity<SuccessEntity>>
}
