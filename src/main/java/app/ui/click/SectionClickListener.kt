/*
 * Dispatches clicks by type. Type 0 sets the zakat dialog to monthly, 1 and 2 forward to holders,
 * and any other type toggles a ButtonDimensions content view between its inline layout and a
 * full-screen dialog.
 */
package app.ui.click

import android.view.View
import android.widget.FrameLayout
import com.alvitec.android.account.account.viewholders.IslamicCornerSectionEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundZenlavioInfoEpoxyHolder
import inapp.ButtonDimensions
import inapp.FullScreenDialog

class SectionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as ZakatFrequencyDialog).selectMonthly()
            1 -> IslamicCornerSectionEpoxyHolder.handleRootClick(target as IslamicCornerSectionEpoxyHolder, view)
            2 -> PoolOfFundZenlavioInfoEpoxyHolder.onAvatarClick(target as PoolOfFundZenlavioInfoEpoxyHolder, view)
            else -> {
                val buttonDimensions = target as ButtonDimensions
                // Moves the content into a full-screen dialog, or collapses it when it is already shown there
                if (!buttonDimensions.isFullScreen) {
                    // The content view and the original layout params are captured before
                    // parentLayout is emptied.
                    val contentView = buttonDimensions.contentHolder.getContentView()
                    buttonDimensions.savedLayoutParams = buttonDimensions.originalView.layoutParams
                    buttonDimensions.contentHolder.setCollapsed(true)
                    buttonDimensions.parentLayout.removeAllViews()
                    // The dialog and its frame are created once, on the first expansion, and
                    // reused on later ones.
                    if (buttonDimensions.dialog == null) {
                        buttonDimensions.dialog = FullScreenDialog(buttonDimensions, buttonDimensions.context)
                        // -1 is MATCH_PARENT, so the frame fills the dialog in both directions.
                        val layoutParams = FrameLayout.LayoutParams(-1, -1)
                        val frameLayout = FrameLayout(buttonDimensions.context)
                        buttonDimensions.frameLayout = frameLayout
                        buttonDimensions.dialog.addContentView(frameLayout, layoutParams)
                    }
                    buttonDimensions.frameLayout.addView(contentView)
                    // The flag is set before show, so the next click takes the collapse branch.
                    buttonDimensions.isFullScreen = true
                    buttonDimensions.dialog.show()
                } else {
                    buttonDimensions.collapse()
                }
            }
        }
    }
}
