/*
 * Drives the filter or sort sheet as an MVI view model. handleIntent takes each
 * NominalValidationType intent and launches the loads for the two Init intents and for Retry in
 * viewModelScope. Clicks are folded into NominalValidationOutput through reducers passed to
 * setState, and the picked name goes out as a FilterSortEffect. filterQuery and sortQuery in the
 * state hold the current choice. ApplyFilter and Retry read them back, so their values at that
 * moment are what gets reported or reloaded.
 */
package app.payment.dialog

import androidx.lifecycle.viewModelScope
import app.campaign.model2.Filter
import app.campaign.model2.Sort
import app.network.result.ApiState
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The home filter or sort sheet: loads the choices, keeps the one picked, and reports it. A filter
 * is reported when applied, a sort as soon as it is picked.
 */
class FilterSortViewModel(
    val filterUseCase: suspend (Unit) -> ApiState<List<Filter>>,
    val sortUseCase: suspend (Unit) -> ApiState<List<Sort>>,
) : MviViewModel<FilterSortViewModel.NominalValidationType, FilterSortViewModel.NominalValidationOutput, FilterSortViewModel.FilterSortEffect>(
    NominalValidationOutput()
) {

    /** Which list the sheet shows. */
    enum class NominalValidationInput { FILTER, SORT }

    sealed interface NominalValidationType {
        data class InitFilter(val filterName: String) : NominalValidationType
        data class InitSort(val sortName: String) : NominalValidationType
        data class FilterClicked(val filter: String) : NominalValidationType
        data class SortClicked(val sort: String) : NominalValidationType
        data object ApplyFilter : NominalValidationType
        data object Retry : NominalValidationType
    }

    /**
     * Starts as the filter sheet, in Loading, with empty lists and empty queries.
     */
    data class NominalValidationOutput(
        val dialogType: NominalValidationInput = NominalValidationInput.FILTER,
        val status: Status = Status.Loading,
        val filters: List<Filter> = emptyList(),
        val sorts: List<Sort> = emptyList(),
        val filterQuery: String = "",
        val sortQuery: String = "",
    ) {
        enum class Status { Loading, FilterLoaded, SortLoaded }
    }

    sealed interface FilterSortEffect {
        data class FilterSelected(val name: String) : FilterSortEffect
        data class SortSelected(val name: String) : FilterSortEffect
        data class ShowError(val message: String) : FilterSortEffect
    }

    fun setState(reducer: (NominalValidationOutput) -> NominalValidationOutput) = updateState(reducer)

    override fun handleIntent(action: NominalValidationType) {
        when (action) {
            is NominalValidationType.InitFilter -> viewModelScope.launch { filterCreated(action.filterName) }
            is NominalValidationType.InitSort -> viewModelScope.launch { sortCreated(action.sortName) }
            is NominalValidationType.FilterClicked -> setState(QueryStateUpdate(action.filter))
            is NominalValidationType.SortClicked -> {
                // The state is set before the effect is sent, so it already holds the new
                // sortQuery when SortSelected goes out.
                setState(SetSortQueryState(action.sort))
                sendEffect(FilterSortEffect.SortSelected(action.sort))
            }
            // Reports whatever filterQuery holds now: tapping "a", then "b", then applying sends
            // FilterSelected("b"). With no tap, it sends the query the state already had.
            NominalValidationType.ApplyFilter -> sendEffect(FilterSortEffect.FilterSelected(state.filterQuery))
            NominalValidationType.Retry -> viewModelScope.launch {
                // Reloads the list the sheet is showing, passing back the stored query in the
                // place of the name an Init intent would have given.
                when (state.dialogType) {
                    NominalValidationInput.FILTER -> filterCreated(state.filterQuery)
                    NominalValidationInput.SORT -> sortCreated(state.sortQuery)
                }
            }
        }
    }
}
