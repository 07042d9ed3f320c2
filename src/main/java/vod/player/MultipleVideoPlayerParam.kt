/*
 * Groups a current and an optional new TXVodPlayer with their view, lifecycle, page positions and
 * video identifiers; only newTxVodPlayer can be reassigned after construction.
 */
package vod.player

import androidx.lifecycle.Lifecycle
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

data class MultipleVideoPlayerParam(
    val lifecycle: Lifecycle?,
    val currentTxVodPlayer: TXVodPlayer,
    var newTxVodPlayer: TXVodPlayer?,
    val txCloudVideoView: TXCloudVideoView?,
    val pageIndex: Int,
    val currentPage: Int,
    val vodId: String,
    val signatureToken: String,
    val isViewPaused: Boolean
)
