/*
 * Forwards a dialog cancel to the onCancel callback in the sheet's current options.
 */
package conversation.bottomsheet

import android.content.DialogInterface

internal  class BottomSheetCancelListener(private val sheet: BottomSheetView): DialogInterface.OnCancelListener {
  override fun onCancel(dialog: DialogInterface?) {
    sheet.state.onCancel()
  }
}
