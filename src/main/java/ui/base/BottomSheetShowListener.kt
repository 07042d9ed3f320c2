/*
 * Lays out the sheet when the dialog appears. It finds the sheet's frame, applies the owner's
 * background if one is given, and wraps its height. It then opens the sheet fully expanded.
 */
package ui.base

import android.content.DialogInterface
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.FrameLayout
import app.screens.NewsUpdateDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val owner: BaseBottomSheetVMFragmentCompose<*, *, *, *>
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheet: FrameLayout? =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)

            // Skipped for the default ID_NULL, keeping the theme's background.
            if (owner.getBackgroundColorRes() != Resources.ID_NULL) {
                bottomSheet.setBackgroundResource(owner.getBackgroundColorRes())
            }

            // set bottom sheet height to wrap content
            val layoutParams = bottomSheet.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigned back so the new height takes effect.
            bottomSheet.layoutParams = layoutParams

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Hiding then goes straight from expanded to hidden without stopping at collapsed.
            behavior.skipCollapsed = true
            behavior.isHideable = true
            // Dragging is switched off only when the owner is a NewsUpdateDialog.
            behavior.isDraggable = owner !is NewsUpdateDialog
        }
    }
}
