/*
 * Handles a tap on a video category by sending the activity an UpdateVideoCategory intent with the
 * item's sort and filter and the position given at construction.
 */
package videolist

import android.view.View
import com.alvitec.android.video.list.VideoSuccessStoryListActivity
import com.alvitec.android.video.list.VideoSuccessStoryListViewModel

class VideoCategoryClickListener(
    private val activity: VideoSuccessStoryListActivity,
    private val item: VideoCategoryItemViewModel,
    private val position: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used, and all data comes from the captured fields.
     */
    override fun onClick(view: View?) {
        activity.sendIntent(
            VideoSuccessStoryListViewModel.ViewModelIntent.UpdateVideoCategory(
                item.sort,
                item.filter,
                position
            )
        )
    }
}
