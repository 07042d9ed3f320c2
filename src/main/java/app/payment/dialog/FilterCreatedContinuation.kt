/*
 * Loads the filter list for the filter sheet. filterCreated first applies ShowFilterLoadingState
 * through setState. It then awaits filterUseCase and either applies FilterLoadedState or emits
 * ShowError. FilterLoadedState stores the returned filters and sets filterQuery to the given
 * filterName. Both state changes are reducers of the current output, so fields they do not name
 * carry over unchanged.
 */
package app.payment.dialog

import app.campaign.model2.Filter
import app.network.result.ApiState

internal val ShowFilterLoadingState: (FilterSortViewModel.NominalValidationOutput) -> FilterSortViewModel.NominalValidationOutput =
    { current ->
        current.copy(
            dialogType = FilterSortViewModel.NominalValidationInput.FILTER,
            status = FilterSortViewModel.NominalValidationOutput.Status.Loading,
        )
    }

internal class FilterLoadedState(
    private val dataState: ApiState.SuccessState.DataState<List<Filter>>,
    private val filterName: String,
) : (FilterSortViewModel.NominalValidationOutput) -> FilterSortViewModel.NominalValidationOutput {
    override fun invoke(current: FilterSortViewModel.NominalValidationOutput): FilterSortViewModel.NominalValidationOutput =
        current.copy(
            status = FilterSortViewModel.NominalValidationOutput.Status.FilterLoaded,
            filters = dataState.data,
            filterQuery = filterName,
        )
}

internal suspend fun FilterSortViewModel.filterCreated(filterName: String) {
    setState(ShowFilterLoadingState)
    // Any result that is neither DataState nor ErrorState changes nothing, so status stays
    // Loading. ErrorState also leaves status at Loading.
    when (val dataState = filterUseCase(Unit)) {
        is ApiState.SuccessState.DataState -> setState(
            FilterLoadedState(dataState, filterName),
        )

        is ApiState.ErrorState ->
            sendEffect(
                FilterSortViewModel.FilterSortEffect.ShowError(
                    dataState.errorMessage,
                ),
            )

        else -> Unit
    }
}
