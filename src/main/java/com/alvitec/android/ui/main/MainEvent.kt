/*
 * Closed set of events for the main screen's handler. Object events carry no data, and class
 * events carry a count, a flag or a menu state. Because the interface is sealed, a when over
 * MainEvent can cover each case without an else branch.
 */
package com.alvitec.android.ui.main

import app.home.BottomNavbarMenuState

sealed interface MainEvent {
    data object ViewCreated : MainEvent

    /**
     * Carries the bottom navigation menu state for the home coach-mark update.
     */
    data class UpdateHomeCoachMarkClosed(val state: BottomNavbarMenuState) :
        MainEvent

    data object ViewStarted : MainEvent

    data object DismissFeedIntroduceOverlay : MainEvent

    data object StartDonateButtonTapped : MainEvent

    data object ShowDonationHistoryIntroduceBottomSheet : MainEvent

    data object UpdateUnifiedBadgeFeedTabMenu : MainEvent

    data object UpdateUnifiedBadgeSalingJagaTabMenu : MainEvent

    /**
     * The backend inbox and the app inbox report their unread counts through separate events.
     */
    data class UpdateUnreadInboxBackendCount(val count: Int) :
        MainEvent

    data class UpdateUnreadAppInboxCount(val count: Int) : MainEvent

    data object GetZakatSetting : MainEvent

    data object UpdateUserCurrentLocation : MainEvent

    data class UpdateIsShowUnifiedInboxBackend(val isShow: Boolean) :
        MainEvent

    data class UpdateIsShowUnifiedAppInbox(val isShow: Boolean) :
        MainEvent

    data object ShowFeedIntroduceOverlay : MainEvent

    /**
     * The Track events carry no payload, so each one is a single shared object.
     */
    data object TrackHomeViewed : MainEvent

    data object TrackHomeClicked : MainEvent

    data object TrackDonationClicked : MainEvent

    data object TrackMyDonationClicked : MainEvent

    data object TrackFeedClicked : MainEvent

    data object TrackSalingJagaClicked : MainEvent

    data object TrackAccountClicked : MainEvent

    data object TrackInboxClicked : MainEvent

    data object TrackUserDonationSummaryClicked : MainEvent
}
