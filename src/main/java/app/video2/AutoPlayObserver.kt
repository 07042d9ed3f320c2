package app.video2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import vod.player.MultipleVideoPlayerParam

/**
 * Follows the pager's current page: the page's player plays while the screen is resumed and not
 * paused by the user, and stops when the screen is paused.
 */
open class AutoPlayObserver(
    private val param: MultipleVideoPlayerParam,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (param.pageIndex == param.currentPage && !param.isViewPaused) {
            param.currentTxVodPlayer.resume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        param.currentTxVodPlayer.pause()
    }
}
