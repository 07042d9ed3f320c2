package app.video.player

import android.content.Context
import app.ui.wrapper.AppConfigProvider
import app.video.ui.ResumePlaybackAction
import app.video2.AutoPlayObserver
import app.video2.VodPlaybackObserver
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import vod.player.MultipleVideoPlayerParam

/**
 * The [VodPlayerFactory] the video component hands out: players render into the given view and
 * report to the given listener; sessions and trackers follow the screen's lifecycle.
 */
class TencentVodPlayerFactory(
    private val appConfig: AppConfigProvider,
) : VodPlayerFactory {

    /** Resumes the pager's current page when it is the one shown and the screen is not paused. */
    override fun initialize(
        multipleVideoPlayerParam: MultipleVideoPlayerParam,
        resumePlaybackAction: ResumePlaybackAction,
    ) {
        val param = multipleVideoPlayerParam
        if (param.pageIndex == param.currentPage && !param.isViewPaused) {
            resumePlaybackAction.resume()
        }
    }

    override fun createPlayer(
        context: Context,
        tXCloudVideoView: TXCloudVideoView,
        iTXVodPlayListener: ITXVodPlayListener,
        i: Int,
    ): TXVodPlayer = TXVodPlayer(context).apply {
        setPlayerView(tXCloudVideoView)
        setVodListener(iTXVodPlayListener)
    }

    override fun createPlaybackSession(
        tXVodPlayer: TXVodPlayer?,
        str: String,
        str2: String,
    ): VodPlaybackObserver = VodPlaybackObserver(tXVodPlayer, str, str2)

    override fun createTracker(multipleVideoPlayerParam: MultipleVideoPlayerParam): AutoPlayObserver =
        AutoPlayObserver(multipleVideoPlayerParam)
}
