/*
 * Applies the same expand-on-show setup as ExpandOnShowListener and also stretches the sheet
 * container to the parent's height, but only when fragment is a CampaignRabFragment.
 */
package ui.base

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.campaign.rab.CampaignRabFragment

class FullHeightOnShowListener(
    @JvmField val dialog: BottomSheetDialog,
    @JvmField val fragment: BaseBottomSheetVMFragment<*, *, *, *>
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val frameLayout = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (frameLayout != null) {
            val behavior = BottomSheetBehavior.from(frameLayout)
            // 3 is STATE_EXPANDED, and skipCollapsed with isHideable makes a downward drag hide
            // the sheet instead of collapsing it.
            behavior.state = 3
            behavior.skipCollapsed = true
            behavior.isHideable = true
            // This sheet takes the full screen height
            if (fragment is CampaignRabFragment) {
                val layoutParams = frameLayout.layoutParams
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                layoutParams.height = -1
                // Assigning the params back requests a new layout, so the new height takes effect.
                frameLayout.layoutParams = layoutParams
            }
        }
    }
}
