/*
 * Forwards a chosen native display action (title, media, actionUrl) to the activity as a
 * CleverTapNativeDisplay event via sendIntent.
 */
package donation.success

import app.common.callback.ActionCallback
import dalmerio.EvsaZaEvent
import com.alvitec.android.payment.success.donation.DonationSuccessActivity

class DonationSuccessNoticeHandler(private val activity: DonationSuccessActivity) : ActionCallback {
    override fun onActionSelected(
        title: String,
        media: String,
        actionUrl: String
    ) {
        activity.sendIntent(EvsaZaEvent.CleverTapNativeDisplay(title, media, actionUrl))
    }
}
