/*
 * Fetches the impact section from the request's endpoint and emits a single update holding either
 * the returned data or an error state. An empty response is treated as an error, and nothing is
 * emitted before the call completes.
 */
package app.home.usecase

import app.doa.ImpactItemViewModel
import app.network.result.ApiState
import home.reward.GetHomeDataByUrlUseCase
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun loadImpact(
    state: HomeSectionsViewModel.SectionRequest.GetImpactSection,
    viewModel: HomeSectionsViewModel,
    collector: ProducerScope<HomeSectionsViewModel.HomeUpdate>
) {
    val impactDisplayState = when(val result = viewModel.getHomeImpact.executeInContext(
        GetHomeDataByUrlUseCase.Params(
            urlData = state.endPoint
        )
    )) {
        is ApiState.SuccessState.DataState -> {
            ImpactItemViewModel.DisplayState.Content(result.data)
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            ImpactItemViewModel.DisplayState.Error
        }
    }

    collector.send(HomeSectionsViewModel.HomeUpdate.UpdateImpactSection(ImpactItemViewModel(
        id = state.id,
        displayState = impactDisplayState
    )))
}
