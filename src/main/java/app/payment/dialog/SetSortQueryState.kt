/*
 * Reducer that replaces only sortQuery with the given value and keeps every other field of the
 * current output as it is.
 */
package app.payment.dialog

internal class SetSortQueryState(private val value: String) :
    (FilterSortViewModel.NominalValidationOutput) -> FilterSortViewModel.NominalValidationOutput {
    override fun invoke(current: FilterSortViewModel.NominalValidationOutput): FilterSortViewModel.NominalValidationOutput =
        current.copy(sortQuery = value)
}
