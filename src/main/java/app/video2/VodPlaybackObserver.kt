package app.video2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.rtmp.TXVodPlayer

/**
 * Ties one player's playback of [vodId] to a screen's lifecycle: it pauses when the screen is
 * paused and resumes when the screen comes back. A null player (no factory) does nothing.
 */
open class VodPlaybackObserver(
    private val player: TXVodPlayer?,
    val vodId: String,
    val signatureToken: String,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        player?.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        player?.pause()
    }
}
