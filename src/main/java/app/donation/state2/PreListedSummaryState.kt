/*
 * Immutable snapshot of what the pre-listed summary screen shows, from the overall summary state
 * and streak data to the floating button and banner; every field has a default, so a no-argument
 * constructor gives the starting state.
 */
package app.donation.state2

import app.donation2.DonationStreakResult
import app.donation4.DonationDay
import app.model.PreListedSummary
import com.alvitec.android.payment.service.domain.model.SummaryBanner
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryViewModel

/**
 * Nullable fields differ in defaults: summary starts as null, while donationDayList starts empty
 * yet can still be set to null.
 */
data class PreListedSummaryState(
	val viewState: PreListedSummaryViewModel.SummaryState = PreListedSummaryViewModel.SummaryState.Initial,
	val donationStreakState: DonationStreakState = DonationStreakState.Initial.INSTANCE,
	val floatingButtonType: PreListedSummaryViewModel.SummaryNavigation = PreListedSummaryViewModel.SummaryNavigation.Hide,
	val evsaZaScheduleStatus: DonationStreakResult = DonationStreakResult.INACTIVE,
	val donationDayList: List<DonationDay>? = emptyList(),
	val summary: PreListedSummary? = null,
	val donationStreakTitle: String = "",
	val donationStreakDescription: String = "",
	val campaignId: String = "",
	val summaryBanner: SummaryBanner = SummaryBanner(false, "", "", "", ""),
)
