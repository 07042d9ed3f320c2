package app.campaign.adapter

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel

class ReportTextStateUpdate(
	private val viewModel: ReportAbuseViewModel,
	private val title: String,
	private val subtitle: String,
) : (ReportAbuseCampaignState) -> ReportAbuseCampaignState {
	/**
	 * Ignores p0 and copies viewModel.state. The title goes into selectedViolationCategory and the
	 * subtitle into selectedViolationCategoryId.
	 */
	override operator fun invoke(p0: ReportAbuseCampaignState): ReportAbuseCampaignState {
		return viewModel.state.copy(selectedViolationCategory = title, selectedViolationCategoryId = subtitle);
	}

}
