package callback

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback.IntentExtras
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import entry.EntryFrom

/**
 * The home activity's result of the top-up payment screen, as ResultDispatcher id 0 handles it for
 * the home container: an OK result sends the entry point it carries (EntryFrom.HOME without one).
 */
class TopUpResultCallback(
    private val activity: HomeActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data
        val entryFrom = if (data == null) {
            null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            IntentExtras.getEntryFrom(data) as? EntryFrom
        } else {
            @Suppress("DEPRECATION")
            data.getSerializableExtra("key_entry_from") as? EntryFrom
        }
        activity.sendIntent(HomeContainerAction.UpdateEntryFrom(entryFrom ?: EntryFrom.HOME))
    }
}
