/*
 * Starts screens around MainActivity. It can open a fresh task rooted at the main screen, or build
 * a back stack that keeps the main screen under other targets. It also shares a link through the
 * Facebook share dialog.
 */
package app.share3

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.alvitec.android.ui.main.MainActivity
import navigation3.ScreenNavigator
import ui.base.BaseVMActivity

class ShareNavigator : ScreenNavigator {
    override fun initialize(context: Context) {
        context.startActivity(
            MainActivity.createIntent(context).apply {
                // Clearing the existing task leaves MainActivity as the only root, so pressing
                // back exits the app instead of returning to older screens.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        )
    }

    override fun createIntent(context: Context): Intent =
        MainActivity.createIntent(context)

    override fun startActivity(context: ComponentActivity, intent: Intent) {
        // Intents are started in the order they are added, with the last one on top, so the target
        // appears first and back then shows the main screen.
        TaskStackBuilder.create(context)
            .apply {
                // Keep the main screen underneath unless the target already is the main screen
                if (intent.component?.className != "com.alvitec.android.ui.main.MainActivity") {
                    addNextIntent(createIntent(context))
                }
                addNextIntent(intent)
            }
            .startActivities()
    }

    /**
     * The text becomes the shared link's content URL, not a message body.
     */
    override fun navigateTo(activity: BaseVMActivity<*, *, *, *>, text: String) {
        val shareContent = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(text))
            .build()

        ShareDialog.show(activity, shareContent)
    }

    companion object
}
