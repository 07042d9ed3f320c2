/*
 * Renders the home feed screen with Jetpack Compose and sends every user action out through one
 * FeedAction callback. HomePageWithViewModel observes the LiveData state, derives a 0–1 scroll
 * progress from the list state and passes both to HomePageContent. HomePageContent layers a header
 * background that fades as the list scrolls behind a column with the search bar and HomeLazyList.
 * HomeLazyList chooses content, error or loading rows from viewState, wires pull-to-refresh to
 * FeedAction.OnRetryAll and reports scroll depth. addSectionItems turns each feed item into keyed
 * lazy rows according to its type and display state.
 */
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
import app.home.ui.ClevertapNativeItem
import app.home.ui.CampaignMapper
import app.home.ui.CategoryCampaignItemContent
import app.home.ui.CategoryCampaignItemError
import app.home.ui.CategoryCampaignItemLoading
import app.home.ui.CategoryFavoriteItemContent
import app.home.ui.CategoryFavoriteItemError
import app.home.ui.CategoryFavoriteItemLoading
import app.home.ui.DeeplinkHandler
import app.home.ui.ImageDismissable
import app.home.ui.DoaItemContent
import app.home.ui.DoaItemError
import app.home.ui.DoaItemLoading
import app.home.ui.HomeCampaignType
import app.home.ui.ImageVerticalItem
import app.home.ui.IslamicCornerSectionItemContent
import app.home.ui.NewsItemContent
import app.home.ui.PreferenceItemError
import app.home.ui.PreferenceItemLoading
import app.home.ui.PreferenceSetContent
import app.home.ui.PreferenceUnsetContent
import app.home.ui.ProductHorizontalItemContent
import app.home.ui.ProductItemContent
import app.home.ui.ProductVerticalItemContent
import app.home.ui.SearchBarView
import app.home.ui.StickyHeaderItem
import app.home.ui.WalletItemContent
import app.home.ui.WalletItemError
import app.home.ui.WalletItemLoading
import app.user.LoginState
import com.alvitec.android.home.feature.container.HomeViewModel
import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState.HomeViewStateValues

/**
 * Stateless screen body. The same lazyListState drives both the list and the scrollProgress passed
 * in, so the header fade and the search bar follow the list's own scroll.
 */
@Composable
fun HomePageContent(
    state: HomeViewModel.HomeUiState,
    scrollProgress: Float,
    lazyListState: LazyListState,
    onUIEvent: (event: FeedAction) -> Unit
) {
    Box {
        // Alpha is 1 minus the progress. A progress of 0.25 gives alpha 0.75, and from 1 onward
        // the background is invisible. It is drawn first in the Box, so the column sits on top of
        // it.
        HomeHeaderBackground(
            modifier = Modifier
                .fillMaxWidth()
                .height(520.dp)
                .graphicsLayer { alpha = 1f - scrollProgress }
        )
        Column {
            SearchBarView(viewModelState = state, { uiEvent -> onUIEvent(uiEvent) }, scrollProgress)
            // onUIEvent is handed on as onCampaignClick, so list rows report through the same
            // callback as the search bar.
            HomeLazyList(
                state = state,
                lazyListState = lazyListState,
                onCampaignClick = onUIEvent
            )
        }
    }
}

/**
 * Turns the LiveData into Compose state. It owns the LazyListState, so scroll position survives
 * recomposition of the content below.
 */
