/*
 * Holds a single due date string as a list item model, with no logic.
 */
package app.payment.item

data class CountdownItemViewModel(
        val dueDate: String
) : ItemViewModel {

    companion object {}
}
