package app.doa

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.campaign.model2.HomeCampaign
import page.PageType
import app.home.header.HomeHeaderBackground
import app.home.scroll.ScrollPositionTracker
import app.home.ui.ActionButtonItem
import app.home.ui.CampaignCard
import app.home.ui.CampaignItemContent
import app.home.ui.CampaignItemLoading
import app.home.ui.CampaignLoadMoreItem
import app.home.ui.CampaignSortFilterEmpty
import app.home.ui.CampaignSortFilterHeader
import app.home.ui.CampaignSortFilterLoading
import app.home.ui.CategoryCampaignItemContent
import app.home.ui.CategoryCampaignItemError
import app.home.ui.CategoryCampaignItemLoading
import app.home.ui.CategoryFavoriteItemContent
import app.home.ui.CategoryFavoriteItemError
import app.home.ui.CategoryFavoriteItemLoading
import app.home.ui.DeeplinkItemContent
import app.home.ui.DividerItem
import app.home.ui.DoaItemContent
import app.home.ui.DoaItemError
import app.home.ui.DoaItemLoading
import app.home.ui.DonationSummaryItemContent
import app.home.ui.DonationSummaryItemError
import app.home.ui.DonationSummaryItemLoading
import app.home.ui.ErrorItem
import app.home.ui.ImageVerticalItem
import app.home.ui.IslamicCornerSectionItemContent
import app.doa.LoadingItem
import app.home.ui.MenuSectionItemContent
import app.home.ui.NewsItemContent
import app.home.ui.NoticeItemContent
import app.home.ui.PreferenceItemError
import app.home.ui.PreferenceItemLoading
import app.home.ui.PreferenceSetContent
import app.home.ui.PreferenceUnsetContent
import app.home.ui.ProductHorizontalItemContent
import app.home.ui.ProductItemContent
import app.home.ui.ProductVerticalItemContent
import app.home.ui.SearchBarView
import app.home.ui.SectionItemContent
import app.home.ui.StickyHeaderItem
import app.home.ui.WalletItemContent
import app.home.ui.WalletItemError
import app.home.ui.WalletItemLoading
import app.home.ui.ZakatItemContent
import app.home.ui.ZakatItemError
import app.home.ui.ZakatItemLoading
import app.user.DonationSummary
import app.user.LoginState
import com.alvitec.android.home.feature.container.HomeViewModel
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState.HomeViewStateValues

/**
 * Stacks the fading header background behind the search bar and the list, and forwards every UI
 * event to onUIEvent.
 */
@Composable
fun HomePageContent(
    state: HomeViewModel.HomeUiState,
    scrollProgress: Float,
    lazyListState: LazyListState,
    onUIEvent: (event: CampaignAction) -> Unit
) {
    // Box draws children in order, so the background must come first to sit behind the Column.
    Box {
        HomeHeaderBackground(
            modifier = Modifier
                .fillMaxWidth()
                .height(520.dp)
                .graphicsLayer { alpha = 1f - scrollProgress }
        )
        Column {
            SearchBarView(uiState = state, { uiEvent -> onUIEvent(uiEvent) }, scrollProgress)
            HomeLazyList(
                state = state,
                lazyListState = lazyListState,
                onCampaignClick = onUIEvent
            )
        }
    }
}

/**
 * Binds the screen to the view model LiveData and derives the header fade from the list scroll.
 */
@Composable
fun HomePageWithViewModel(
    viewModelStateLiveData: LiveData<HomeViewModel.HomeUiState>,
    pageType: PageType,
    onUIEvent: (event: CampaignAction) -> Unit
) {
    // The list state is hoisted here so the same instance drives both scrollProgress and the
    // LazyColumn.
    val lazyListState = rememberLazyListState()
    // Until the LiveData emits, the screen renders a default HomeUiState.
    val state by viewModelStateLiveData.observeAsState(
        initial = HomeViewModel.HomeUiState()
    )

    val scrollProgress by remember {
        // derivedStateOf invalidates readers of scrollProgress only when the computed Float
        // changes, not on every layout pass.
        derivedStateOf {
            calculateScrollProgress(lazyListState)
        }
    }
    HomePageContent(
        state = state,
        scrollProgress = scrollProgress,
        lazyListState = lazyListState,
        onUIEvent = onUIEvent
    )
}

