/*
 * Runs a search screen in MVI style. handleIntent turns each Intent into State updates through
 * updateState, one-off NavigationEffect values through sendEffect, analytics calls, or coroutines
 * on viewModelScope. The screen has a template page of recommendation sections
 * (templateDisplayItems), an auto-complete list, and a result page with a campaign tab and a
 * zenlavio tab, each shown or hidden by its own state object. The suspend search and
 * recommendation functions turn API results into item view models and store the raw lists in
 * State, and much of the loading is handed to helper objects built with this view model.
 * Replacements of template items by index go through a Mutex, so concurrent loaders apply their
 * edits one after another.
 */
package com.alvitec.android.search.feature

import androidx.lifecycle.viewModelScope
import app.campaign.card.CampaignDisplay
import app.campaign.card.ZenlavioDisplay
import app.common.resource.StringResources
import app.network.result.ApiState
import campaign.interactor.GetCampaignCategories
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.search.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import remote.config.TitleProvider
import search.analytics.SearchAnalyticsTracker
import search.types.CampaignSource
import search.types.CampaignerSource
import search.types.LoadMoreType
import search.types.SearchEvent
import search.types.SearchSuggestionType
import search.ui.ZenlavioRecommendationItem
import search.ui.DefaultSearchSection
import search.ui.HistoryTitleItemViewModel
import search.ui.RecommendationListItem
import search.ui.RecommendationTitleItemViewModel
import search.ui.SearchSectionMarker
import search.ui.loadSearchRecommendation
import search.ui.onDeleteAllKeywordHistoryClicked
import search.ui2.toCampaignItem
import search.ui2.toZenlavioItem
import search.usecase.GetAutoCompleteKeywords
import search.usecase.GetSearch
import search.usecase.GetSearchCampaigns
import search.usecase.GetSearchFilters
import search.usecase.GetSearchHistory
import mvi.MviViewModel

/**
 * The initial State() comes from the State defaults: the template is shown and the auto-complete,
 * initial-result and result sections are hidden. resourceProvider is private and is used here only
 * for the placeholder fallback.
 */
