/*
 * Declares the suspend calls the mimezo features make to the server. Single answers come back as
 * NetworkResult and list answers as PagedNetworkResult, and every call must run inside a
 * coroutine.
 */
package app.mimezo.remote

import com.alvitec.android.mimezo.service.data.entity.MimezoBlockedUsersEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoCountEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoEntity
import com.alvitec.android.mimezo.service.data.entity.MimezoUnblockUsersEntity
import com.alvitec.android.mimezo.service.data.request.BlockMimezoFromUserRequest
import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest
import com.alvitec.common.entities.NetworkResult
import com.alvitec.common.entities.PagedNetworkResult
import com.alvitec.common.entities.SuccessEntity

/**
 * The mimezo endpoints as MimezoRepositoryImpl asks them; the list calls answer one page with the
 * cursor of the next.
 */
interface MimezoRemoteDataSource {
    suspend fun reportMimezo(reportType: Int, reason: String): NetworkResult<SuccessEntity>

    suspend fun getShuffledMimezo(): NetworkResult<MimezoEntity>

    /**
     * Lists one campaign's mimezos; type and page are nullable, so a caller may leave either out.
     */
    suspend fun getCampaignMimezoList(campaignId: String, type: String?, page: String?): PagedNetworkResult<MimezoEntity>

    suspend fun getMimezoCount(mimezoId: String): NetworkResult<MimezoCountEntity>

    suspend fun getBlockedUsers(): NetworkResult<MimezoBlockedUsersEntity>

    suspend fun blockMimezoFromUser(request: BlockMimezoFromUserRequest): NetworkResult<SuccessEntity>

    suspend fun getMimezoList(type: String?, page: String?): PagedNetworkResult<MimezoEntity>

    /**
     * Unlike the other writes, this call answers with an unblock entity instead of SuccessEntity.
     */
    suspend fun unblockUsers(request: UnblockUsersRequest): NetworkResult<MimezoUnblockUsersEntity>

    /**
     * Takes the mimezo id as an Int, unlike the String ids of getMimezo, getMimezoCount and
     * deleteMimezo, so callers convert between them.
     */
    suspend fun postAamiin(mimezoId: Int, isAnan: Boolean): NetworkResult<SuccessEntity>

    suspend fun getMyMimezoList(type: String?, page: String?): PagedNetworkResult<MimezoEntity>

    suspend fun deleteMimezo(mimezoId: String): NetworkResult<SuccessEntity>

    suspend fun getMimezo(mimezoId: String): NetworkResult<MimezoEntity>

    /**
     * Pages by a url and a nullable cursor rather than by type and page.
     */
    suspend fun getMimezoListByUrl(url: String, nextCursor: String?): PagedNetworkResult<MimezoEntity>
}
