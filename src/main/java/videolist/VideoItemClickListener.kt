/*
 * Handles a tap on a video item by collecting the ids of that item and all items after it. It
 * takes the source from the selected category's title and starts the activity built by the
 * navigator.
 */
package videolist

import android.view.View
import com.alvitec.android.video.list.VideoSuccessStoryListActivity
import com.alvitec.android.video.list.VideoSuccessStoryListViewModel
import java.util.Locale

class VideoItemClickListener(
    private val videoItems: List<VideoItemViewModel>,
    private val activity: VideoSuccessStoryListActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Example: with five items and position 2, the ids of items 2, 3 and 4 are sent in order.
        val videoIds = videoItems
            .filterIndexed { currentPosition, _ -> currentPosition >= position }
            .map { it.videoId }
            .toTypedArray()
        // The cast throws if the activity's viewModel is of another type.
        val source: String = (activity.viewModel as VideoSuccessStoryListViewModel)
            .stateLiveData
            .value
            ?.displayCategoryList?.firstOrNull {
                it.selected
            }?.title?.lowercase(Locale.ROOT) ?: ""
        val intent = activity.navigator
            .createIntent(activity, videoIds, source, position + 1)
        activity.startActivity(intent)
    }

}
