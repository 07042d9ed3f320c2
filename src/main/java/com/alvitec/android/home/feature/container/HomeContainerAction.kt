/*
 * Names every message the home screens hand to HomeViewModel.handleIntent, which gives each one
 * its own branch. Lifecycle signals start and stop loads, and retries reload templates. Link
 * clicks become navigation, and the grouped feed events are unpacked by their own handlers there.
 */
package com.alvitec.android.home.feature.container

import app.doa.CampaignAction
import app.doa.CategoryAction
import app.doa.ClickAction
import app.doa.DismissableAction
import app.doa.DoaAction
import app.doa.FavoriteUIEvent
import app.doa.FeedAction
import app.doa.IslamicAction
import app.doa.MenuAction
import app.doa.QueryAction
import app.doa.SalingJagaUIEvent
import app.doa.ScreenState
import app.doa.ZakatAction
import app.home.BottomNavbarMenuState
import com.alvitec.android.commonandroid.nativedisplay.ClevertapNativeDisplay
import entry.EntryFrom
import page.PageType

/**
 * What the home screens send to HomeViewModel: their lifecycle, and the feed's events, most of
 * them passed on whole in their group.
 */
sealed interface HomeContainerAction {
    /**
     * startWith becomes the state's page type and is the page whose templates are loaded.
     */
    data class ViewCreated(val startWith: PageType, val isCurrentPageActive: Boolean) : HomeContainerAction
    /**
     * Resuming starts the prayer-time load unless one is already held.
     */
    data class ViewResumed(val startWith: PageType) : HomeContainerAction
    /**
     * Pausing and destroying both cancel the prayer-time load, so the next resume starts a fresh
     * one.
     */
    data object ViewPaused : HomeContainerAction
    data object ViewDestroyed : HomeContainerAction
    data object ViewIslamicLandingCreated : HomeContainerAction
    data object OnDestroyIslamicLanding : HomeContainerAction
    data object HideIslamicCoachMarkState : HomeContainerAction
    data class UpdateHomeCoachMarkClosed(val state: BottomNavbarMenuState) : HomeContainerAction
    /**
     * The view model stores the entry point in state through SetMessageState.
     */
    data class UpdateEntryFrom(val entryFrom: EntryFrom) : HomeContainerAction
    data class OnUpdateClevertapNativeDisplay(val clevertapNativeDisplay: ClevertapNativeDisplay) :
        HomeContainerAction

    data object RetryAll : HomeContainerAction
    /**
     * index is a position in the loaded template list. An index outside that list is ignored.
     */
    data class RetrySectionByIndex(val index: Int) : HomeContainerAction

    /** Retries the favourite-category section after the favourites changed. */
    class RetrySectionByType : HomeContainerAction
    /**
     * percentage is stored through SetPageStatus.
     */
    data class ScrollDepth(val percentage: Int) : HomeContainerAction
    data class OpenAppLink(val appLink: String) : HomeContainerAction
    /**
     * The deeplink opens like any other app link.
     */
    data class SeeMoreImpactReportClick(val deeplink: String) : HomeContainerAction
    data class OnWideImageClick(val appLink: String, val sectionTitle: String, val sectionId: String) :
        HomeContainerAction

    data class OnNewsClick(val news: FeedAction.OnNewsClick) : HomeContainerAction
    data object OnWalletSectionClicked : HomeContainerAction
    data class WalletAction(val action: ScreenState.WalletAction) : HomeContainerAction
    data object TopUpSubmitted : HomeContainerAction

    /**
     * Each grouped event below keeps its feed event whole. HomeViewModel acts on the cases it
     * handles and ignores the rest.
     */
    data class OnCampaignUIEvent(val event: CampaignAction) : HomeContainerAction
    data class OnCategoryUIEvent(val event: CategoryAction) : HomeContainerAction
    data class OnFavoriteUIEvent(val event: FavoriteUIEvent) : HomeContainerAction
    data class OnDismissableUIEvent(val event: DismissableAction) : HomeContainerAction
    data class OnDoaUIEvent(val event: DoaAction) : HomeContainerAction
    data class OnProductUIEvent(val event: MenuAction) : HomeContainerAction
    data class OnSearchBarUIEvent(val event: ClickAction) : HomeContainerAction
    data class OnSortFilterUIEvent(val event: QueryAction) : HomeContainerAction
    data class OnZakatUIEvent(val event: ZakatAction) : HomeContainerAction
    data class OnSalingJagaUIEvent(val event: SalingJagaUIEvent) : HomeContainerAction
    data class OnIslamicCornerUIEvent(val event: IslamicAction) : HomeContainerAction
}
