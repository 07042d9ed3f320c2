/*
 * Loads the sort options for the sheet, following the same steps as the filter flow. sortCreated
 * first switches the dialog to SORT with Status.Loading, then awaits sortUseCase. It either
 * applies SortLoadedState, which stores the sorts and sets sortQuery to sortName, or emits
 * ShowError.
 */
package app.payment.dialog

import app.campaign.model2.Sort
import app.network.result.ApiState

internal val ShowSortLoadingState: (FilterSortViewModel.NominalValidationOutput) -> FilterSortViewModel.NominalValidationOutput =
    { current ->
        current.copy(
            dialogType = FilterSortViewModel.NominalValidationInput.SORT,
            status = FilterSortViewModel.NominalValidationOutput.Status.Loading,
        )
    }

internal class SortLoadedState(
    private val dataState: ApiState.SuccessState.DataState<List<Sort>>,
    private val sortName: String,
) : (FilterSortViewModel.NominalValidationOutput) -> FilterSortViewModel.NominalValidationOutput {
    override fun invoke(current: FilterSortViewModel.NominalValidationOutput): FilterSortViewModel.NominalValidationOutput =
        current.copy(
            status = FilterSortViewModel.NominalValidationOutput.Status.SortLoaded,
            sorts = dataState.data,
            sortQuery = sortName,
        )
}

internal suspend fun FilterSortViewModel.sortCreated(sortName: String) {
    setState(ShowSortLoadingState)
    // ErrorState and any other non-data result leave status at Loading. For ErrorState, the
    // fragment's ShowError handling dismisses the sheet.
    when (val dataState = sortUseCase(Unit)) {
        is ApiState.SuccessState.DataState -> setState(
            SortLoadedState(dataState, sortName),
        )

        is ApiState.ErrorState ->
            sendEffect(
                FilterSortViewModel.FilterSortEffect.ShowError(dataState.errorMessage),
            )

        else -> Unit
    }
}
