/*
 * Converts a tap on a mimezo item into an UpdateMimezoItem intent for the detail activity, passing
 * the whole list, the item and its index unchanged.
 */
package app.mimezo.click

import android.view.View
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel
import app.melrilin.MimezoItem
import com.alvitec.android.mimezo.model.MimezoDisplayItem

/**
 * [View.OnClickListener] untuk menangani klik item mimezo
 **/
class MimezoListClickListener(
    val position: Int,
    val activity: MimezoDetailActivity,
    val item: MimezoDisplayItem,
    val mimezoList: List<MimezoItem>
) : View.OnClickListener {
    /**
     * The view argument is not read, so a null view is accepted.
     */
    override fun onClick(view: View?) {
        activity.sendIntent(
            MimezoDetailViewModel.Intent2.UpdateMimezoItem(
                mimezoList,
                item,
                position
            )
        )
    }

}
