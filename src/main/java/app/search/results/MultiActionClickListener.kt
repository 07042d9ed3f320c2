/*
 * Handles a click whose action depends on kind. On the tawasul list it opens a share of the dua
 * and then reports that share to the view model. Otherwise it shows a balloon tip below a help
 * image, with zero offsets.
 */
package app.search.results

import app.search.results.MyMimezoViewModel.Intent2
import android.view.View
import app.doa.share.DuaShareHelper
import app.melrilin.MimezoItem
import com.skydoves.balloon.Balloon as BalloonDialog
import com.alvitec.android.campaign.databinding.ItemDonationPoolBinding
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import prefs.PreferencesHolder

/**
 * kind picks the action. 0 shares a dua and needs a MimezoListFragment target with a MimezoItem
 * payload. Any other value needs a BalloonDialog target and an ItemDonationPoolBinding payload.
 */
class MultiActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as MimezoListFragment
                val item = payload as MimezoItem
                // The cast to MimezoDisplayItem inside this call also smart-casts item, which lets
                // the later reads of campaignId, duaCounter and the rest compile.
                DuaShareHelper.shareDua(
                    fragment.requireActivity(),
                    (item as MimezoDisplayItem).mimezoId,
                    item.fullName,
                    item.dua,
                    "share_doa_doasayapage"
                )
                // The user id is read from shared preferences and becomes "0" when nothing is
                // stored under that key.
                fragment.sendIntent(
                    Intent2.DoaShared(
                        item.campaignId,
                        item.mimezoId,
                        item.duaCounter,
                        PreferencesHolder.sharedPreferences
                            .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString(),
                        item.campaignTitle,
                        item.dua
                    )
                )
            }
            else -> (target as BalloonDialog).showAlignBottom(
                (payload as ItemDonationPoolBinding).imageHelp,
                0,
                0
            )
        }
    }
}
