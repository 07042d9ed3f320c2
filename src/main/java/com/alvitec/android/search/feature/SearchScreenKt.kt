/*
 * Renders the search page as a column with a keyword search bar above one lazy list, all driven by
 * the view model's observed State. The list is filled by three independent state checks in a fixed
 * order: default template sections, then autocomplete suggestions, then search results under a
 * sticky tab header. Each check adds rows only when its state is Content, so several can
 * contribute at once. Each display item is routed by its type and display state to a section,
 * loading placeholder, error or empty row, while Empty and Hide states add no rows. One remembered
 * SearchActionHandler, built from the view model, goes to the bar and to every row that takes
 * actions. Row keys come from positions, fixed strings or item ids, and all must stay unique
 * across the whole list.
 */
package com.alvitec.android.search.feature

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.livedata.observeAsState
import com.alvitec.android.search.R
import searchitem.AutocompleteKeywordItem
import search.ui.DefaultSearchSection
import search.ui.HistoryTitleItemViewModel
import search.ui.RecommendationTitleItemViewModel
import search.ui.SearchHistoryCampaignLastSeenItemViewModel
import search.ui.SearchHistoryKeywordItemViewModel
import search.ui.SearchRecommendationErrorItem
import searchresult.SearchCampaignResultItem
import searchresult.SearchCampaignerResultItem
import searchresult.SearchResultTabContent
import app.search.ui.SearchSeeMorePaddedItem as SearchSeeMoreCampaignerItem
import app.search.ui.SearchSeeMoreItem
import searchsection.CampaignItemLoading
import searchsection.CampaignRecommendationItem
import searchsection.CampaignRecommendationItemLoading
import searchsection.CampaignRecommendationLabel
import searchsection.CampaignRecommendationLabelLoading
import searchsection.CampaignRecommendationSectionError
import searchsection.CampaignSectionError
import searchsection.CampaignerItemLoading
import search.ui.ZenlavioRecommendationItem
import searchsection.CampaignerRecommendationItemLoading
import searchsection.CampaignerRecommendationLabel
import searchsection.CampaignerRecommendationLabelLoading
import searchsection.CampaignerRecommendationSectionError
import searchsection.CampaignerSectionError
import search.ui2.KeywordSearchBar
import searchsection.SearchResultEmpty
import searchsection.dividerSection
import searchsection.titledItem
import searchtemplate.SearchHistoryCampaignLastSeenSection
import searchtemplate.SearchHistoryKeywordSection
import searchtemplate.SearchRecommendationCampaignLoading
import searchtemplate.SearchRecommendationCampaignSection
import searchtemplate.SearchRecommendationCategoryLoading
import searchtemplate.SearchRecommendationCategorySection
import searchtemplate.SearchRecommendationError
import searchtemplate.SearchRecommendationKeywordLoading
import searchtemplate.SearchRecommendationKeywordSection

