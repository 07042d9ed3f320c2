/*
 * When the dialog is shown, finds its Material bottom sheet container and makes it expanded,
 * non-collapsing and hideable.
 */
package ui.base

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandOnShowListener(@JvmField val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val frameLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // If the container isn't found, the sheet keeps its default behaviour.
        if (frameLayout != null) {
            val behavior = BottomSheetBehavior.from(frameLayout)
            // 3 is BottomSheetBehavior.STATE_EXPANDED.
            behavior.state = 3
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
    }
}
