/*
 * Reducer that replaces only filterQuery with the given query and leaves every other field of the
 * current output unchanged.
 */
package app.payment.dialog

internal class QueryStateUpdate(private val query: String) :
    (FilterSortViewModel.NominalValidationOutput) -> FilterSortViewModel.NominalValidationOutput {
    override fun invoke(current: FilterSortViewModel.NominalValidationOutput): FilterSortViewModel.NominalValidationOutput =
        current.copy(filterQuery = query)
}
