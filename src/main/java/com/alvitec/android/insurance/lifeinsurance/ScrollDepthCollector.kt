/*
 * Sends one scroll-depth analytics event for each membership status it receives, with the page
 * type chosen from that status. The OS check and the percentage are fixed when the collector is
 * built. The view model supplies the tracker, the string formatting and the date formatting.
 */
package com.alvitec.android.insurance.lifeinsurance

import com.alvitec.android.commonandroid.R
import insurance.usecase.membership.MembershipStatusUseCase
import insurancetracking.TrackInsurance
import kotlinx.coroutines.flow.FlowCollector

class ScrollDepthCollector(
    private val isOreo: Boolean,
    private val scrollDepthPercentage: Int,
    private val viewModel: LifeInsuranceViewModel
) : FlowCollector<MembershipStatusUseCase.MembershipStatus> {
    override suspend fun emit(value: MembershipStatusUseCase.MembershipStatus) {
        // Active maps to MEMBER_PAGE and NonActive maps to LANDING_PAGE, so the same depth is
        // reported against a different page depending on membership.
        val page = when(value) {
            MembershipStatusUseCase.MembershipStatus.Active -> TrackInsurance.PageType.MEMBER_PAGE
            MembershipStatusUseCase.MembershipStatus.NonActive -> TrackInsurance.PageType.LANDING_PAGE
        }
        // No event is sent below Android O or when the recorded depth is 0. For a depth of 75, the
        // percentage is scroll_depth_percentage formatted with "75", and the timestamp is taken at
        // emission time.
        if (isOreo) {
            if (scrollDepthPercentage != 0) {
                viewModel.trackInsurance.track(
                    TrackInsurance.Event.ScrollDepth(
                        page = page,
                        percentage = viewModel.resourceProvider.format(
                            R.string.scroll_depth_percentage,
                            scrollDepthPercentage.toString()
                        ),
                        timestamp = viewModel.dateFormatter.formatMillis(System.currentTimeMillis())
                    )
                )
            }
        }
    }
}