/**
 * The opt-in is needed for the stickyHeader call below. Until the LiveData holds a value, the
 * screen renders from a fresh default State, and each later emission recomposes it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchScreen(viewModel: SearchViewModel) {
    // region state view model
    val state by viewModel.stateLiveData.observeAsState(SearchViewModel.State())
    // Keyed on viewModel, so the same handler instance survives recompositions and is rebuilt only
    // when a different view model is passed. Every callback below shares it.
    val onUIEvent = remember(viewModel) { SearchActionHandler(viewModel) }
    // endregion

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar sits outside the lazy list, so it stays in place while the list scrolls. Its
        // placeholder, text and autocomplete flag all come from the current state.
        KeywordSearchBar(
            hintText = state.hintSearchPlaceholder,
            searchText = state.keywordSelected,
            isAutoComplete = state.isAutoCompleteKeyword,
            onAction = onUIEvent
        )

        // #region list search section
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .semantics(mergeDescendants = false, properties = ScreenSemanticsLambda)
        ) {
            // section default state with campaign list items
            if (state.templateState == SearchViewModel.State.TemplateState.Content) {
                // Items are walked in the order the state lists them. The position becomes part of
                // most keys here, so an item at index 3 gets keys such as 3-content or 3-loading.
                // A display item matching no branch below adds nothing.
                state.templateDisplayItems.forEachIndexed { index, displayItem ->
                    when (displayItem) {
                        is DefaultSearchSection -> {
                            // Adds a divider for this position, using the same index-based call as
                            // the dividers in both result tabs.
                            dividerSection(index)
                        }
                        is SearchHistoryKeywordItemViewModel -> {
                            // Produces keys such as 2-history-keyword-section, a suffix no other
                            // branch uses.
                            item(key = "$index-history-keyword-section") {
                                SearchHistoryKeywordSection(model = displayItem, onUIEvent = onUIEvent)
                            }
                        }
                        is SearchHistoryCampaignLastSeenItemViewModel -> {
                            // The escaped dollar puts a literal $ before the index, so index 4
                            // gives the key $4-content, which differs from the 4-content built by
                            // recommendation rows.
                            item(key = "\$$index-content") {
                                SearchHistoryCampaignLastSeenSection(model = displayItem, onUIEvent = onUIEvent)
                            }
                        }
                        is SearchRecommendationKeywordItemViewModel -> {
                            // Each recommendation picks one row from its display state. Content
                            // renders the section, Loading renders a placeholder under a -loading
                            // key, and Empty adds no row.
                            when (displayItem.displayState) {
                                is SearchRecommendationKeywordItemViewModel.KeywordDisplayState.Content -> {
                                    // Content and Loading share the index prefix but differ in
                                    // suffix. When the state flips from Loading to Content, the
                                    // list sees a new key and replaces the row instead of reusing
                                    // it.
                                    item(key = "$index-content") {
                                        SearchRecommendationKeywordSection(model = displayItem, onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchRecommendationKeywordItemViewModel.KeywordDisplayState.Loading -> {
                                    item(key = "$index-loading") {
                                        // The placeholder receives the model but not the handler,
                                        // so it takes no actions.
                                        SearchRecommendationKeywordLoading(model = displayItem)
                                    }
                                }
                                is SearchRecommendationKeywordItemViewModel.KeywordDisplayState.Empty -> Unit
                            }
                        }
                        is SearchRecommendationCampaignItemViewModel -> {
                            // Campaign recommendations use the same three-state split and key
                            // suffixes as keyword recommendations.
                            when (displayItem.displayState) {
                                is SearchRecommendationCampaignItemViewModel.CampaignDisplayState.Content -> {
                                    item(key = "$index-content") {
                                        SearchRecommendationCampaignSection(model = displayItem, onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchRecommendationCampaignItemViewModel.CampaignDisplayState.Loading -> {
                                    item(key = "$index-loading") {
                                        SearchRecommendationCampaignLoading(model = displayItem)
                                    }
                                }
                                is SearchRecommendationCampaignItemViewModel.CampaignDisplayState.Empty -> Unit
                            }
                        }
                        is SearchRecommendationCategoryItemViewModel -> {
                            // Category recommendations follow the same split, and an Empty state
                            // leaves the section out entirely.
                            when (displayItem.displayState) {
                                is SearchRecommendationCategoryItemViewModel.CategoryDisplayState.Content -> {
                                    item(key = "$index-content") {
                                        SearchRecommendationCategorySection(model = displayItem, onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchRecommendationCategoryItemViewModel.CategoryDisplayState.Loading -> {
                                    item(key = "$index-loading") {
                                        SearchRecommendationCategoryLoading(model = displayItem)
                                    }
                                }
                                is SearchRecommendationCategoryItemViewModel.CategoryDisplayState.Empty -> Unit
                            }
                        }
                        is HistoryTitleItemViewModel -> {
                            // Both title types go to the same titled row and differ only in which
                            // model supplies the title text.
                            titledItem(index = index, title = displayItem.title)
                        }
                        is RecommendationTitleItemViewModel -> {
                            titledItem(index = index, title = displayItem.title)
                        }
                        is SearchRecommendationErrorItem -> {
                            // Unlike the loading placeholders, the error row receives the handler.
                            // Its key uses the -error suffix.
                            item(key = "$index-error") {
                                SearchRecommendationError(onUIEvent = onUIEvent)
                            }
                        }
                    }
                }
            }

            // is on typing and state with autocomplete keyword
            if (state.autoCompleteKeywordState == SearchViewModel.State.AutoCompleteKeywordState.Content) {
                // Autocomplete rows come after any template rows in the same list. Because they
                // are checked independently of the template state, both appear together if both
                // states are Content.
                val autoCompleteKeywordList = state.autoCompleteKeywordList
                // Rows are keyed by position only. Only the first entry is marked manual: in a
                // list of three suggestions, index 0 gets isManual true and indexes 1 and 2 get
                // false.
                itemsIndexed(autoCompleteKeywordList) { index, keyword ->
                    AutocompleteKeywordItem(
                        keyword = keyword, isManual = index == 0,
                        onAction = onUIEvent
                    )
                }
            } else if (state.autoCompleteKeywordState == SearchViewModel.State.AutoCompleteKeywordState.Hide) {
                // Hide adds no rows, and any other state value falls through both checks and adds
                // none either.
                Unit
            }

            // Section search result
            if (state.initialResultState == SearchViewModel.State.InitialResultState.Content) {

                // The header stays pinned to the top of the list while result rows scroll beneath
                // it. It receives the selected position and shares the handler.
                stickyHeader(key = "sticky-header-search-result") {
                    SearchResultTabContent(selectedPosition = state.tabSelectedPosition, onAction = onUIEvent)
                }

                // 0 shows the campaign tab, 1 shows the zenlavio tab
                val itemTabSelected = state.tabSelectedPosition
                // Both lists are read here, but only the one matching the selected tab is rendered
                // below.
                val campaignResultDisplayItems = state.campaignResultDisplayItems
                val zenlavioResultDisplayItems = state.zenlavioResultDisplayItems
                // A position other than 0 or 1 leaves only the sticky header in the result
                // section.
                if (itemTabSelected == 0) {
                    // The campaign and zenlavio tabs never render together. Their shared keys,
                    // such as "search-result-empty", therefore cannot collide.
                    campaignResultDisplayItems.forEachIndexed { index, viewModel ->
                        if (viewModel is CampaignResultItemViewModel) {
                            // Only one display state applies at a time, so the loading, error,
                            // empty and content rows for this item never mix.
                            when (viewModel.displayState) {
                                is CampaignResultItemViewModel.DisplayState.Loading -> {
                                    // These six placeholders use fixed keys from
                                    // campaign-loading-0 to campaign-loading-5. They can appear
                                    // only once in the list, since a lazy list rejects repeated
                                    // keys.
                                    items(count = 6, key = { position -> "campaign-loading-$position" }) {
                                        CampaignItemLoading()
                                    }
                                }
                                is CampaignResultItemViewModel.DisplayState.Error -> {
                                    // The fixed key allows at most one campaign error row.
                                    item(key = "campaign-section-error") {
                                        CampaignSectionError(onUIEvent = onUIEvent)
                                    }
                                }
                                is CampaignResultItemViewModel.DisplayState.Empty -> {
                                    // Uses campaign-specific title and disclaimer strings with the
                                    // description string shared by both tabs.
                                    item(key = "search-result-empty") {
                                        SearchResultEmpty(
                                            titleRes = R.string.search_campaign_empty_result_title,
                                            descriptionRes = R.string.search_empty_result_description,
                                            disclaimerRes = R.string.search_campaign_not_found_disclaimer
                                        )
                                    }
                                }
                                is CampaignResultItemViewModel.DisplayState.Content -> {
                                    // see more content list
                                    val contentItems = viewModel.displayState.campaigns
                                    // Reading campaigns relies on the when branch smart-casting
                                    // displayState to Content. The rows have no key, so they are
                                    // keyed by position, and order passes each campaign's
                                    // zero-based rank.
                                    itemsIndexed(contentItems) { order, campaign ->
                                        SearchCampaignResultItem(campaign = campaign, order = order, onUIEvent = onUIEvent)
                                    }

                                    // see more button item state
                                    if (viewModel.seeMoreButtonState == CampaignResultItemViewModel.SeeMoreButtonState.Show) {
                                        // adding see more button item if result < available result
                                        if (viewModel.displayState.campaignSizeByFound != contentItems.size) {
                                            // The button is added only when the state shows it and
                                            // the found count differs from the loaded count. With
                                            // 40 found and 20 loaded it appears, but with 20 and
                                            // 20 it does not. It has no key, so its position
                                            // serves as one.
                                            item {
                                                // SearchSeeMoreItem returns a value that is invoked
                                                // with this item scope as its argument, so the row
                                                // is composed inside the lazy item.
                                                SearchSeeMoreItem(onUIEvent)(this)
                                            }
                                        }
                                    }
                                }
                                is CampaignResultItemViewModel.DisplayState.Hide -> Unit // Do nothing
                            }
                        } else if (viewModel is SearchCampaignRecommendationItemViewModel) {
                            // The recommendation item in this tab adds a label and its rows,
                            // placeholders, or an error row.
                            when (viewModel.displayState) {
                                is SearchCampaignRecommendationItemViewModel.DisplayState.Loading -> {
                                    // The label placeholder has no key, so its position serves as
                                    // one. Three row placeholders with fixed keys ending in -0 to
                                    // -2 follow it.
                                    item {
                                        CampaignRecommendationLabelLoading()
                                    }
                                    items(count = 3, key = { position -> "campaign-recommendation-loading-$position" }) {
                                        CampaignRecommendationItemLoading()
                                    }
                                }
                                is SearchCampaignRecommendationItemViewModel.DisplayState.Content -> {
                                    val campaigns = viewModel.displayState.campaigns
                                    // The real label's fixed key differs from the placeholder's
                                    // position key, so switching from Loading to Content replaces
                                    // the label row.
                                    item(key = "campaign-section-label") {
                                        CampaignRecommendationLabel()
                                    }
                                    // Rows are keyed by campaign id, so a recommended campaign
                                    // keeps its row state when the list reorders. Ids must not
                                    // repeat within the list.
                                    itemsIndexed(campaigns, key = { _, campaign -> campaign.id }) { order, campaign ->
                                        CampaignRecommendationItem(campaign = campaign, order = order, onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchCampaignRecommendationItemViewModel.DisplayState.Error -> {
                                    // This error key differs from the campaign result error key,
                                    // so both error rows can show at the same time.
                                    item(key = "campaign-recommendation-section-error") {
                                        CampaignRecommendationSectionError(onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchCampaignRecommendationItemViewModel.DisplayState.Hide -> Unit
                            }
                        } else if (viewModel == DefaultSearchSection.INSTANCE) {
                            // Equality with the shared instance, not a type check, selects the
                            // divider here. The index still sets its position.
                            dividerSection(index)
                        }
                    }


                } else if (itemTabSelected == 1) {
                    // This mirrors the campaign tab, with zenlavio data and its own empty
                    // strings.
                    zenlavioResultDisplayItems.forEachIndexed { index, viewModel ->
                        if (viewModel is ZenlavioResultItemViewModel) {
                            // The zenlavio result item handles the same five states as the
                            // campaign result. The branches are in a different order, but that
                            // does not change what is rendered.
                            when (viewModel.displayState) {
                                is ZenlavioResultItemViewModel.DisplayState.Content -> {
                                    val contentItems = viewModel.displayState.campaigners
                                    // Rows are keyed by position, and order gives each entry's
                                    // zero-based rank.
                                    itemsIndexed(contentItems) { order, zenlavio ->
                                        SearchCampaignerResultItem(zenlavio = zenlavio, order = order, onUIEvent = onUIEvent)
                                    }

                                    // The button shows only when the state is Show and the found
                                    // count differs from the loaded count, for example 12 found
                                    // with 10 loaded.
                                    if (viewModel.loadMoreState == ZenlavioResultItemViewModel.LoadMoreState.Show) {
                                        if (viewModel.displayState.zenlavioSizeByFound != contentItems.size) {
                                            item {
                                                // SearchSeeMoreCampaignerItem is the import alias of
                                                // SearchSeeMorePaddedItem. As in the campaign tab,
                                                // its result is invoked with this item scope.
                                                SearchSeeMoreCampaignerItem(onUIEvent)(this)
                                            }
                                        }
                                    }
                                }
                                is ZenlavioResultItemViewModel.DisplayState.Empty -> {
                                    // Uses the zenlavio title and disclaimer with the shared
                                    // description string.
                                    item(key = "search-result-empty") {
                                        SearchResultEmpty(
                                            titleRes = R.string.search_zenlavio_empty_result_title,
                                            descriptionRes = R.string.search_empty_result_description,
                                            disclaimerRes = R.string.search_zenlavio_not_found_disclaimer
                                        )
                                    }
                                }
                                is ZenlavioResultItemViewModel.DisplayState.Error -> {
                                    // Reuses the campaign error key but renders
                                    // CampaignerSectionError.
                                    item(key = "campaign-section-error") {
                                        CampaignerSectionError(onUIEvent = onUIEvent)
                                    }
                                }
                                is ZenlavioResultItemViewModel.DisplayState.Hide -> Unit
                                is ZenlavioResultItemViewModel.DisplayState.Loading -> {
                                    // Six skeleton rows, keyed by position as
                                    // "zenlavio-loading-0" to "-5".
                                    items(count = 6, key = { position -> "zenlavio-loading-$position" }) {
                                        CampaignerItemLoading()
                                    }
                                }
                            }
                        } else if (viewModel is SearchZenlavioRecommendationItemViewModel) {
                            // The recommendation item for this tab adds a label and id-keyed rows,
                            // placeholders, or an error row.
                            when (viewModel.displayState) {
                                is SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Content -> {
                                    val campaigners = viewModel.displayState.campaigners
                                    // This fixed key differs from the campaign label key.
                                    item(key = "zenlavio-section-label") {
                                        CampaignerRecommendationLabel()
                                    }
                                    // Zenlavio ids serve as keys and must not repeat within the
                                    // list.
                                    itemsIndexed(campaigners, key = { _, zenlavio -> zenlavio.id }) { order, zenlavio ->
                                        ZenlavioRecommendationItem(zenlavio = zenlavio, order = order, onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Loading -> {
                                    // A position-keyed label placeholder, followed by three row
                                    // placeholders with fixed keys ending in -0 to -2.
                                    item {
                                        CampaignerRecommendationLabelLoading()
                                    }
                                    items(count = 3, key = { position -> "zenlavio-recommendation-loading-$position" }) {
                                        CampaignerRecommendationItemLoading()
                                    }
                                }
                                is SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Error -> {
                                    // This key differs from the zenlavio result error key, so both
                                    // error rows can show together.
                                    item(key = "zenlavio-recommendation-section-error") {
                                        CampaignerRecommendationSectionError(onUIEvent = onUIEvent)
                                    }
                                }
                                is SearchZenlavioRecommendationItemViewModel.ZenlavioDisplayState.Hide -> Unit
                            }
                        } else if (viewModel == DefaultSearchSection.INSTANCE) {
                            // The divider is chosen by identity with the shared instance, as in
                            // the campaign tab.
                            dividerSection(index)
                        }
                    }
                }

            } else if (state.initialResultState == SearchViewModel.State.InitialResultState.Hide) {
                // Hide adds no result rows, and the sticky header is absent too, since it is added
                // only under Content.
                Unit
            }
        }
    }
}
