/*
 * Runs the search use cases against a real SearchRepositoryImpl and SearchRemoteDataSourceImpl,
 * with only the HTTP interface and the keyword cache faked. Gateway parses a JSON string with the
 * app's snake-case Gson settings to answer search, or fails with HTTP 500 when that string is
 * null. It fails every searchRecommendation call and records the parameters each call received.
 * KeywordTable is an in-memory list behind VideoListCallbacks that hands out ids on insert, so the
 * history test can check ids. Each test builds its own gateway and table, so calls and rows never
 * carry over between tests.
 */
package search.usecase

import app.network.result.ApiState
import app.search.domain.SearchRepositoryImpl
import app.mimezo.api2.SearchRemoteDataSourceImpl
import app.cache.entity.CacheSearchLastKeywordEntity
import app.video.callback.VideoListCallbacks
import app.zenlavio.ZenlavioType
import com.alvitec.android.search.service.data.entity.SearchEntity
import com.alvitec.android.search.service.data.entity.SearchRecommendationEntity
import com.alvitec.common.entities.AlvitecEntity
import com.alvitec.commonmodel.CampaignType
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import search.api.SearchApi
import search.model.SearchFilter
import search.model.SearchLastKeyword

class SearchUseCasesTest {

    /** The search gateway: answers from JSON as the server would, or fails with HTTP 500. */
    private class Gateway(private val searchJson: String?) : SearchApi {
        /**
         * One pipe-joined entry per search call, made of include, query, page, perPage,
         * featuredLimit and userPage; the sort and field arguments are not recorded.
         */
        val searchCalls = mutableListOf<String>()
        val recommendationCalls = mutableListOf<String>()

        override suspend fun searchRecommendation(include: String, userPage: String):
            Response<AlvitecEntity<SearchRecommendationEntity>> {
            // Recorded as include and userPage before the failing answer.
            recommendationCalls += "$include|$userPage"
            // Always an error, so every recommendation call takes the failure path.
            return Response.error(500, "{}".toResponseBody())
        }

        override suspend fun search(
            include: String, query: String, page: Int, perPage: Int, featuredLimit: Int,
            userPage: String, campaignsQueryBy: String, includeFields: String, excludeFields: String,
            campaignSortBy: String, zenlavioSortBy: String,
        ): Response<AlvitecEntity<SearchEntity>> {
            searchCalls += "$include|$query|$page|$perPage|$featuredLimit|$userPage"
            // With no JSON every search fails with status 500 and an empty JSON object body.
            if (searchJson == null) return Response.error(500, "{}".toResponseBody())
            // TypeToken keeps the generic SearchEntity argument, which a plain class token would
            // lose to erasure.
            val type = object : TypeToken<AlvitecEntity<SearchEntity>>() {}.type
            return Response.success(gson.fromJson<AlvitecEntity<SearchEntity>>(searchJson, type))
        }
    }

    /** The keyword table: ids are given on insert, as the database does. */
    private class KeywordTable : VideoListCallbacks {
        /**
         * Stored rows, in insertion order.
         */
        val rows = mutableListOf<CacheSearchLastKeywordEntity>()
        /**
         * Returns a copy, so later changes to rows do not show through a list already handed out.
         */
        override fun getItems(): List<CacheSearchLastKeywordEntity> = rows.toList()
        /**
         * pos is matched against row ids, not list positions; if no row has that id, nothing is
         * removed.
         */
        override fun onItemSelected(pos: Int) { rows.removeAll { it.id == pos } }
        override fun clearSelection() = rows.clear()
        override fun submitItems(videoList: ArrayList<CacheSearchLastKeywordEntity>) {
            // Incoming ids are ignored and each keyword gets rows.size + 1: in an empty table
            // zakat gets 1 and then banjir gets 2.
            videoList.forEach { rows += CacheSearchLastKeywordEntity(id = rows.size + 1, keyword = it.keyword) }
        }
    }

    /**
     * One search response: campaigns with found 12 and two hits, the second null, and campaigners
     * with one hit. The campaign has two type ids, only the first of them known, two images, and a
     * highlight snippet that the tests expect as a suggestion.
     */
    private val searchJson = """
        {"data":[{"campaigns":{"found":12,"hits":[{"document":{"id":7,"user_id":3,"campaign_type":"WAKAF",
          "campaign_types":[{"campaign_type_id":"ziswaf"},{"campaign_type_id":"nothing"}],"title":"Bantu Ani",
          "image":["a.jpg","b.jpg"],"is_featured":1,"donation_received":5000,"organization_status":"CORPORATE"},
          "highlights":[{"field":"title","matched_tokens":["Ani"],"snippet":"Bantu Ani"}]},null],
          "request_params":{"collection_name":"c","per_page":5,"q":"ani"}},
         "campaigners":{"found":1,"hits":[{"document":{"id":"z1","name":"Yayasan Ani","image":["z.jpg"],
          "organization_status":"organization"},"highlights":[{"snippet":"Yayasan Ani"}]}],
          "request_params":{"collection_name":"z","per_page":5,"q":"ani"}}}],"meta":{}}
    """.trimIndent()

