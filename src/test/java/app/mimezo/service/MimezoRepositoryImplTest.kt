/*
 * Runs the Mimezo repository through the real MimezoRemoteDataSourceImpl against an in-memory
 * MimezoApi and a fake URL normalizer. It checks what the api is asked and how its pages come
 * back. The fake api records each call as a line of text in asked. It answers users calls with a
 * page of ids 1 and 2, and url calls with a page of id 5, or with an empty body once urlPageEmpty
 * is set. The first test also goes through the GetMyTawasul use case, so the sort and cursor are
 * followed from use case params down to the api call.
 */
package app.mimezo.service

import app.braneza.Mimezo
import app.braneza.MimezoCountDefault
import app.braneza.MimezoSuccessResult
import app.mimezo.api.MimezoApi
import app.mimezo.remote.MimezoRemoteDataSourceImpl
import app.network.endpoint.StringNormalizer
import app.network.result.ApiState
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mimezo.interactor.GetMyTawasul
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import testsupport.PlainTexts

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MimezoRepositoryImplTest {
    /**
     * Each api call is recorded as "users <sort> <next>" or "url <fullUrl>". The tests compare
     * these exact texts.
     */
    private val asked = mutableListOf<String>()
    /**
     * When true, getMimezoByUrl answers a successful response whose body is null.
     */
    private var urlPageEmpty = false

    /**
     * Only the id varies between entities (it also fills the "s<id>" field), and only the id is
     * asserted.
     */
    private fun entity(id: Int) =
        MimezoEntity(id, null, "Ana", "s$id", 7, "Title", "Semoga sembuh", 10L, true, false, false, false, 3, false)

    /**
     * Every page carries the cursor "next-2", which the tests expect to come back as next.
     */
    private fun page(vararg ids: Int) =
        AlvitecPagedEntity("next-2", ids.map { entity(it) }, AlvitecPagedEntity.MetaEntity(null, null, null), null)

    private val api = object : MimezoApi {
        override suspend fun getUsersMimezo(sort: String?, next: String?): Response<AlvitecPagedEntity<MimezoEntity>> {
            asked += "users $sort $next"
            return Response.success(page(1, 2))
        }

        override suspend fun getMimezoByUrl(mimezoFullUrl: String): Response<AlvitecPagedEntity<MimezoEntity>> {
            asked += "url $mimezoFullUrl"
            return if (urlPageEmpty) Response.success(null) else Response.success(page(5))
        }

        // Endpoints the tests never use throw at once through error(), so an unexpected call fails
        // the test instead of passing quietly.
        override suspend fun unblockUsers(requestBody: UnblockUsersRequest): Response<AlvitecEntity<MimezoUnblockUsersEntity>> = error("unused")
        override suspend fun getBlockedUsers(): Response<AlvitecEntity<MimezoBlockedUsersEntity>> = error("unused")
        override suspend fun getMimezoById(mimezoId: String): Response<AlvitecEntity<MimezoEntity>> = error("unused")
        override suspend fun getAllMimezo(sort: String?, next: String?): Response<AlvitecPagedEntity<MimezoEntity>> = error("unused")
        override suspend fun deleteMimezo(duaId: String): Response<AlvitecEntity<SuccessEntity>> = error("unused")
        override suspend fun getShuffledMimezo(): Response<AlvitecEntity<MimezoEntity>> = error("unused")
        override suspend fun getCampaignMimezo(campaignId: String, sort: String?, next: String?): Response<AlvitecPagedEntity<MimezoEntity>> = error("unused")
        override suspend fun getCampaignMimezoCount(campaignId: String): Response<AlvitecEntity<MimezoCountEntity>> = error("unused")
        override suspend fun reportMimezo(requestBody: ReportMimezoRequest): Response<AlvitecEntity<SuccessEntity>> = error("unused")
        override suspend fun postAmen(requestBody: PostAamiinRequest): Response<AlvitecEntity<SuccessEntity>> = error("unused")
        override suspend fun blockUser(requestBody: BlockMimezoFromUserRequest): Response<AlvitecEntity<SuccessEntity>> = error("unused")
    }

    private val normalizer = object : StringNormalizer {
        override fun normalize(string: String) = "https://api.example/" + string.removePrefix("/")
    }

    private val repository = MimezoRepositoryImpl(MimezoRemoteDataSourceImpl(api, normalizer), PlainTexts)

    @Test
    fun myMimezoPageAsksWithSortAndCursorAndCarriesNextCursor() = runBlocking {
        // The Unconfined dispatcher runs the use case on the calling thread, inside runBlocking.
        val result = GetMyTawasul(repository, Dispatchers.Unconfined)
            .executeCatching(GetMyTawasul.Params(GetMyTawasul.Params.Sort.POPULARITY, "c1"))

        // The POPULARITY enum reaches the api as the text "popularity", with cursor "c1" passed
        // unchanged.
        assertEquals(listOf("users popularity c1"), asked)
        val data = result as ApiState.SuccessState.DataState<List<Mimezo>>
        assertEquals(listOf(1, 2), data.data.map { it.id })
        // The page's cursor is carried through the use case as next.
        assertEquals("next-2", data.next)
    }

    @Test
    fun pageByUrlAddsTheCursorAndAnEmptyAnswerGivesTheDefault() = runBlocking {
        // The path already has a query, so the cursor "abc" is added as "&next=abc" after the path
        // is normalized.
        val ok = repository.getMimezoStatus("/manjur/all?sort=latest", "abc") as MimezoSuccessResult
        assertEquals("url https://api.example/manjur/all?sort=latest&next=abc", asked.single())
        assertEquals(listOf(5), ok.mimezoList.map { it.id })
        assertEquals("next-2", ok.next)

        urlPageEmpty = true
        // A null body gives the MimezoCountDefault singleton, checked by identity with assertSame.
        assertSame(MimezoCountDefault.INSTANCE, repository.getMimezoStatus("/manjur/all", null))
    }
}
