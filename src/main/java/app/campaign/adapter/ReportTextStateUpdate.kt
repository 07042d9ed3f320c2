package app.campaign.adapter

import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignViewModel

class ReportTextStateUpdate(
	private val viewModel: ReportAbuseCampaignViewModel,
	private val title: String,
	private val subtitle: String,
) : (ReportAbuseCampaignState) -> ReportAbuseCampaignState {
	/**
	 * Ignores p0 and copies viewModel.state. The title goes into chosenType and the subtitle into
	 * chosenTitle.
	 */
	override operator fun invoke(p0: ReportAbuseCampaignState): ReportAbuseCampaignState {
		return viewModel.state.copy(chosenType = title, chosenTitle = subtitle);
	}

}
