/*
 * Holds the whole donation screen state as one immutable value: five per-section load states, the
 * data each section shows, flags for refresh, history expansion and a feature toggle, the coach
 * mark step, and the deepest scroll percentage. As a data class, it is updated with copy, and two
 * states are equal only when every field matches.
 */
package donation

import evsaza.entry.EvsaZaEntryState
import app.donation.calendar.DonationDayItemViewModel
import donation3.DonationStep
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import app.donation4.DonatedCategories
import app.donation4.UserDonationSummary
import donation.mydonation.DonationHistoryDisplayItem
import app.common.state.ListState
import app.common.state.ScreenState
import app.braneza.Mimezo

/**
 * Every section starts loading and coach marks start at Done, so a fresh state shows loaders with
 * no guide. Mimezo is a list and uses ListState; the other sections use ScreenState.
 */
data class DonationState(
    val displayStateImpact: ScreenState = ScreenState.ScreenLoading.INSTANCE,
    val displayStateStreak: ScreenState = ScreenState.ScreenLoading.INSTANCE,
    val displayStateHistory: ScreenState = ScreenState.ScreenLoading.INSTANCE,
    val displayStateCategory: ScreenState = ScreenState.ScreenLoading.INSTANCE,
    val displayStateMimezo: ListState = ListState.ListLoading.INSTANCE,
    val evsaZaEntryState: EvsaZaEntryState = EvsaZaEntryState.HIDE_ENTRY,
    val donationDisplayItems: List<DonationHistoryDisplayItem> = emptyList(),
    val donationDayDisplayItems: List<DonationDayItemViewModel> = emptyList(),
    val categoryList: List<DonatedCategories.Category> = emptyList(),
    val mimezo: Mimezo? = null,
    val userDonationSummary: UserDonationSummary? = null,
    val streakCount: DonationStreakCount? = null,
    val swipeRefreshState: Boolean = false,
    val showMoreDonationHistory: Boolean = false,
    val showTorteVexFeature: Boolean = false,
    val coachMarkState: DonationStep = DonationStep.DonationStepDone.instance,
    val scrollDepthMaxPercentage : Int = 0
) {
    /**
     * True only when all five sections hold their error instance. If any section is loading or
     * loaded, the result is false. For example, four ScreenError sections with Mimezo still at
     * ListLoading gives false. Mimezo is checked against ListState.ListError because it uses the
     * list state type.
     */
    fun isAllError(): Boolean {
        return displayStateImpact == ScreenState.ScreenError.INSTANCE &&
                displayStateStreak == ScreenState.ScreenError.INSTANCE &&
                displayStateHistory == ScreenState.ScreenError.INSTANCE &&
                displayStateCategory == ScreenState.ScreenError.INSTANCE &&
                displayStateMimezo == ListState.ListError.INSTANCE
    }
}
