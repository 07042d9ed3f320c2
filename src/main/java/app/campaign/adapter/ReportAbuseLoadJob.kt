/*
 * Loads violation categories through the view model and, when the result carries data, passes
 * updateState a function that stores the returned list in the report state. Error and empty
 * results leave the state unchanged. The update function copies viewModel.state, not the state it
 * is handed.
 */
package app.campaign.adapter

import app.network.result.ApiState
import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel
import app.campaign.model2.ViolationCategory

class ReportAbuseLoadJob(private val viewModel: ReportAbuseViewModel) {
	class ReportLoadedStateUpdate(
		private val viewModel: ReportAbuseViewModel,
		private val result: ApiState<List<ViolationCategory>>,
	) : (ReportAbuseCampaignState) -> ReportAbuseCampaignState {
		override operator fun invoke(p0: ReportAbuseCampaignState): ReportAbuseCampaignState {
			// The cast holds only because invoke builds this update after its DataState check; any
			// other ApiState throws ClassCastException here.
			return viewModel.state.copy(violationCategories = (result as ApiState.SuccessState.DataState<List<ViolationCategory>>).data);
		}

	}

	suspend operator fun invoke() {
		val result = viewModel.getViolationCategories.executeCatching(null);
		if (result is ApiState.SuccessState.DataState<*>) {
			viewModel.updateState(ReportLoadedStateUpdate(viewModel, result));
		} else if (result !is ApiState.ErrorState) {
			if (result is ApiState.SuccessState.EmptyState) {
				// an empty result leaves the state unchanged
			}
		}
	}

}
