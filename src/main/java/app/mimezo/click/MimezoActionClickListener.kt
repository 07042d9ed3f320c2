package app.mimezo.click

import android.view.KeyEvent
import android.view.View
import app.seeall.HomeSeeAllSource
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.list.MimezoListActivity
import wallet.topup.WalletActionView

/**
 * The kind decides how owner is cast: 0 expects a MimezoDetailActivity, and any other value a
 * WalletActionView. A mismatched owner throws ClassCastException.
 */
class MimezoActionClickListener(private val owner: KeyEvent.Callback, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as MimezoDetailActivity).startActivity(
                    MimezoListActivity.createIntent(owner, HomeSeeAllSource.MIMEZO_DETAIL, "")
                )
            }
            else -> {
                (owner as WalletActionView).listener?.onActionClicked()
            }
        }
    }
}
