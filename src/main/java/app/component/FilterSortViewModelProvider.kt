package app.component

import app.di10.DependencyProvider
import app.payment.dialog.FilterSortViewModel
import campaign.interactor.GetFilterListInteractor
import campaign.interactor.GetSortList

/**
 * The home view-model map's provider of the sort and filter sheet's view model (FilterSortDialogFragment asks the home
 * graph's map for it): the campaign graph's filter and sort lists, as [filters] and [sorts] hand them out.
 */
class FilterSortViewModelProvider(
    private val filters: DependencyProvider<*>,
    private val sorts: DependencyProvider<*>,
) : DependencyProvider<FilterSortViewModel> {
    override fun get(): FilterSortViewModel = FilterSortViewModel(
        { (filters.get() as GetFilterListInteractor).build(it) },
        { (sorts.get() as GetSortList).build(it) },
    )
}
