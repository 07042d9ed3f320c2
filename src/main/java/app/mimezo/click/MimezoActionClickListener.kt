package app.mimezo.click

import android.view.KeyEvent
import android.view.View
import app.home.HomeSeeAllSource
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.list.MimezoListActivity

/**
 * The kind decides how owner is cast: 0 expects a MimezoDetailActivity (the WalletActionView branch
 * of another version stands in OtherVersionClickBranches.kt). A mismatched owner throws ClassCastException.
 */
class MimezoActionClickListener(private val owner: KeyEvent.Callback, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as MimezoDetailActivity).startActivity(
                    MimezoListActivity.createIntent(owner, HomeSeeAllSource.MIMEZO_DETAIL, "")
                )
            }
        }
    }
}
