/*
 * Click listener for the native display banner. It opens actionUrl through the activity's app link
 * router with an empty bundle, then dismisses the activity's native display manager.
 */
package summary.prelisted.ui

import android.view.View
import navigation3.ActivityLauncher
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity

class ActionUrlClickListener(
    private val activity: PreListedSummaryActivity,
    private val actionUrl: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(activity.appLinkRouter, activity, actionUrl)
        activity.cleverTapNativeDisplayManager.dismiss()
    }
}