/**
 * Builds the home list with pull-to-refresh and reports scrolled positions through
 * CampaignAction.Item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeLazyList(
    state: HomeViewModel.HomeUiState,
    lazyListState: LazyListState = rememberLazyListState(),
    onCampaignClick: (event: CampaignAction) -> Unit
) {
    val isHomePageVisible = state.showSearch

    // showSearch is the refreshing flag, so the indicator keeps spinning while it is true. Pulling
    // sends CampaignAction.Retry.
    val pullRefreshState = rememberPullRefreshState(isHomePageVisible, { onCampaignClick(CampaignAction.Retry) })

    Box {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState, state.pageType != PageType.PRODUCT)
                .semantics { testTag = "lazy_column_home_page" },
            state = lazyListState
        ) {
            // Error and Loading replace the whole list with a single row. Only Content renders the
            // section items.
            when (state.viewState) {
                HomeViewStateValues.Content -> {
                    addSectionItems(
                        state = state,
                        onUIEvent = onCampaignClick
                    )
                }

                HomeViewStateValues.Error -> {
                    item(key = "home-page-error") {
                        HomePageError(state.pageType, onCampaignClick)
                    }
                }

                HomeViewStateValues.Loading -> {
                    item(key = "home-page-loading") {
                        HomePageLoading()
                    }
                }
            }
        }
        // Declared after the LazyColumn so the indicator draws on top of the list.
        PullRefreshIndicator(state.showSearch, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
    // The last index passed here comes from state.items, which can differ from the number of lazy
    // rows. One state item may emit several rows or none. With empty items it is -1.
    ScrollPositionTracker(lazyListState, state.items.size - 1) { index ->
        onCampaignClick(CampaignAction.Item(index))
    }
}

/**
 * Fraction of the first list item scrolled out of view: 0 when nothing is laid out,
 * 1 once the first item is no longer the first visible one.
 */
fun calculateScrollProgress(lazyListState: LazyListState): Float {
    // Nothing laid out, such as before the first layout pass, counts as 0.
    return if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
        if (lazyListState.firstVisibleItemIndex == 0) {
            val firstItemSize = lazyListState.layoutInfo.visibleItemsInfo[0].size
            // For example, a 130 px offset into a 520 px first item gives 0.25.
            lazyListState.firstVisibleItemScrollOffset.toFloat() / firstItemSize
        } else {
            // Any later first visible item means the first item is fully scrolled away.
            1f
        }
    } else {
        0f
    }
}

