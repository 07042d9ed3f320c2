package donation

import evsaza.EvsaZaEntryState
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
    val displayStateImpact: ScreenState = ScreenState.ScreenLoading,
    val displayStateStreak: ScreenState = ScreenState.ScreenLoading,
    val displayStateHistory: ScreenState = ScreenState.ScreenLoading,
    val displayStateCategory: ScreenState = ScreenState.ScreenLoading,
    val displayStateMimezo: ListState = ListState.ListLoading,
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
    val coachMarkState: DonationStep = DonationStep.Done,
    val scrollDepthMaxPercentage : Int = 0
) {
    /**
     * True only when all five sections have failed; any section still loading or loaded makes it
     * false.
     */
    fun isAllError(): Boolean {
        return displayStateImpact == ScreenState.ScreenError &&
                displayStateStreak == ScreenState.ScreenError &&
                displayStateHistory == ScreenState.ScreenError &&
                displayStateCategory == ScreenState.ScreenError &&
                displayStateMimezo == ListState.ListError
    }
}