    // A keyword search goes to the gateway as q, with include apart, and comes back mapped: null
    // hits are skipped, absent fields take their defaults and the snippets become suggestions.
    @Test
    fun searchSendsTheKeywordAndMapsTheResults() = runBlocking {
        val gateway = Gateway(searchJson)
        // The use case reaches the gateway through the real repository and remote source, so their
        // parameter handling is part of what is checked.
        val getSearch = GetSearch(SearchRepositoryImpl(SearchRemoteDataSourceImpl(gateway), KeywordTable()))

        val result = getSearch.build(
            GetSearch.SearchParam(keyword = "ani", include = "campaigns", page = 2, perPage = 5, featuredLimit = 1)
        ) as GetSearch.SearchResult.SearchContent

        // The remote source adds the userPage value cari itself; the keyword goes out as the
        // query, and page, perPage and featuredLimit pass through unchanged.
        assertEquals(listOf("campaigns|ani|2|5|1|cari"), gateway.searchCalls)
        // single() shows that the null hit was skipped rather than mapped.
        val campaign = result.campaigns.single()
        assertEquals(7, campaign.id)
        assertEquals(CampaignType.WAKAF, campaign.campaignType)
        // Only the known type id is mapped; the unknown second one is dropped.
        assertEquals(listOf(CampaignType.ZISWAF), campaign.campaignTypeId)
        // The first entry of the image list becomes the campaign image.
        assertEquals("a.jpg", campaign.image)
        // is_featured 1 is read as true.
        assertTrue(campaign.isFeatured)
        // The upper-case CORPORATE here and the lower-case organization below both map to
        // ZenlavioType values.
        assertEquals(ZenlavioType.CORPORATE, campaign.organizationStatus)
        // Taken from found 12, not from the number of hits listed.
        assertEquals(12, result.campaignSizeByFound)
        val campaigner = result.campaigners.single()
        assertEquals("Yayasan Ani", campaigner.name)
        assertEquals(ZenlavioType.ORGANIZATION, campaigner.organizationStatus)
        // The keyword plus each highlight snippet, compared as a set, so their order and any
        // duplicates do not matter.
        assertEquals(setOf("ani", "Bantu Ani", "Yayasan Ani"), result.autoCompleteKeywords.toSet())
    }

    // A campaign hit whose image list is empty is still listed, with no image.
    @Test
    fun aHitWithAnEmptyImageListIsListedWithoutImage() = runBlocking {
        // Only the campaign's image list is emptied; the campaigner's list stays as it is.
        val gateway = Gateway(searchJson.replace("\"image\":[\"a.jpg\",\"b.jpg\"]", "\"image\":[]"))
        val getSearch = GetSearch(SearchRepositoryImpl(SearchRemoteDataSourceImpl(gateway), KeywordTable()))

        val result = getSearch.build(
            GetSearch.SearchParam(keyword = "ani", include = "campaigns", page = 1, perPage = 5, featuredLimit = 1)
        ) as GetSearch.SearchResult.SearchContent

        val campaign = result.campaigns.single()
        // An empty list gives an empty image string, and the hit keeps its title.
        assertEquals("Bantu Ani" to "", campaign.title to campaign.image)
    }

    // A failed search or recommendation call is no result rather than an exception.
    @Test
    fun failedCallsGiveEmptyOrErrorResults() = runBlocking {
        // With no JSON, both search and recommendation calls fail with status 500.
        val gateway = Gateway(null)
        val repository = SearchRepositoryImpl(SearchRemoteDataSourceImpl(gateway), KeywordTable())

        val search = GetSearch(repository).build(
            GetSearch.SearchParam(keyword = "ani", include = "campaigners", page = 1, perPage = 5, featuredLimit = 1)
        )
        // GetSearchCampaigns goes through searchRecommendation, which always fails in this
        // gateway.
        val recommendation = GetSearchCampaigns(repository).build(
            GetSearchCampaigns.SearchCampaignsParams(include = "campaign")
        )

        // A failed search gives the empty result rather than an error state, while the failed
        // recommendation gives ApiState.ErrorState.
        assertEquals(GetSearch.SearchResult.SearchEmptyResult, search)
        assertTrue(recommendation is ApiState.ErrorState)
        // The include value and the userPage value cari also reach the recommendation call.
        assertEquals(listOf("campaign|cari"), gateway.recommendationCalls)
    }

    // The search history: picked keywords are saved in order, one can be removed by id and all at
    // once.
    @Test
    fun keywordHistoryIsSavedReadAndDeleted() = runBlocking {
        val repository = SearchRepositoryImpl(SearchRemoteDataSourceImpl(Gateway(null)), KeywordTable())
        // As the calls below show, GetAutoCompleteKeywords saves a keyword into the table and
        // GetSearchFilters deletes rows from it.
        val save = GetAutoCompleteKeywords(repository)
        val delete = GetSearchFilters(repository)
        val history = GetSearchHistory(repository)

        save.execute(GetAutoCompleteKeywords.Params("zakat"))
        save.execute(GetAutoCompleteKeywords.Params("banjir"))
        // Ids 1 and 2 come from KeywordTable's insert, and the history reads the rows back in
        // insertion order.
        assertEquals(listOf(SearchLastKeyword(1, "zakat"), SearchLastKeyword(2, "banjir")), history.execute(null))

        // BY_ID with 1 removes the row whose id is 1, here zakat.
        delete.execute(GetSearchFilters.SearchFiltersParams(SearchFilter.BY_ID, 1))
        assertEquals(listOf(SearchLastKeyword(2, "banjir")), history.execute(null))

        // ALL is given no id and empties the table.
        delete.execute(GetSearchFilters.SearchFiltersParams(SearchFilter.ALL))
        assertEquals(emptyList<SearchLastKeyword>(), history.execute(null))
    }

    /**
     * Shared by every Gateway and read inside search to parse the response.
     */
    private companion object {
        // The app's JSON naming: camel-case fields read snake-case keys.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
    }
}