/**
 * Maps each entry of state.items to zero or more lazy rows. All keys must be unique across the
 * whole list, because LazyColumn throws on a duplicate key. The ExperimentalFoundationApi opt-in
 * is for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.addSectionItems(
    state: HomeViewModel.HomeUiState,
    onUIEvent: (CampaignAction) -> Unit,
) {
    state.items.forEachIndexed { index, item ->
        when (item) {
            is DividerItemViewModel -> {
                // Dividers have no id, so the key is their position. If items before a divider
                // change, its key changes too.
                item(key = "$index-divider-section") {
                    DividerItem()
                }
            }

            is SectionItemViewModel -> {
                // Sections are keyed by title, so two sections with the same title in the same
                // display state would share a key.
                val title = item.title
                when (item.displayState) {
                    is SectionItemViewModel.DisplayState.Content -> {
                        // Each display state has its own key suffix, so a switch from loading to
                        // content replaces the row instead of reusing it.
                        item(key = "$title-content") {
                            SectionItemContent(item, onUIEvent)
                        }
                    }

                    SectionItemViewModel.DisplayState.Error -> {
                        item(key = "$title-error") {
                            // Retry is addressed by position in state.items, not by title.
                            ErrorItem(index, onUIEvent)
                        }
                    }

                    SectionItemViewModel.DisplayState.Loading -> {
                        item(key = "$title-loading") {
                            LoadingItem()
                        }
                    }
                }
            }

            is ProductItemViewModel -> {
                // The login state is read while the list is built, so the row only updates when
                // the list is rebuilt.
                val isLoggedIn = state.loginState == LoginState.LoggedIn
                item(key = "${item.id}-content") {
                    ProductItemContent(item, onUIEvent, isLoggedIn)
                }
            }

            is NoticeItemViewModel -> {
                item(key = "${item.id}-content") {
                    NoticeItemContent(item, onUIEvent)
                }
            }

            is MenuSectionItemViewModel -> {
                item(key = "${item.id}-content") {
                    MenuSectionItemContent(item, onUIEvent)
                }
            }

            is DonationSummaryItemViewModel -> {
                when (item.displayState) {
                    DonationSummaryItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            DonationSummaryItemLoading()
                        }
                    }

                    is DonationSummaryItemViewModel.DisplayState.Content -> {
                        // Nothing is shown while the user has not donated yet
                        if (item.displayState.summary.status != DonationSummary.Status.ZERO_DONATION) {
                            item(key = "${item.id}-content") {
                                DonationSummaryItemContent(item, onUIEvent)
                            }
                        }
                    }

                    DonationSummaryItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            DonationSummaryItemError(index, onUIEvent)
                        }
                    }
                }
            }

            is DoaItemViewModel -> {
                when (item.displayState) {
                    is DoaItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            DoaItemContent(item, onUIEvent)
                        }
                    }

                    DoaItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            DoaItemError(item, onUIEvent, index)
                        }
                    }

                    DoaItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            DoaItemLoading(item)
                        }
                    }
                }
            }

            is CampaignSortFilterItemViewModel -> {
                // The sort and filter header stays pinned while the campaigns of this section
                // scroll under it.
                stickyHeader(key = "${item.id}-sticky-sort-filter") {
                    StickyHeaderItem(item, onUIEvent)
                }

                // These callbacks capture this section's item and index, so clicks and retries are
                // tied to this section.
                val onCampaignClick = { campaign: HomeCampaign ->
                    onUIEvent(CampaignAction.CampaignClick(item, campaign))
                }
                val onRetryClick = { onUIEvent(CampaignAction.RetrySection(index)) }
                val onLoadMore = { onUIEvent(CampaignAction.LoadMore(item)) }

                when (val displayState = item.displayState) {
                    is CampaignSortFilterItemViewModel.CampaignDisplayState.Content -> {
                        // Rows without a key fall back to a position-based key.
                        item {
                            CampaignSortFilterHeader()
                        }
                        val campaigns = displayState.campaigns
                        val sectionTitle = item.sectionTitle
                        // The section title prefix keeps one campaign shown in two sections from
                        // producing the same key. Campaign ids must be unique within a section.
                        items(campaigns, key = { campaign -> "$sectionTitle-${campaign.id}" }) { campaign ->
                            CampaignCard(campaign, onCampaignClick)
                        }
                        // The load more row is emitted only after a Content state with campaigns.
                        // Empty, Error and Loading states show no load more row.
                        item {
                            CampaignLoadMoreItem(item, onLoadMore)
                        }
                    }

                    CampaignSortFilterItemViewModel.CampaignDisplayState.Empty -> {
                        item(key = "${item.id}-empty") {
                            CampaignSortFilterEmpty()
                        }
                    }

                    CampaignSortFilterItemViewModel.CampaignDisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            ActionButtonItem(onRetryClick)
                        }
                    }

                    CampaignSortFilterItemViewModel.CampaignDisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            CampaignSortFilterLoading()
                        }
                    }
                }
            }

            is CategoryCampaignItemViewModel -> {
                when (item.displayState) {
                    is CategoryCampaignItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            CategoryCampaignItemContent(item, onUIEvent)
                        }
                    }

                    CategoryCampaignItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            CategoryCampaignItemError(item, onUIEvent, index)
                        }
                    }

                    CategoryCampaignItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            CategoryCampaignItemLoading(item)
                        }
                    }
                }
            }

            is CategoryFavoriteItemViewModel -> {
                when (item.displayState) {
                    is CategoryFavoriteItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            CategoryFavoriteItemContent(item, onUIEvent)
                        }
                    }

                    CategoryFavoriteItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            CategoryFavoriteItemError(item, onUIEvent, index)
                        }
                    }

                    CategoryFavoriteItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            CategoryFavoriteItemLoading(item)
                        }
                    }
                }
            }

            is ZakatItemViewModel -> {
                when (item.displayState) {
                    ZakatItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            ZakatItemContent()
                        }
                    }

                    ZakatItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            ZakatItemError(index, onUIEvent)
                        }
                    }

                    ZakatItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            ZakatItemLoading()
                        }
                    }
                }
            }

            is IslamicCornerSectionItemViewModel -> {
                item(key = "${item.id}-content") {
                    IslamicCornerSectionItemContent(item, onUIEvent)
                }
            }

            is ProductVerticalItemViewModel -> {
                item(key = "${item.id}-content") {
                    ProductVerticalItemContent(item, onUIEvent)
                }
            }

            is WalletItemViewModel -> {
                when (val displayState = item.displayState) {
                    is WalletItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            WalletItemContent(displayState, onUIEvent, item)
                        }
                    }

                    is WalletItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            WalletItemError(displayState, onUIEvent, index)
                        }
                    }

                    WalletItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            WalletItemLoading()
                        }
                    }
                }
            }

            is ProductHorizontalItemViewModel -> {
                item(key = "${item.id}-content") {
                    ProductHorizontalItemContent(item, onUIEvent)
                }
            }

            is CampaignItemViewModel -> {
                when (item.displayState) {
                    is CampaignItemViewModel.DisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            CampaignItemContent(item, onUIEvent)
                        }
                    }

                    CampaignItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            CampaignItemLoading()
                        }
                    }

                    // A campaign item in Error state emits no row at all.
                    CampaignItemViewModel.DisplayState.Error -> {
                    }
                }
            }

            is PreferenceItemViewModel -> {
                when (item.displayState) {
                    is PreferenceItemViewModel.DisplayState.PreferenceSet -> {
                        // Set and unset preferences use different keys, so switching between them
                        // creates a new row.
                        item(key = "${item.id}-content-set-preference") {
                            PreferenceSetContent(item, onUIEvent)
                        }
                    }

                    is PreferenceItemViewModel.DisplayState.PreferenceUnset -> {
                        item(key = "${item.id}-content-unset-preference") {
                            PreferenceUnsetContent(item, onUIEvent)
                        }
                    }

                    PreferenceItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            PreferenceItemError(item, onUIEvent)
                        }
                    }

                    PreferenceItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            PreferenceItemLoading(item)
                        }
                    }
                }
            }

            is DeeplinkItemViewModel -> {
                // Here the raw id is the key, with no suffix. It must not equal any suffixed key
                // built for another item.
                item(key = item.id) {
                    DeeplinkItemContent(item, onUIEvent)
                }
            }

            is WideImageItemViewModel -> {
                // This key is also the raw id, so the same uniqueness rule applies.
                item(key = item.id) {
                    ImageVerticalItem(index, item, onUIEvent)
                }
            }

            is NewsItemViewModel -> {
                item(key = "${item.id}-content") {
                    NewsItemContent(item, onUIEvent)
                }
            }

            is NoneItem -> {
            }
        }
    }
}
