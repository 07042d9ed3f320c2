package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alvitec.android.explore.view.ExploreDonationActivity
import com.alvitec.android.explore.view.ExploreViewModel.ExploreIntent

/**
 * Hands the category picked on the category screen back to the explore screen. A cancelled pick
 * changes nothing; requestCode only tags the request.
 */
class DonationResultCallback(
    private val activity: ExploreDonationActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        if (result.resultCode != Activity.RESULT_OK) return
        activity.sendIntent(
            ExploreIntent.CategoryOptionSelected(
                data.getStringExtra("BUNDLE_KEY_CATEGORY_ID"),
                data.getStringExtra("BUNDLE_KEY_CATEGORY_NAME")
            )
        )
    }
}
