package search.usecase

import app.common.usecase.SuspendInvoker
import app.network.result.ApiState
import search.model.Search
import search.model.SearchZenlavio
import kotlin.random.Random

/**
 * Use case to get search result based on given [SearchParam.keyword].
 */
class GetSearch(
    val searchRepository: app.search.domain.RemoteDataSource
) : SuspendInvoker<GetSearch.SearchParam, GetSearch.SearchResult>() {

    data class SearchParam(
        val keyword: String,
        val include: String,
        val page: Int,
        val perPage: Int,
        val featuredLimit: Int,
        val userPage: String = "cari",
        val campaignsQueryBy: String = "",
        val includeFields: String = "",
        val excludeFields: String = "",
        val campaignSortBy: String = "",
        val zenlavioSortBy: String = "",
    )

    /**
     * Empty responses and errors both become SearchEmptyResult, so callers cannot tell a failure
     * from zero hits.
     */
    sealed class SearchResult {
        data class SearchContent(
            val autoCompleteKeywords: List<String>,
            val campaigns: List<Search.SearchCampaignResults.CampaignDocument>,
            val campaigners: List<SearchZenlavio>,
            val campaignSizeByFound: Int,
            val zenlavioSizeByFound: Int,
        ) : SearchResult()

        object SearchEmptyResult : SearchResult()
    }

    override suspend fun execute(params: SearchParam?): SearchResult = build(params)

    suspend fun build(params: SearchParam?): SearchResult {
        // A null params value throws IllegalArgumentException before any request is sent.
        requireNotNull(params) { "Params should not be null" }

        return when (val result = searchRepository.search(
            params.keyword,
            params.include,
            params.page,
            params.perPage,
            params.featuredLimit,
            params.userPage,
            params.campaignsQueryBy,
            params.includeFields,
            params.excludeFields,
            params.campaignSortBy,
            params.zenlavioSortBy
        )) {
            is ApiState.SuccessState.DataState -> {
                val response = result.data

                val campaigns = response.campaigns
                val campaigners = response.campaigners

                val keyword = params.keyword
                val campaignKeywords = campaigns.highlights.map { it.snippets }
                val zenlavioKeywords = campaigners.highlights.map { it.snippets }
                // The typed keyword goes first, then one snippet per highlight; duplicates are
                // kept. For example, one keyword, two campaign snippets and one zenlavio snippet
                // give four entries.
                val autoCompleteKeywords = arrayListOf<String>().apply {
                    add(keyword)
                    addAll(campaignKeywords)
                    addAll(zenlavioKeywords)
                }
                // The matches are shuffled, so their order changes from call to call; the typed
                // keyword stays first, where the search screen shows it as the one typed.
                autoCompleteKeywords.subList(1, autoCompleteKeywords.size).shuffle(Random)

                // The sizes come from found, not from the documents lists, so they are independent
                // of page and perPage.
                SearchResult.SearchContent(
                    autoCompleteKeywords = autoCompleteKeywords,
                    campaigns = campaigns.documents,
                    campaigners = campaigners.documents,
                    campaignSizeByFound = campaigns.found,
                    zenlavioSizeByFound = campaigners.found
                )
            }

            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                SearchResult.SearchEmptyResult
            }
        }
    }
}
