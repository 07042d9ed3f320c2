// Stand-in for the video-on-demand player of Tencent's LiteAV SDK, which no registry here serves.
// A plain player stand-in with only the members the app calls: it keeps the view it renders to,
// its mute and play state, and plays no media (its duration stays 0); no event reaches a
// listener. The constants are this stand-in's own event codes and Bundle keys.
package com.tencent.rtmp

import android.content.Context
import android.os.Bundle
import com.tencent.rtmp.ui.TXCloudVideoView

class TXVodPlayer(val context: Context) {
    var view: TXCloudVideoView? = null
        private set
    var isMuted: Boolean = false
        private set
    var isPlaying: Boolean = false
        private set

    /** Length of the loaded video in seconds; nothing is loaded here. */
    val duration: Float = 0f

    fun setPlayerView(view: TXCloudVideoView?) {
        this.view = view
    }

    /** The listener that events would go to; the stand-in sends none. */
    var vodListener: ITXVodPlayListener? = null
        private set

    fun setVodListener(listener: ITXVodPlayListener?) {
        vodListener = listener
    }

    fun setMute(mute: Boolean) {
        isMuted = mute
    }

    fun resume() {
        isPlaying = true
    }

    fun pause() {
        isPlaying = false
    }

    /** Stops playback; with clearLastFrame the view is let go too. */
    fun stopPlay(clearLastFrame: Boolean): Int {
        isPlaying = false
        if (clearLastFrame) view = null
        return 0
    }
}

/** Receives a player's events and network status. */
interface ITXVodPlayListener {
    fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle)
    fun onNetStatus(player: TXVodPlayer, bundle: Bundle)
}

/** Event codes and Bundle keys of the player's events. */
object TXLiveConstants {
    const val PLAY_EVT_PLAY_BEGIN = 1
    const val PLAY_EVT_PLAY_PROGRESS = 2
    const val PLAY_EVT_PLAY_LOADING = 3
    const val PLAY_EVT_VOD_PLAY_PREPARED = 4
    const val EVT_PLAY_DURATION_MS = "EVT_PLAY_DURATION_MS"
}

/** The SDK's global settings; only the log level is kept. */
object TXLiveBase {
    var logLevel: Int = 0
        private set

    @JvmStatic
    fun setLogLevel(level: Int) {
        logLevel = level
    }
}
