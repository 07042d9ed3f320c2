/*
 * Builds the ways into the inbox. One is an intent that opens InboxMainActivity and carries an
 * optional deep-link target and update id. The other is an InboxFragment whose arguments ask for
 * its toolbar.
 */
package inbox.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.alvitec.android.inbox.api.model.DeepLinkTarget
import com.alvitec.android.inbox.feature.v2.container.InboxFragment
import com.alvitec.android.inbox.feature.v3.InboxMainActivity
import inbox.InboxNavigator

class InboxNavigatorImpl : InboxNavigator {

    override fun createIntent(
        context: Context,
        target: DeepLinkTarget?,
        inboxUpdateId: String?
    ): Intent {
        return Intent(context, InboxMainActivity::class.java).apply {
            // The as? cast gives null for a target that is not Parcelable, so such a target
            // becomes a null extra instead of throwing.
            putExtra("BUNDLE_KEY_DEEP_LINK_TARGET", target as? Parcelable)
            putExtra("BUNDLE_KEY_INBOX_UPDATE_ID", inboxUpdateId)
        }
    }

    override fun createFragment(): InboxFragment {
        return InboxFragment().apply {
            arguments = Bundle().apply {
                // Every fragment built here has this flag set to true.
                putBoolean("BUNDLE_KEY_IS_SHOW_TOOLBAR", true)
            }
        }
    }
}
