package summary.prelisted.ui

import android.view.View
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity

class ActionUrlClickListener(
    private val activity: PreListedSummaryActivity,
    private val actionUrl: String,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Opens the link first, then dismisses the native display. The clicked view is never read.
        activity.appLinkRouter.openDeepLink(activity, actionUrl)
        activity.cleverTapNativeDisplayManager.dismiss()
    }
}