@Composable
fun HomePageWithViewModel(
    viewModelStateLiveData: LiveData<HomeViewModel.HomeUiState>,
    pageType: PageType,
    onUIEvent: (event: FeedAction) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // Until the LiveData emits, the screen renders a default HomeUiState.
    val state by viewModelStateLiveData.observeAsState(
        initial = HomeViewModel.HomeUiState()
    )

    // derivedStateOf re-runs calculateScrollProgress when the list's layout or scroll values
    // change. Readers recompose only when the resulting Float differs.
    val scrollProgress by remember {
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
 * Builds the home list with pull-to-refresh and reports the scroll depth through
 * FeedAction.OnScrollDepth.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeLazyList(
    state: HomeViewModel.HomeUiState,
    lazyListState: LazyListState = rememberLazyListState(),
    onCampaignClick: (event: FeedAction) -> Unit
) {
    // Holds state.isRefreshing, which becomes the refreshing flag of the pull-refresh state below.
    val isHomePageVisible = state.isRefreshing

    // isRefreshing is the refreshing flag, so the indicator keeps spinning while it is true. Pulling
    // sends FeedAction.OnRetryAll.
    val pullRefreshState = rememberPullRefreshState(isHomePageVisible, { onCampaignClick(FeedAction.OnRetryAll) })

    Box {
        // Pull-to-refresh is switched off when the page type is PRODUCT. The gesture then does
        // nothing, but the indicator is still composed.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState, state.pageType != PageType.PRODUCT)
                .semantics { testTag = "lazy_column_home_page" },
            state = lazyListState
        ) {
            // Exactly one of three layouts is emitted. Only Content renders the per-section items;
            // Error and Loading replace the whole list with a single row.
            when (state.viewState) {
                HomeViewStateValues.Content -> {
                    addSectionItems(
                        state = state,
                        onUIEvent = onCampaignClick
                    )
                }

                HomeViewStateValues.Error -> {
                    // A fixed key is enough here because this is the only item emitted in the
                    // Error state.
                    item(key = "home-page-error") {
                        HomePageError(state.pageType, onCampaignClick)
                    }
                }

                HomeViewStateValues.Loading -> {
                    // Only the loading placeholder is emitted while the whole page loads.
                    loadingPlaceholderItem()
                }
            }
        }
        // The indicator comes after the LazyColumn in the Box, so it draws above the list at the
        // top centre.
        PullRefreshIndicator(state.isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
    // Passes the index of the last feed item, which is -1 when state.items is empty. Each
    // percentage it reports is forwarded as FeedAction.OnScrollDepth.
    ScrollPositionTracker(lazyListState, state.items.size - 1) { percentage ->
        onCampaignClick(FeedAction.OnScrollDepth(percentage))
    }
}

/**
 * Fraction of the first list item scrolled out of view: 0 when nothing is laid out,
 * 1 once the first item is no longer the first visible one.
 */
fun calculateScrollProgress(lazyListState: LazyListState): Float {
    return if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
        // With the first item still visible, progress is its scrolled-off share. Once index 0 has
        // scrolled away, the value is pinned at 1.
        if (lazyListState.firstVisibleItemIndex == 0) {
            val firstItemSize = lazyListState.layoutInfo.visibleItemsInfo[0].size
            // Example: an offset of 150 px into a first item 300 px tall gives 150 / 300 = 0.5.
            lazyListState.firstVisibleItemScrollOffset.toFloat() / firstItemSize
        } else {
            1f
        }
    } else {
        0f
    }
}

/**
 * The opt-in covers stickyHeader. Keys join item.id with a state suffix such as -content, -error
 * or -loading. When a section changes state, Compose then treats it as a new row instead of
 * reusing the old one. LazyColumn requires every key to be distinct.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.addSectionItems(
    state: HomeViewModel.HomeUiState,
    onUIEvent: (FeedAction) -> Unit,
) {
    // index is the item's position in state.items. Error rows and OnRetrySection receive it, so
    // retries name a section by position, not by id.
    state.items.forEachIndexed { index, item ->
        when (item) {
            is ProductItemViewModel -> {
                // The login check is read from the shared state and passed in, so product rows are
                // rebuilt when the login state changes.
                val isLoggedIn = state.loginState == LoginState.LoggedIn
                item(key = "${item.id}-content") {
                    ProductItemContent(item, onUIEvent, isLoggedIn)
                }
            }

            is DoaItemViewModel -> {
                // Each display state gets its own key suffix, so switching from loading to content
                // replaces the row.
                when (item.displayState) {
                    is DoaItemViewModel.DisplayState.ContentState -> {
                        item(key = "${item.id}-content") {
                            DoaItemContent(item, onUIEvent)
                        }
                    }

                    is DoaItemViewModel.DisplayState.ErrorState -> {
                        item(key = "${item.id}-error") {
                            DoaItemError(item, onUIEvent, index)
                        }
                    }

                    DoaItemViewModel.DisplayState.LoadingState -> {
                        item(key = "${item.id}-loading") {
                            DoaItemLoading(item)
                        }
                    }
                }
            }

            is CampaignSortFilterItemViewModel -> {
                // The sticky header stays pinned at the top while the rows of its section scroll
                // beneath it. It is emitted in every display state.
                stickyHeader(key = "${item.id}-sticky-sort-filter") {
                    StickyHeaderItem(item, onUIEvent)
                }

                // The click carries the campaign id as a string, the section title and the
                // campaign's order. Only isFeatured == 1 maps to FEATURED; any other value, such
                // as 0 or 2, maps to DEFAULT.
                val onCampaignClick = { campaign: HomeCampaign ->
                    onUIEvent(FeedAction.OnCampaignClick(campaign.id.toString(), item.title, campaign.order, if (campaign.isFeatured == 1) HomeCampaignType.FEATURED else HomeCampaignType.DEFAULT))
                }
                // Retry names the section by its list position, while load-more names it by
                // item.id.
                val onRetryClick = { onUIEvent(FeedAction.OnRetrySection(index)) }
                val onLoadMore = { onUIEvent(FeedAction.OnLoadMoreResult(item.id)) }

                // Binding displayState in the when lets the Content branch read campaigns through
                // a smart cast.
                when (val displayState = item.displayState) {
                    is CampaignSortFilterItemViewModel.CampaignDisplayState.Content -> {
                        // This header row and the load-more row below have no key, so Compose keys
                        // them by position.
                        item {
                            CampaignSortFilterHeader()
                        }
                        val campaigns = displayState.campaigns
                        val sectionId = item.id
                        // The section id prefix keeps one campaign shown in two sections from
                        // producing the same key. Campaign ids must be unique within a section.
                        items(campaigns, key = { campaign -> "$sectionId-campaign-${campaign.id}" }) { campaign ->
                            CampaignCard(CampaignMapper.toCampaignModel(campaign, false)) { onCampaignClick(campaign) }
                        }
                        item {
                            CampaignLoadMoreItem(item, onLoadMore)
                        }
                    }

                    // Empty, Error and Loading each emit a single row under their own suffixed
                    // key, and no campaign rows.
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
                    is CategoryCampaignItemViewModel.CategoryDisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            CategoryCampaignItemContent(item, onUIEvent)
                        }
                    }

                    CategoryCampaignItemViewModel.CategoryDisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            CategoryCampaignItemError(item, onUIEvent, index)
                        }
                    }

                    CategoryCampaignItemViewModel.CategoryDisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            CategoryCampaignItemLoading(item)
                        }
                    }
                }
            }

            is CategoryFavoriteItemViewModel -> {
                when (item.displayState) {
                    is CategoryFavoriteItemViewModel.FavoriteDisplayState.Content -> {
                        item(key = "${item.id}-content") {
                            CategoryFavoriteItemContent(item, onUIEvent)
                        }
                    }

                    CategoryFavoriteItemViewModel.FavoriteDisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            CategoryFavoriteItemError(item, onUIEvent, index)
                        }
                    }

                    CategoryFavoriteItemViewModel.FavoriteDisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            CategoryFavoriteItemLoading(item)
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

            is ScreenState -> {
                // Binding displayState lets the loaded and error branches pass the narrowed state
                // object itself to their rows.
                when (val displayState = item.displayState) {
                    is ScreenState.WalletDisplayState.LoadedState -> {
                        item(key = "${item.id}-content") {
                            WalletItemContent(displayState, onUIEvent, item)
                        }
                    }

                    is ScreenState.WalletDisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            // The wallet error row gets the display state and the section index,
                            // not the item.
                            WalletItemError(displayState, onUIEvent, index)
                        }
                    }

                    ScreenState.WalletDisplayState.Loading -> {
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

                    // A campaign section in the Error state emits no row at all, so it disappears
                    // from the list.
                    CampaignItemViewModel.DisplayState.Error -> {
                    }
                }
            }

            is ZakatItemViewModel -> {
                when (item.displayState) {
                    is ZakatItemViewModel.DisplayState.ContentSetPreference -> {
                        item(key = "${item.id}-content-set-preference") {
                            PreferenceSetContent(item, onUIEvent)
                        }
                    }

                    is ZakatItemViewModel.DisplayState.ContentUnsetPreference -> {
                        item(key = "${item.id}-content-unset-preference") {
                            PreferenceUnsetContent(item, onUIEvent)
                        }
                    }

                    ZakatItemViewModel.DisplayState.Error -> {
                        item(key = "${item.id}-error") {
                            // As with the other error rows, the section index is passed so a retry
                            // can name this position.
                            PreferenceItemError(item, onUIEvent, index)
                        }
                    }

                    ZakatItemViewModel.DisplayState.Loading -> {
                        item(key = "${item.id}-loading") {
                            PreferenceItemLoading(item)
                        }
                    }
                }
            }

            is DismissableItemViewModel -> {
                // The key is the bare item.id, with no state suffix. The close action sends
                // OnDismissableCloseClick with that same id.
                item(key = item.id) {
                    // DeeplinkHandler is built around onUIEvent, so link actions from the image
                    // also leave through the shared callback.
                    ImageDismissable(item, DeeplinkHandler(onUIEvent)) { onUIEvent(FeedAction.OnDismissableCloseClick(item.id)) }
                }
            }

            is WideImageItemViewModel -> {
                item(key = item.id) {
                    // The image row receives its list index along with the item.
                    ImageVerticalItem(index, item, onUIEvent)
                }
            }

            is ClevertapNativeDisplayItemViewModel -> {
                // Only a loaded native display shows a row; Hide and Loading emit none.
                if (item.displayState is ClevertapNativeDisplayItemViewModel.ClevertapDisplayState.Content) {
                    item(key = "${item.id}-content") {
                        // ClevertapNativeItem(item, onUIEvent) returns a function, which is
                        // invoked here with the item scope as its receiver.
                        ClevertapNativeItem(item, onUIEvent)(this)
                    }
                }
            }

            is NewsItemViewModel -> {
                // News rows always render under a content key; no loading or error variant is
                // emitted for them.
                item(key = "${item.id}-content") {
                    NewsItemContent(item, onUIEvent)
                }
            }

            is NoneItem -> {
            }
        }
    }
}
