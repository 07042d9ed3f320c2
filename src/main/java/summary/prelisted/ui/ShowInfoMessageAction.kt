/*
 * Banner click action that builds a link and a message from an EvsaZaType and sends both to the
 * activity as OnEvsaZaBannerClick.
 */
package summary.prelisted.ui

import app.donation.state2.PreListedEvent
import banner.EvsaZaType
import com.alvitec.android.payment.R
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity

class ShowInfoMessageAction(
    private val info: EvsaZaType,
    private val activity: PreListedSummaryActivity,
) :
    () -> Unit {
    override fun invoke() {
        // info.text is used as a format string and filled with the upsell UTM string. A specifier
        // with no matching argument throws when clicked.
        val utm = info.text.format(
            activity.getString(R.string.utm_upsell),
        )
        val message = activity.getString(info.messageResId)
        activity.sendIntent(
            PreListedEvent.OnEvsaZaBannerClick(
                link = utm,
                action = message,
            ),
        )
    }
}
