/*
 * Builds intents for help screens: one method starts the main help screen at once with a flag for
 * auto-opening contact, while the other two return help-form intents for the caller to start.
 */
package help.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alvitec.android.help.api.navigator.PrefilledCategory
import com.alvitec.android.help.form.HelpFormActivity
import com.alvitec.android.help.main.HelpActivity
import share.intent.ShareIntentProvider
import ui.base.BaseVMComposeActivity

class HelpNavigatorImpl : ShareIntentProvider{
    override fun launchScreen(context: Context, isAutoOpenContact: Boolean) {
        val intent = Intent(context, HelpActivity::class.java)
        // The receiving screen must read this flag under the same string key.
        intent.putExtra("BUNDLE_KEY_IS_AUTO_OPEN_CONTACT", isAutoOpenContact)
        context.startActivity(intent)
    }
    override fun createIntent(context: android.content.Context): Intent {
        return Intent(context, HelpFormActivity::class.java)
    }
    override fun createIntentWithParams(context: BaseVMComposeActivity<*, *, *, *>): Intent {
        val category = PrefilledCategory.DONATION_TOP_UP
        return Intent(context, HelpFormActivity::class.java).apply {
            // The cast selects the Parcelable overload of putExtra.
            putExtra("BUNDLE_PREFILLED_CATEGORY", category as Parcelable)
        }
    }
}
