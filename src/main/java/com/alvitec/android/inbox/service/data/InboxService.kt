/*
 * Declares the Retrofit calls behind the inbox: the paged conversation list, a campaign's paged
 * updates, the unread count, and marking one or all conversations read. The two paged calls take
 * cursor, and the detail call also takes last_id, as query parameters. Retrofit leaves a query
 * parameter out of the URL when its value is null.
 */
package com.alvitec.android.inbox.service.data

import androidx.annotation.Keep
import com.alvitec.android.inbox.inboxupdate.data.entity.UnreadInboxCountEntity
import com.alvitec.android.inbox.service.data.entity.InboxDetailEntity
import com.alvitec.android.inbox.service.data.entity.InboxEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The inbox endpoints. Suspend functions return Retrofit's Response, as the other services do.
 */
interface InboxService {

    @Keep
    class ReadOneInboxRequest(
        val id: Long
    )

    @GET("core/inbox")
    suspend fun fetchInboxList(
        @Query("cursor") cursor: String?
    ): Response<AlvitecPagedEntity<InboxEntity>>

    /**
     * campaignId fills the {campaign_id} path segment. cursor and last_id are dropped from the
     * query when null.
     */
    @GET("core/inbox/{campaign_id}")
    suspend fun fetchInboxDetail(
        @Path("campaign_id") campaignId: String,
        @Query("cursor") cursor: String?,
        @Query("last_id") lastId: String?
    ): Response<AlvitecPagedEntity<InboxDetailEntity>>

    @PUT("core/inbox/read_all")
    suspend fun markAllRead(): Response<AlvitecEntity<Unit>>

    @GET("core/inbox/unread_count")
    suspend fun fetchUnreadCount(): Response<AlvitecEntity<UnreadInboxCountEntity>>

    /**
     * The id to mark travels in the request body, not in the path.
     */
    @PUT("core/inbox/read")
    suspend fun markOneRead(
        @Body request: ReadOneInboxRequest
    ): Response<AlvitecEntity<Unit>>
}
