package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alvitec.android.explore.view.ExploreDonationActivity
import com.alvitec.android.explore.view.ExploreViewModel.ExploreIntent

/**
 * Hands the filter options chosen on the filter screen, with their descriptions, back to the
 * explore screen. requestCode only tags the request.
 */
class FilterResultCallback(
    private val activity: ExploreDonationActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        activity.sendIntent(
            ExploreIntent.FilterOptionSelected(
                data.getStringArrayListExtra("BUNDLE_KEY_SELECTED_FILTER_OPTIONS").orEmpty(),
                data.getStringArrayListExtra("BUNDLE_KEY_SELECTED_FILTER_OPTIONS_DESC").orEmpty()
            )
        )
    }
}
