/*
 * Shares a dua through DuaShareHelper, then sends a ShareMimezo intent with the item's campaign,
 * counter and text plus the stored user id. Both happen on the same tap, with the share started
 * first.
 */
package app.mimezo.click

import android.view.View
import app.doa.share.DuaShareHelper
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import prefs.PreferencesHolder

class MimezoShareClickListener(val activity: MimezoDetailActivity, val item: MimezoDisplayItem) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Share dua
        DuaShareHelper.shareDua(
            activity,
            item.mimezoId,
            item.fullName,
            item.dua,
            "share_doa_individualduapage"
        )
        // Send intent for share
        val sharedPrefs = PreferencesHolder.sharedPreferences
        // If no user id is stored, the value falls back to 0L and the intent carries the string
        // "0". Because toString never returns null, the let block always runs.
        sharedPrefs.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0).toString().let { userId ->
            activity.sendIntent(
                MimezoDetailViewModel.Intent2.ShareMimezo(
                    item.campaignId,
                    item.mimezoId,
                    item.duaCounter,
                    userId,
                    item.campaignTitle,
                    item.dua
                )
            )
        }
    }
}
