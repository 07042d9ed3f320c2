/*
 * Selects the topic at the given position as the category; an out-of-range position throws from
 * the list lookup.
 */
package help.form.presentation

class OnCategorySelectedCoroutine(private val viewModel: HelpFormViewModel, private val position: Int) {
    fun run() {
        val category = (viewModel.state as HelpFormViewModel.HelpFormState).topics[position]
        viewModel.setState {
            copy(category = category)
        }
    }
}
