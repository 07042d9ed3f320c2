/*
 * Closed set of screen and user events for the pre-listed summary screen; some carry a campaign
 * id, the floating button type chosen, or a banner's link and action.
 */
package app.donation.state2

import com.alvitec.android.payment.summary.prelisted.PreListedSummaryViewModel

sealed interface PreListedEvent {
	data class ViewCreated(val campaignId: String) : PreListedEvent
	data class ButtonFloatingClicked(val floatingButtonType: PreListedSummaryViewModel.SummaryNavigation) : PreListedEvent
	data class ButtonGoToHomePageTapped(val campaignId: String) : PreListedEvent
	data object ButtonTryAgainTapped : PreListedEvent
	data object OnEvsaZaEntryClick : PreListedEvent
	data object SeeCalendarStreakClicked : PreListedEvent
	data class OnEvsaZaBannerClick(val link: String, val action: String) : PreListedEvent
}
