/*
 * Runs campaign use cases through the real campaign repository and remote data source, down to
 * service interfaces built as reflective proxies. Each proxy records the method name and its
 * arguments in one shared list. It answers from a map keyed by method name, and calls a function
 * value afresh each time. The tests cover the donor list's request and mapped page, the update
 * count on success and on failure, and the loved flag taken from the lovelist.
 */
package campaign.interactor

import analytics4.EventSink
import app.auth.CampaignInfo
import app.campaign.api.CampaignApi
import app.campaign.api.InitiativeApi
import app.campaign.api.SearchApi
import app.campaign.cache.CampaignCacheDataSource
import app.campaign.model2.CampaignUpdateCountError
import app.campaign.model2.CampaignUpdateCountSuccess
import app.campaign.model2.DonorListV2ResultSuccess
import app.campaign.model2.DonorV2
import app.campaign.remote.CampaignRemoteDataSourceImpl
import app.campaign.repository.CampaignRepositoryImpl
import app.common.resource.StringResources
import app.network.result.ApiState
import com.alvitec.android.campaign.service.data.CampaignService
import com.alvitec.android.campaign.service.data.entity.CampaignUpdateCountEntity
import com.alvitec.android.campaign.service.data.entity.DonorV2Entity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.common.entities.AlvitecPagedEntity
import formatting.StringFormatter
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The campaign data jobs, from the use cases through the repository to the services. */
class CampaignDataTest {
    /**
     * Shared by every proxy, so the donor list test can check that one call was made across all
     * services together.
     */
    private val calls = mutableListOf<List<Any?>>()

    // A service that records each call with its arguments and answers from the given map; an
    // answer given as a function is built afresh for each call.
    private inline fun <reified T> service(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += listOf(method.name) + args.orEmpty().dropLast(1)
            // A name with no entry answers null. An error Response's body can be read only once,
            // so the failing answer is given as a function that builds a new Response for each
            // call.
            answers[method.name].let { if (it is Function0<*>) it() else it }
        } as T

    /**
     * Only the two services passed in answer anything; the other dependencies are empty proxies,
     * except getString, which answers kosong.
     */
    private fun repository(v2: CampaignApi = service(), core: CampaignService = service()) =
        CampaignRepositoryImpl(
            CampaignRemoteDataSourceImpl(core, v2, service<SearchApi>(), service<InitiativeApi>()),
            service<CampaignCacheDataSource>(),
            service<StringResources>(mapOf("getString" to "kosong")),
            service<EventSink>(),
            service<CampaignInfo>(),
            service<StringFormatter>(),
        )

    /**
     * Empty metadata shared by the single-page answers.
     */
    private val meta = AlvitecEntity.MetaEntity(null, null, null)

    // The donor list: the sort goes out in lower case with the cursor, and the page's donors and
    // next cursor come back.
    @Test
    fun donorListSendsSortAndCursorAndMapsThePage() = runBlocking {
        val donor = DonorV2Entity(
            "d-1", null, 50_000L, 1_700_000_000L, "Ibu", null,
            DonorV2Entity.DonorUserEntity("u-1", null, "a.png"),
        )
        val page = AlvitecPagedEntity(
            "n2", listOf(donor), AlvitecPagedEntity.MetaEntity(null, null, null), null,
        )
        // DonorRepository is invoked directly with campaign id, sort option and cursor.
        val donors = DonorRepository(
            repository(v2 = service(mapOf("getDonations" to Response.success(page)))),
        )

        val result = donors("c-9", DonorRepository.DonorFetchParam.CampaignSortOption.AMOUNT, "n1")

        // AMOUNT goes out as amount, and the cursor n1 is sent as given.
        assertEquals(listOf(listOf("getDonations", "c-9", "amount", "n1")), calls)
        // The entity's null fields come out as false and an empty string in the model, and n2 is
        // returned as the next cursor.
        assertEquals(
            DonorListV2ResultSuccess(
                listOf(
                    DonorV2(
                        "d-1", false, 50_000L, 1_700_000_000L, "Ibu", false,
                        DonorV2.DonorUser("u-1", "", "a.png"),
                    ),
                ),
                "n2",
            ),
            result,
        )
    }

    // The update count: a success carries count and last update, a failed call reads as count 0.
    @Test
    fun updateCountGivesTheCountAndZeroOnFailure() = runBlocking {
        val ok = CampaignDetailInteractor(
            repository(
                v2 = service(
                    mapOf(
                        "getUpdateCount" to Response.success(
                            AlvitecEntity(listOf(CampaignUpdateCountEntity(4, 1_600L)), meta, null),
                        ),
                    ),
                ),
            ),
        )
        // The entity's count 4 and last update 1,600 pass through unchanged.
        assertEquals(
            CampaignUpdateCountSuccess(4, 1_600L),
            ok(CampaignDetailInteractor.Params("c-1")),
        )

        val failing = CampaignDetailInteractor(
            repository(
                v2 = service(
                    mapOf(
                        "getUpdateCount" to {
                            // The error body carries descriptions under en and id; the error
                            // result below takes the text under id.
                            Response.error<AlvitecEntity<CampaignUpdateCountEntity>>(
                                500,
                                """{"response_code": 5000, "response_desc": {"en": "down", "id": "gangguan"}}"""
                                    .toResponseBody(),
                            )
                        },
                    ),
                ),
            ),
        )
        // Invoked with Params, the interactor maps the failed call to an error carrying the
        // server's text.
        assertEquals(CampaignUpdateCountError("gangguan"), failing(CampaignDetailInteractor.Params("c-1")))
        // Invoked with a plain id, the interactor gives a flow that emits 0 when the call fails.
        assertEquals(listOf(0), failing("c-1").toList())
    }

    // The loved flag: a campaign is loved when its id is in the user's lovelist slice.
    @Test
    fun campaignIsLovedOnlyWhenItsIdIsInTheSlice() = runBlocking {
        // The lovelist answer is a list of campaign ids, 3 and 8.
        val flag = GetCampaignFlag(
            repository(
                core = service(
                    mapOf("fetchLovelistCount" to Response.success(AlvitecEntity(listOf(3, 8), meta, null))),
                ),
            ),
            kotlinx.coroutines.Dispatchers.Unconfined,
        )
        // Id 8 is in the list, so loved is true; 5 is not, so it is false. Both answers carry an
        // empty message.
        assertEquals(
            ApiState.SuccessState.DataState(true, ""),
            flag.execute(GetCampaignFlag.CampaignIdParams("8")),
        )
        assertEquals(
            ApiState.SuccessState.DataState(false, ""),
            flag.execute(GetCampaignFlag.CampaignIdParams("5")),
        )
    }
}
