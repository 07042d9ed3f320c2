/*
 * Declares the Retrofit endpoints for mimezo items: three paged list queries, a single fetch, a
 * delete, and two POST actions whose JSON bodies are the nested request classes. Every call is a
 * suspend function that returns the raw Retrofit Response, so callers check the HTTP status and
 * unwrap the AlvitecEntity or AlvitecPagedEntity envelope themselves.
 */
package com.alvitec.android.tawasulservice.data.source

import androidx.annotation.Keep
import com.alvitec.android.tawasulservice.data.entity.MimezoEntity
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

/**
 * Retrofit builds the implementation, and the relative paths resolve against the base URL of
 * whichever Retrofit instance creates it.
 */
internal interface MimezoService {

    /**
     * Both query parameters are non-null Strings, so every list request sends sort and next.
     */
    @GET("manjur/all")
    suspend fun fetchAllMimezo(
            @Query("sort") sort: String,
            @Query("next") next: String
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    @GET("manjur/users")
    suspend fun fetchUsersMimezo(
            @Query("sort") sort: String,
            @Query("next") next: String
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    /**
     * Retrofit URL-encodes campaignId into the path segment.
     */
    @GET("manjur/campaigns/{campaign_id}")
    suspend fun fetchCampaignMimezo(
            @Path("campaign_id") campaignId: String,
            @Query("sort") sort: String,
            @Query("next") next: String
    ): Response<AlvitecPagedEntity<MimezoEntity>>

    /**
     * Shares its path with deleteMimezo; only the HTTP method tells the two apart.
     */
    @GET("manjur/{dua_id}")
    suspend fun getMimezo(
            @Path("dua_id") mimezoId: String
    ): Response<AlvitecEntity<MimezoEntity>>

    @DELETE("manjur/{dua_id}")
    suspend fun deleteMimezo(
            @Path("dua_id") duaId: String
    ): Response<AlvitecEntity<SuccessEntity>>

    @POST("manjur/amen")
    suspend fun postAamiin(
            @Body requestBody: PostAamiinRequest
    ): Response<AlvitecEntity<SuccessEntity>>

    @POST("manjur/report")
    suspend fun reportMimezo(
            @Body requestBody: ReportMimezoRequest
    ): Response<AlvitecEntity<SuccessEntity>>

    @Keep
    data class PostAamiinRequest internal constructor(
            val duaId: Int,
            val amen: Boolean,
    )

    @Keep
    data class ReportMimezoRequest internal constructor(
            val duaId: Int,
            val report: String,
    )
}
