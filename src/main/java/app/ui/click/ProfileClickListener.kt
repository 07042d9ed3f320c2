/*
 * Dispatches clicks by type. Type 0 sets the zakat dialog to annually, 1 and 2 forward to holder
 * handlers with the clicked view, and any other type closes a ButtonDimensions screen.
 */
package app.ui.click

import android.app.Activity
import android.view.View
import com.clevertap.android.sdk.gif.GifImageView
import com.alvitec.android.account.account.viewholders.ProfileSectionEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundZenlavioInfoEpoxyHolder
import inapp.ButtonDimensions

class ProfileClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as ZakatFrequencyDialog).selectAnnually()
            // Types 1 and 2 cast target to different holders, so each type must be paired with the
            // right holder.
            1 -> ProfileSectionEpoxyHolder.handleProfileClick(target as ProfileSectionEpoxyHolder, view)
            2 -> PoolOfFundZenlavioInfoEpoxyHolder.onWakafLabelClick(target as PoolOfFundZenlavioInfoEpoxyHolder, view)
            else -> {
                val buttonDimensions = target as ButtonDimensions
                // The callback is cleared before the activity finishes.
                buttonDimensions.setCallback(null)
                val gifImageView: GifImageView? = buttonDimensions.gifView
                // The gif view and the activity are each optional, and each step is skipped when
                // its value is null.
                if (gifImageView != null) {
                    gifImageView.c()
                }
                val activity: Activity? = buttonDimensions.activity
                if (activity != null) {
                    activity.finish()
                }
            }
        }
    }
}
