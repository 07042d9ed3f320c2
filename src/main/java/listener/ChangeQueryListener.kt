/*
 * Forwards only sort selections from the filter/sort dialog to the callback and drops filter
 * selections.
 */
package listener

import app.payment.dialog.FilterSortDialogFragment

internal class ChangeQueryListener(private val callback: (queries: String) -> Unit) :
  FilterSortDialogFragment.Listener {

  override fun onFilterSelected(queries: String) {
    // no-op
  }

  override fun onSortSelected(queries: String) {
    callback(queries)
  }
}
