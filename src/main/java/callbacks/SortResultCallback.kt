package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.explore.sort.SortListItemViewModel
import com.alvitec.android.explore.view.ExploreDonationActivity
import com.alvitec.android.explore.view.ExploreViewModel.ExploreIntent

/**
 * Hands the sort option picked on the sort screen ("sort_option") back to the explore screen;
 * picking the option already in use clears it there. requestCode only tags the request.
 */
class SortResultCallback(
    private val activity: ExploreDonationActivity,
    private val requestCode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val sort = result.data?.getSerializableExtra("sort_option") as? SortListItemViewModel ?: return
        activity.sendIntent(ExploreIntent.SortOptionSelected(sort.name, sort.description, sort.selected))
    }
}
