/*
 * Forwards only filter selections from the filter/sort dialog to the callback and ignores sort
 * selections.
 */
package listener

import app.payment.dialog.FilterSortDialogFragment

internal class SubmitQueryListener(private val callback: (queries: String) -> Unit) :
  FilterSortDialogFragment.Listener {

  override fun onFilterSelected(queries: String) {
    callback(queries)
  }

  override fun onSortSelected(queries: String) {
    // no-op
  }
}
