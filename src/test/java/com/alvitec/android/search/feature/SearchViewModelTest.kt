/*
 * Exercises the search view model over a real repository stack whose edges are in-test objects. A
 * SearchApi object records each search call and answers with a fixed JSON body, and an in-memory
 * keyword history sits behind VideoListCallbacks. The `fake` helper supplies the other
 * collaborators; the campaign repository fake throws on any call. The test selects a keyword and
 * idles the main looper until the first result item holds content. It then checks the recorded
 * query, the saved history, the parsed campaigns and the navigation effect raised by a tap.
 */
package com.alvitec.android.search.feature

import analytics4.EventSink
import app.cache.entity.CacheSearchLastKeywordEntity
import app.campaign.repository.CampaignRepository
import app.common.resource.StringResources
import app.mimezo.api2.SearchRemoteDataSourceImpl
import app.search.domain.SearchRepositoryImpl
import app.video.callback.VideoListCallbacks
import campaign.interactor.GetCampaignCategories
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.search.feature.SearchViewModel.Intent
import com.alvitec.android.search.feature.SearchViewModel.NavigationEffect
import com.alvitec.android.search.service.data.entity.SearchEntity
import com.alvitec.android.search.service.data.entity.SearchRecommendationEntity
import com.alvitec.common.entities.AlvitecEntity
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import remote.config.TitleProvider
import retrofit2.Response
import search.analytics.SearchAnalyticsTracker
import search.api.SearchApi
import search.types.CampaignSource
import search.types.SearchSuggestionType
import testsupport.idleMainUntil
import search.usecase.GetAutoCompleteKeywords
import search.usecase.GetSearch
import search.usecase.GetSearchCampaigns
import search.usecase.GetSearchFilters
import search.usecase.GetSearchHistory
import testsupport.fake

/** The search screen's job: a picked keyword is searched and saved, its campaigns shown, and a tap opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {
    /**
     * Each search call adds "include|query|page". For the keyword in the test the entry is
     * "campaigns|ani|1".
     */
    private val queries = mutableListOf<String>()
    /**
     * Backing list for the keyword table. Its ids come from list size at insertion, not from the
     * submitted entities.
     */
    private val history = mutableListOf<CacheSearchLastKeywordEntity>()

    private val gateway = object : SearchApi {
        // Recommendations always answer HTTP 500 with a "{}" body, so no recommendation content
        // feeds the state under test.
        override suspend fun searchRecommendation(include: String, userPage: String):
            Response<AlvitecEntity<SearchRecommendationEntity>> = Response.error(500, "{}".toResponseBody())

        override suspend fun search(
            include: String, query: String, page: Int, perPage: Int, featuredLimit: Int,
            userPage: String, campaignsQueryBy: String, includeFields: String, excludeFields: String,
            campaignSortBy: String, zenlavioSortBy: String,
        ): Response<AlvitecEntity<SearchEntity>> {
            queries += "$include|$query|$page"
            // The TypeToken keeps the full generic type, so Gson can fill the nested SearchEntity
            // inside AlvitecEntity.
            val type = object : TypeToken<AlvitecEntity<SearchEntity>>() {}.type
            // LOWER_CASE_WITH_UNDERSCORES maps keys such as campaign_type onto camel-case fields
            // such as campaignType. The json property is declared last, but it is read only when a
            // search runs, after construction has finished.
            return Response.success(GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create().fromJson<AlvitecEntity<SearchEntity>>(json, type))
        }
    }

    private val keywordTable = object : VideoListCallbacks {
        // Returns a copy, so later changes to history do not alter a list already handed out.
        override fun getItems(): List<CacheSearchLastKeywordEntity> = history.toList()
        // Removes entries whose id equals pos; it does not remove by list index.
        override fun onItemSelected(pos: Int) { history.removeAll { it.id == pos } }
        override fun clearSelection() = history.clear()
        override fun submitItems(videoList: ArrayList<CacheSearchLastKeywordEntity>) {
            // Each submitted keyword gets id history.size + 1, so the first saved keyword has id 1
            // and the next has id 2.
            videoList.forEach { history += CacheSearchLastKeywordEntity(id = history.size + 1, keyword = it.keyword) }
        }
    }

    /**
     * The real repository reaches the network through gateway and the stored keywords through
     * keywordTable.
     */
    private val repository = SearchRepositoryImpl(SearchRemoteDataSourceImpl(gateway), keywordTable)
    /**
     * Every string lookup returns "", so no text from resources affects the results.
     */
    private val strings = fake<StringResources> { _, _ -> "" }
    /**
     * The category use case's repository throws with the called method's name, so any category
     * request fails the test.
     */
    private val viewModel = SearchViewModel(
        SearchRecommendationSectionsFactory(strings),
        GetAutoCompleteKeywords(repository),
        GetSearchFilters(repository),
        GetSearchHistory(repository),
        GetCampaignCategories(fake<CampaignRepository> { name, _ -> error(name) }),
        GetSearchCampaigns(repository),
        GetSearch(repository),
        SearchAnalyticsTracker(fake<EventSink> { _, _ -> null }, fake<EventSink> { _, _ -> null }),
        strings,
        fake<TitleProvider> { _, _ -> "" },
    )

    /**
     * Idles the main looper once after the intent. Work that first runs on the IO pool needs the
     * extra wait used in the test.
     */
    private fun send(intent: Intent) {
        viewModel.handleIntent(intent)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pickedKeywordIsSearchedSavedAndItsCampaignOpens() {
        send(Intent.KeywordSelected("ani", SearchSuggestionType.HistoryKeywordSelected, isAutoCompleteKeyword = false))
        // the keyword is saved and the history read on the IO pool
        idleMainUntil { (viewModel.state.campaignResultDisplayItems.firstOrNull() as? CampaignResultItemViewModel)?.displayState is CampaignResultItemViewModel.DisplayState.Content }

        // A single request is expected, with include "campaigns", the keyword "ani" and page 1.
        assertEquals(listOf("campaigns|ani|1"), queries)
        assertEquals(listOf("ani"), history.map { it.keyword })
        val shown = viewModel.state.campaignResultDisplayItems.first() as CampaignResultItemViewModel
        val content = shown.displayState as CampaignResultItemViewModel.DisplayState.Content
        assertEquals(listOf("Bantu Ani"), content.campaigns.map { it.title })
        // The count 12 comes from "found":12 in the JSON, although the hits hold only one
        // document.
        assertEquals(12, content.campaignSizeByFound)

        // The first (featured) card is tapped: the detail opens with its one-based position.
        send(Intent.GoToCampaign(content.campaigns[0].id, 0, CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_FEATURED))
        assertEquals(
            NavigationEffect.GoToCampaign(CampaignDetailIntentParam.SearchCampaignTabFeatured("7", 1)),
            viewModel.effects.value?.takeOnce(),
        )
    }

    /**
     * One hit with id 7, title "Bantu Ani" and is_featured 1, under a found count of 12.
     */
    private val json = """
        {"data":[{"campaigns":{"found":12,"hits":[{"document":{"id":7,"user_id":3,"campaign_type":"WAKAF",
          "campaign_types":[{"campaign_type_id":"ziswaf"}],"title":"Bantu Ani","image":["a.jpg"],"is_featured":1,
          "donation_received":5000,"organization_status":"CORPORATE"},
          "highlights":[{"field":"title","matched_tokens":["Ani"],"snippet":"Bantu Ani"}]}],
          "request_params":{"collection_name":"c","per_page":5,"q":"ani"}}}],"meta":{}}
    """.trimIndent()
}
