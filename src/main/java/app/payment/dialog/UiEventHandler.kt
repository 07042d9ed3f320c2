/*
 * Maps each sheet UI event to the matching view model intent and sends it through the fragment.
 * Click events pass the clicked filter or sort along, while apply and retry carry no data.
 */
package app.payment.dialog

internal class UiEventHandler(
    private val fragment: FilterSortDialogFragment,
) : (FilterSortDialogCompose.FilterEvent) -> Unit {
    override fun invoke(uiEvent: FilterSortDialogCompose.FilterEvent) {
        when (uiEvent) {
            // Apply sends only ApplyFilter; this handler has no separate apply intent for sort.
            FilterSortDialogCompose.FilterEvent.OnFilterApply ->
                fragment.sendIntent(
                    FilterSortViewModel.NominalValidationType.ApplyFilter,
                )

            is FilterSortDialogCompose.FilterEvent.OnFilterClick ->
                fragment.sendIntent(
                    FilterSortViewModel.NominalValidationType.FilterClicked(uiEvent.filter),
                )

            is FilterSortDialogCompose.FilterEvent.OnSortClick ->
                fragment.sendIntent(
                    FilterSortViewModel.NominalValidationType.SortClicked(uiEvent.sort),
                )

            FilterSortDialogCompose.FilterEvent.OnRetry ->
                fragment.sendIntent(
                    FilterSortViewModel.NominalValidationType.Retry,
                )
        }
    }
}