class SearchViewModel(
    val searchResources: SearchRecommendationSectionsFactory,
    val saveSearchLastKeyword: GetAutoCompleteKeywords,
    val deleteSearchLastKeyword: GetSearchFilters,
    val getSearchLastKeyword: GetSearchHistory,
    val getCampaignLastSeen: GetCampaignCategories,
    val getSearchRecommendation: GetSearchCampaigns,
    val getSearch: GetSearch,
    val trackSearch: SearchAnalyticsTracker,
    private val resourceProvider: StringResources,
    val searchFeatureConfig: TitleProvider
) : MviViewModel<SearchViewModel.Intent, SearchViewModel.State, SearchViewModel.NavigationEffect>(
    State()
) {

    /**
     * Every user action the screen can send. handleIntent matches each subclass in a single when.
     */
    sealed class Intent {
        /**
         * ### ViewCreated
         * @param hintSearchPlaceholder - Use this to set custom placeholder for search hint
         */
        data class ViewCreated(val hintSearchPlaceholder: String) : Intent()
        /**
         * Sent on every resume. Each one launches three new loaders and then tries to prune the
         * history header.
         */
        data object ViewResumed : Intent()

        /**
         * Each of the two LoadMoreType values is handled in its own launched coroutine.
         */
        data class LoadMore(val loadMoreType: LoadMoreType) : Intent()
        data class ReloadSectionByType(val sectionType: SearchEvent) : Intent()
        data object BackClicked : Intent()
        /**
         * from selects which CampaignDetailIntentParam subtype handleIntent builds. order is
         * passed on shifted by one.
         */
        data class GoToCampaign(
            val campaignId: String,
            val order: Int,
            val from: CampaignSource
        ) : Intent()

        data class GoToZenlavio(
            val secondaryId: String,
            val order: Int,
            val from: CampaignerSource
        ) : Intent()

        data class GoToCampaignListByCategory(val categoryId: String, val categoryName: String) : Intent()

        /**
         * The whole intent, with both id and keyword, is handed to the
         * RemoveKeywordHistoryByIdClicked helper.
         */
        data class RemoveKeywordHistoryByIdClicked(val id: Int, val keyword: String) : Intent()
        data class KeywordTextChanged(val keyword: String) : Intent()
        data class KeywordSelected(
            val keyword: String,
            val from: SearchSuggestionType,
            val isAutoCompleteKeyword: Boolean
        ) : Intent()

        /**
         * Any position is stored in state, but only 0 and 1 start a load.
         */
        data class TabSelected(val position: Int) : Intent()
        data object SeeMoreKeywordClicked : Intent()
        data object ClearKeywordSelected : Intent()
        data object DeleteAllKeywordHistoryClicked : Intent()
    }

    /**
     * Immutable screen state, replaced through copy in updateState. Each section's visibility is held
     * by its own Content or Hide object.
     */
    data class State(
        val swipeRefreshState: Boolean = false,
        val templateDisplayItems: List<RecommendationListItem> = mutableListOf(),
        val campaignResultDisplayItems: List<SearchSectionMarker> = mutableListOf(),
        val zenlavioResultDisplayItems: List<ZenlavioRecommendationItem> = mutableListOf(),

        val templateState: TemplateState = TemplateState.Content,
        val autoCompleteKeywordState: AutoCompleteKeywordState = AutoCompleteKeywordState.Hide,
        val initialResultState: InitialResultState = InitialResultState.Hide,
        val resultState: ResultState = ResultState.Hide,

        val autoCompleteKeywordList: List<String> = emptyList(),
        val campaignResultList: List<CampaignDisplay> = emptyList(),
        val zenlavioResultList: List<ZenlavioDisplay> = emptyList(),
        val hintSearchPlaceholder: String = "",
        val keywordSelected: String = "",
        val isAutoCompleteKeyword: Boolean = false,
        val isHideKeywordSection: Boolean = false,
        val isHideLastSeenSection: Boolean = false,
        val tabSelectedPosition: Int = 0
    ) {
        sealed class TemplateState {
            data object Content : TemplateState()
            data object Hide : TemplateState()
        }

        sealed class AutoCompleteKeywordState {
            data object Content : AutoCompleteKeywordState()
            data object Hide : AutoCompleteKeywordState()
        }

        sealed class InitialResultState {
            data object Content : InitialResultState()
            data object Hide : InitialResultState()
        }

        sealed class ResultState {
            data object Content : ResultState()
            data object Hide : ResultState()
        }
    }

    /**
     * One-off navigation events emitted through sendEffect. They never become part of State.
     */
    sealed class NavigationEffect {
        data class GoToCampaign(val campaignParam: CampaignDetailIntentParam) : NavigationEffect()
        data class GoToCampaignListByCategory(
            val categoryId: String,
            val categoryName: String
        ) : NavigationEffect()

        data class GoToZenlavio(val zenlavioParam: ZenlavioDetailIntentParam) : NavigationEffect()
        data object OnBackPressed : NavigationEffect()
    }

    companion object {
        /**
         * Sentinel index that updateSearchTemplateDisplayItem treats as "no slot" and skips.
         */
        private const val NO_POSITION = -1
    }

    /**
     * Guards the read-copy-write of templateDisplayItems in updateSearchTemplateDisplayItem, which
     * is the only place in the class that takes it.
     */
    private val mutex = Mutex()

    /**
     * Dispatches one intent. Work that needs the network is launched on viewModelScope, so this
     * method returns before those loads finish.
     */
    override fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.ViewCreated -> {
                // The placeholder is set in its own update before the template sections are built.
                // An empty hint from the view is replaced by the search_hint resource.
                updateState {
                    copy(
                        hintSearchPlaceholder = intent.hintSearchPlaceholder.ifEmpty {
                            resourceProvider.getString(R.string.search_hint)
                        }
                    )
                }
                // buildSections supplies the full initial template list. It replaces whatever
                // templateDisplayItems held before.
                updateState {
                    copy(
                        templateDisplayItems = searchResources.buildSections()
                    )
                }
            }
            Intent.ViewResumed -> {
                // Three loaders are launched independently, so their results can land in any
                // order.
                viewModelScope.launch { LoadHistoryKeywordCoroutine(this@SearchViewModel).load() }
                viewModelScope.launch { LoadHistoryCampaignLastSeenCoroutine(this@SearchViewModel).load() }
                viewModelScope.launch { loadSearchRecommendation() }
                // Runs right away, without waiting for the launched loads. It therefore checks the
                // hide flags as they stand at this moment.
                removeLastSeenSection()
            }
            is Intent.ReloadSectionByType -> reloadSection(intent.sectionType)
            Intent.BackClicked -> sendEffect(NavigationEffect.OnBackPressed)
            is Intent.KeywordTextChanged -> {
                // An empty keyword only hides the auto-complete section and starts no load.
                if (intent.keyword.isEmpty()) {
                    updateState { copy(autoCompleteKeywordState = State.AutoCompleteKeywordState.Hide) }
                } else {
                    // Each non-empty change launches a new loader for that exact keyword. Earlier
                    // launches are not cancelled here.
                    viewModelScope.launch { SearchAutoCompleteKeywordLoader(this@SearchViewModel, intent.keyword).load() }
                }
            }
            is Intent.KeywordSelected -> viewModelScope.launch {
                OnKeywordSelectedLambda(
                    this@SearchViewModel,
                    intent.keyword,
                    intent.from,
                    intent.isAutoCompleteKeyword
                ).invoke()
            }
            Intent.ClearKeywordSelected -> {
                // Clearing the keyword hides the initial result section, then refreshes keyword
                // history so the template page shows the latest entries.
                updateState { copy(initialResultState = State.InitialResultState.Hide, keywordSelected = "") }
                reloadSection(SearchEvent.SEARCH_HISTORY_KEYWORD_IN_TEMPLATE_PAGE)
            }
            is Intent.RemoveKeywordHistoryByIdClicked -> viewModelScope.launch {
                RemoveKeywordHistoryByIdClicked(this@SearchViewModel, intent)()
            }
            Intent.DeleteAllKeywordHistoryClicked -> viewModelScope.launch {
                onDeleteAllKeywordHistoryClicked()
            }
            // Only records an analytics event. No state changes.
            Intent.SeeMoreKeywordClicked -> trackSearch.handle(SearchAnalyticsTracker.SearchEvent.SeeMoreKeywordHistoryClick)
            is Intent.GoToCampaign -> {
                // This when is used as an expression with no else branch, so it must cover every
                // CampaignSource value for the code to compile.
                val params = when (intent.from) {
                    CampaignSource.FROM_SEARCH_HISTORY -> {
                        // order is zero-based, while the detail param takes order + 1, so the
                        // first card (order 0) is sent as 1. The same shift applies to every
                        // campaign and zenlavio source below.
                        CampaignDetailIntentParam.SearchLastSeen(intent.campaignId, intent.order + 1)
                    }
                    CampaignSource.FROM_SEARCH_POPULAR -> {
                        CampaignDetailIntentParam.SearchCampaignPopular(intent.campaignId, intent.order + 1)
                    }
                    CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_FEATURED -> {
                        CampaignDetailIntentParam.SearchCampaignTabFeatured(intent.campaignId, intent.order + 1)
                    }
                    CampaignSource.FROM_SEARCH_CAMPAIGN_TAB_NOT_FEATURED -> {
                        CampaignDetailIntentParam.SearchCampaignTabNotFeatured(intent.campaignId, intent.order + 1)
                    }
                    CampaignSource.FROM_SEARCH_CAMPAIGN_RECOMMENDATION -> {
                        CampaignDetailIntentParam.SearchCampaignRecommendation(intent.campaignId, intent.order + 1)
                    }
                }
                sendEffect(NavigationEffect.GoToCampaign(params))
            }
            is Intent.GoToCampaignListByCategory -> {
                // The category name is tracked before the navigation effect is sent.
                trackSearch.handle(SearchAnalyticsTracker.SearchEvent.CategoryClick(intent.categoryName))
                sendEffect(
                    NavigationEffect.GoToCampaignListByCategory(intent.categoryId, intent.categoryName)
                )
            }
            is Intent.GoToZenlavio -> {
                // Same mapping as for campaigns. Each CampaignerSource value maps to a
                // ZenlavioDetailIntentParam subtype with order + 1.
                val params = when (intent.from) {
                    CampaignerSource.FROM_SEARCH_ZENLAVIO_TAB_FEATURED -> {
                        ZenlavioDetailIntentParam.SearchZenlavioTabFeatured(intent.secondaryId, intent.order + 1)
                    }
                    CampaignerSource.FROM_SEARCH_ZENLAVIO_TAB_NOT_FEATURED -> {
                        ZenlavioDetailIntentParam.SearchZenlavioTabNotFeatured(intent.secondaryId, intent.order + 1)
                    }
                    CampaignerSource.FROM_SEARCH_ZENLAVIO_RECOMMENDATION -> {
                        ZenlavioDetailIntentParam.SearchZenlavioRecommendation(intent.secondaryId, intent.order + 1)
                    }
                }
                sendEffect(NavigationEffect.GoToZenlavio(params))
            }
            is Intent.TabSelected -> {
                // loadSectionForTab reads the position back from state, so the position is stored
                // first.
                updateState { copy(tabSelectedPosition = intent.position) }
                loadSectionForTab()
            }
            is Intent.LoadMore -> when (intent.loadMoreType) {
                LoadMoreType.CAMPAIGN_SEARCH -> {
                    viewModelScope.launch { loadMoreCampaigns() }
                }
                LoadMoreType.ZENLAVIO_SEARCH -> {
                    viewModelScope.launch { loadMoreCampaigners() }
                }
            }
        }
    }

    /**
     * searchCampaigns resets this to 1 at the start of every new campaign search. zenlavioPage is
     * not reset by searchCampaigners.
     */
    var campaignPage = 1
    var zenlavioPage = 1

    /**
     * Fire-and-forget: the update helper runs in a new coroutine and this returns at once.
     */
    fun postCampaignResults(result: SearchCampaignRecommendationItemViewModel) {
        viewModelScope.launch {
            UpdateSearchCampaignRecommendationResult(this@SearchViewModel, result)()
        }
    }

    fun postZenlavioResults(result: SearchZenlavioRecommendationItemViewModel) {
        viewModelScope.launch {
            UpdateSearchZenlavioRecommendationResult(this@SearchViewModel, result)()
        }
    }

    /**
     * Fetches the first page of campaign results: page 1, 5 per page, at most 1 featured. Page and
     * size are fixed, whatever campaignPage holds.
     */
    suspend fun searchCampaigns(keyword: String): CampaignResultItemViewModel {
        campaignPage = 1
        return when (val result = getSearch.build(
            GetSearch.SearchParam(
                keyword = keyword,
                include = "campaigns",
                page = 1,
                perPage = 5,
                featuredLimit = 1
            )
        )) {
            is GetSearch.SearchResult.SearchContent -> {
                // Only the first result (index 0) is built with true. Every other campaign gets
                // false.
                val items = result.campaigns.mapIndexed { index, campaign ->
                    campaign.toCampaignItem(index == 0)
                }
                updateState { copy(campaignResultList = items) }
                // campaignResultList was already updated above, even for short keywords. For
                // example, keyword "ab" with 4 hits stores 4 items in state but returns Empty with
                // the see-more button hidden.
                if (keyword.length >= 3 && items.isNotEmpty()) {
                    CampaignResultItemViewModel(
                        displayState = CampaignResultItemViewModel.DisplayState.Content(
                            campaigns = items,
                            campaignSizeByFound = result.campaignSizeByFound
                        ),
                        seeMoreButtonState = CampaignResultItemViewModel.SeeMoreButtonState.Show
                    )
                } else {
                    CampaignResultItemViewModel(
                        displayState = CampaignResultItemViewModel.DisplayState.Empty,
                        seeMoreButtonState = CampaignResultItemViewModel.SeeMoreButtonState.Hide
                    )
                }
            }
            // A SearchEmptyResult returns the Error display state and leaves campaignResultList
            // unchanged.
            GetSearch.SearchResult.SearchEmptyResult -> CampaignResultItemViewModel(
                displayState = CampaignResultItemViewModel.DisplayState.Error,
                seeMoreButtonState = CampaignResultItemViewModel.SeeMoreButtonState.Hide
            )
        }
    }

    /**
     * Zenlavio counterpart of searchCampaigns, with the same 5-item first page and the same
     * 3-character rule. It does not touch zenlavioPage.
     */
    suspend fun searchCampaigners(keyword: String): ZenlavioResultItemViewModel {
        return when (val result = getSearch.build(
            GetSearch.SearchParam(
                keyword = keyword,
                include = "campaigners",
                page = 1,
                perPage = 5,
                featuredLimit = 1
            )
        )) {
            is GetSearch.SearchResult.SearchContent -> {
                val items = result.campaigners.mapIndexed { index, zenlavio ->
                    zenlavio.toZenlavioItem(index == 0)
                }
                // zenlavioResultList is overwritten whenever content comes back, including when
                // the keyword is shorter than 3 characters and Empty is returned.
                updateState { copy(zenlavioResultList = items) }
                if (keyword.length >= 3 && items.isNotEmpty()) {
                    ZenlavioResultItemViewModel(
                        displayState = ZenlavioResultItemViewModel.DisplayState.Content(
                            campaigners = items,
                            zenlavioSizeByFound = result.zenlavioSizeByFound
                        ),
                        loadMoreState = ZenlavioResultItemViewModel.LoadMoreState.Show
                    )
                } else {
                    ZenlavioResultItemViewModel(
                        displayState = ZenlavioResultItemViewModel.DisplayState.Empty,
                        loadMoreState = ZenlavioResultItemViewModel.LoadMoreState.Hide
                    )
                }
            }
            // A SearchEmptyResult returns the Error display state and keeps the previous
            // zenlavioResultList.
            GetSearch.SearchResult.SearchEmptyResult -> ZenlavioResultItemViewModel(
                displayState = ZenlavioResultItemViewModel.DisplayState.Error,
                loadMoreState = ZenlavioResultItemViewModel.LoadMoreState.Hide
            )
        }
    }

    /**
     * Loads zenlavio recommendations and caps them at three for display.
     */
    suspend fun fetchZenlavioResults(): SearchZenlavioRecommendationItemViewModel {
        return when (val apiState = getSearchRecommendation.build(
            GetSearchCampaigns.SearchCampaignsParams(include = "zenlavio")
        )) {
            is ApiState.SuccessState.DataState -> {
                // Every recommendation is built with false, unlike searchCampaigners, which passes
                // true for index 0.
                val items = apiState.data.campaigners.map {
                    it.toZenlavioItem(false)
                }
                SearchZenlavioRecommendationItemViewModel(
                    displayState = SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Content(
                        items.take(3)
                    )
                )
            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                SearchZenlavioRecommendationItemViewModel(
                    displayState = SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Error
                )
            }
        }
    }

    /**
     * Campaign counterpart of fetchZenlavioResults. It requests include "campaign" and shows at
     * most the first three items.
     */
    suspend fun fetchCampaignResults(): SearchCampaignRecommendationItemViewModel {
        return when (val apiState = getSearchRecommendation.build(
            GetSearchCampaigns.SearchCampaignsParams(include = "campaign")
        )) {
            is ApiState.SuccessState.DataState -> {
                val items = apiState.data.campaigns.map {
                    // toCampaignItem is called without the first-item flag used in
                    // searchCampaigns.
                    it.toCampaignItem()
                }
                SearchCampaignRecommendationItemViewModel(
                    displayState = SearchCampaignRecommendationItemViewModel.DisplayState.Content(items.take(3))
                )
            }
            is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
                SearchCampaignRecommendationItemViewModel(
                    displayState = SearchCampaignRecommendationItemViewModel.DisplayState.Error
                )
            }
        }
    }

    /**
     * Reloads a single section on request. Events not listed below are ignored.
     */
    fun reloadSection(sectionType: SearchEvent) {
        when (sectionType) {
            SearchEvent.SEARCH_HISTORY_KEYWORD_IN_TEMPLATE_PAGE -> {
                viewModelScope.launch { LoadHistoryKeywordCoroutine(this@SearchViewModel).load() }
            }
            SearchEvent.DEFAULT_SEARCH_PAGE -> {
                // The new list is built from a copy of the current one, and state is replaced in
                // one update.
                val previousList = state.templateDisplayItems
                val newList = previousList.toMutableList()
                // indexOfLast returns -1 when no title item exists, in which case removeAt(0)
                // removes the first item.
                val defaultSearchIndex = previousList.indexOfLast {
                    it is RecommendationTitleItemViewModel
                }
                // The item right after the last title is removed, and the new sections are
                // appended at the end of the list, not at that slot. With the title at index 4,
                // item 5 is dropped and the fresh sections follow the last remaining item.
                newList.removeAt(defaultSearchIndex + 1)
                newList.addAll(searchResources.buildSections())
                updateState { copy(templateDisplayItems = newList) }
                viewModelScope.launch { loadSearchRecommendation() }
            }
            SearchEvent.SEARCH_CAMPAIGN_RECOMMENDATION_IN_TEMPLATE_PAGE -> {
                viewModelScope.launch { ReloadSearchCampaignRecommendationSection(this@SearchViewModel)() }
            }
            SearchEvent.SEARCH_ZENLAVIO_RECOMMENDATION_IN_TEMPLATE_PAGE -> {
                viewModelScope.launch { ReloadSearchZenlavioRecommendationSection(this@SearchViewModel)() }
            }
            SearchEvent.SEARCH_CAMPAIGN_IN_RESULT_PAGE -> {
                // The keyword is read before launching, so the loader uses the value current at
                // this call.
                val keywordSelected = state.keywordSelected
                viewModelScope.launch { LoadSearchCampaignTabCoroutine(this@SearchViewModel, keywordSelected).load() }
            }
            SearchEvent.SEARCH_ZENLAVIO_IN_RESULT_PAGE -> {
                val keywordSelected = state.keywordSelected
                viewModelScope.launch { LoadSearchZenlavioTabCoroutine(this@SearchViewModel, keywordSelected).load() }
            }
            else -> {}
        }
    }

    /**
     * Drops the history header only when both the keyword section and the last-seen section are
     * flagged hidden.
     */
    internal fun removeLastSeenSection() {
        if (state.isHideKeywordSection && state.isHideLastSeenSection) {
            try {
                // The header is removed only when it is the first item. remove() then deletes the
                // first DefaultSearchSection.INSTANCE, if there is one.
                if (state.templateDisplayItems.firstOrNull() is HistoryTitleItemViewModel) {
                    val list = state.templateDisplayItems.toMutableList().apply {
                        removeAt(0)
                        remove(DefaultSearchSection.INSTANCE)
                    }
                    updateState { copy(templateDisplayItems = list) }
                }
            } catch (e: Exception) {
                // Any exception is reported to the tracker instead of being thrown, and the list
                // is left as it was.
                trackSearch.handle(SearchAnalyticsTracker.SearchEvent.CrashAnalyticsRecordException(e))
            }
        }
    }

    /**
     * Tracks the tab click and launches that tab's loader with the current keyword. Positions
     * other than 0 and 1 do nothing.
     */
    fun loadSectionForTab() {
        val keyword = state.keywordSelected
        // 0 is the campaign tab, 1 the zenlavio tab
        when (state.tabSelectedPosition) {
            0 -> {
                trackSearch.handle(SearchAnalyticsTracker.SearchEvent.TabCampaignClick)
                viewModelScope.launch { LoadSearchCampaignTabCoroutine(this@SearchViewModel, keyword).load() }
            }
            1 -> {
                trackSearch.handle(SearchAnalyticsTracker.SearchEvent.TabZenlavioClick)
                viewModelScope.launch { LoadSearchZenlavioTabCoroutine(this@SearchViewModel, keyword).load() }
            }
        }
    }

    /**
     * Replaces one template item by index inside a coroutine. Callers pass NO_POSITION when the
     * section has no slot.
     */
    internal fun updateSearchTemplateDisplayItem(
        templateItem: RecommendationListItem,
        index: Int
    ) {
        viewModelScope.launch {
            // Holding the lock across the copy and the update means two callers replacing
            // different indexes cannot both copy the same old list and erase each other's change.
            mutex.withLock {
                if (index != NO_POSITION) {
                    // The list is copied so the existing State list is never mutated in place.
                    val list = state.templateDisplayItems.toMutableList()
                    list[index] = templateItem
                    updateState { copy(templateDisplayItems = list) }
                }
            }
        }
    }
}
