/*
 * Builds the two ways into the video detail flow: a VideoFeedFragment carrying one vod id in its
 * arguments, and an Intent that starts VideoDetailActivity with an id list, category, sort value
 * and source. The source extra is always VideoFrom.VIDEO_LIST, whatever the caller passes.
 */
package app.videofeed.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.mimezo.compose.VideoFeedFragment
import com.alvitec.android.video.detail.VideoDetailActivity
import navigation2.NavigationFactory
import video.api.locator.VideoFrom

internal class VideoDetailNavigator : NavigationFactory {
    override fun createDestination(vodId: String): VideoFeedFragment = VideoFeedFragment().apply {
        arguments = Bundle().apply {
            // Whatever reads this argument must use the same literal key.
            putString("BUNDLE_KEY_VOD_ID", vodId)
        }
    }

    override fun createIntent(
        context: Context,
        videoIdList: Array<String>,
        category: String,
        sort: Int
    ): Intent {
        val from = VideoFrom.VIDEO_LIST
        // The id list is put as a String array extra, so it has to be read back as an array, not
        // as a list.
        return Intent(context, VideoDetailActivity::class.java).apply {
            putExtra("BUNDLE_KEY_VIDEO_ID_LIST", videoIdList)
            putExtra("BUNDLE_KEY_CATEGORY", category)
            putExtra("BUNDLE_KEY_SORT", sort)
            putExtra("BUNDLE_KEY_FROM", from)
        }
    }
}
