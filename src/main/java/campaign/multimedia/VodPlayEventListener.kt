/*
 * Turns player events into Compose state. A begin event clears the loading flag, and loading or
 * prepared events set it. Progress events publish the capped duration and schedule a delayed clear
 * of the flag. A single shared job stops bursts of progress events from stacking clears, and a new
 * loading event cancels it, so a stale clear cannot hide the spinner.
 */
package campaign.multimedia

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds, since it caps EVT_PLAY_DURATION_MS: a 90,000 ms video is reported as 60,000.
 */
private const val MAX_VIDEO_DURATION = 60_000

class VodPlayEventListener(
    private val isLoading: MutableState<Boolean>,
    private val videoDuration: MutableIntState,
    private val scope: CoroutineScope
) : ITXVodPlayListener {
    /**
     * Null until the first progress event.
     */
    private var clearLoadingJob: Job? = null

    override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
        when (event) {
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                isLoading.value = false
            }

            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                val videoTotalDuration =
                    minOf(param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS), MAX_VIDEO_DURATION)
                videoDuration.intValue = videoTotalDuration
                // A progress event schedules a clear one second later unless one is pending.
                if (clearLoadingJob?.isActive != true) clearLoadingJob = scope.launch {
                    delay(1000)
                    isLoading.value = false
                }
            }

            TXLiveConstants.PLAY_EVT_PLAY_LOADING,
            TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED -> {
                // A pending clear from earlier progress would otherwise reset the flag one second
                // into this load.
                clearLoadingJob?.cancel()
                isLoading.value = true
            }
        }
    }

    /**
     * Network status events are ignored.
     */
    override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {}
}
