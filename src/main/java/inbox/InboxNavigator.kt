package inbox

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alvitec.android.inbox.api.model.DeepLinkTarget

/**
 * Opens the inbox: as its own screen, optionally on a deep-link tab, or as a tab fragment.
 */
interface InboxNavigator {
    fun createIntent(context: Context, target: DeepLinkTarget?, inboxUpdateId: String?): Intent

    fun createFragment(): Fragment
}
