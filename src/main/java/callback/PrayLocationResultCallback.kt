package callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction

/**
 * The home activity's result of the prayer-location options: an OK result (a location was chosen)
 * reloads the home sections, so the prayer times show for the new location. The callers pass
 * kind 0, the only kind.
 */
class PrayLocationResultCallback(
    private val activity: HomeActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.sendIntent(HomeContainerAction.RetryAll)
        }
    }
}
