package app.home.usecase

import app.doa.ImpactItemViewModel
import app.network.result.ApiState
import home.reward.GetHomeDataByUrlUseCase
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun loadImpact(
    state: GetAdditionalHomeData.SectionRequest.GetImpactSection,
    viewModel: GetAdditionalHomeData,
    collector: ProducerScope<GetAdditionalHomeData.HomeUpdate>
) {
    // Only one update is sent, with no Loading state first; empty and failed responses both become
    // Error.
    val impactDisplayState = when(val result = viewModel.getHomeImpact.executeInContext(
        GetHomeDataByUrlUseCase.GetHomeDataByUrlParams(
            endpoint = state.endPoint
        )
    )) {
        is ApiState.SuccessState.DataState -> {
            ImpactItemViewModel.DisplayState.Content(result.data)
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            ImpactItemViewModel.DisplayState.Error
        }
    }

    collector.send(GetAdditionalHomeData.HomeUpdate.UpdateImpactSection(ImpactItemViewModel(
        section_id = state.id,
        displayState = impactDisplayState
    )))
}
