/*
 * Turns a tap on the amiin control into an AamiinClicked intent sent through MimezoDetailActivity,
 * carrying the list, the tapped item and its position.
 */
package app.mimezo.click

import android.view.View
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem

/**
 * [View.OnClickListener] untuk menangani klik amiin
 **/
class MimezoDetailClickListener(val position: Int, val activity: MimezoDetailActivity, val item: MimezoDisplayItem, val mimezoList: List<MimezoItem>) :
    View.OnClickListener {
    /**
     * Each tap sends one intent, so repeated taps send repeated intents.
     */
    override fun onClick(view: View) {
        activity.sendIntent(MimezoDetailViewModel.Intent2.AamiinClicked(mimezoList, item, position))
    }
}
