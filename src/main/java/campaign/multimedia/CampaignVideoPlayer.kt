/*
 * Shows a video-on-demand player in Compose. One TXCloudVideoView is remembered, and the factory
 * builds a player around it with a listener that writes the loading flag and the duration state. A
 * DisposableEffect opens a playback session through the factory, registers it as a lifecycle
 * observer and hands cleanup to VodPlayerDisposable. On every recomposition the three pause flags
 * choose the overlay and whether the player resumes or pauses, and the mute flag is applied again.
 * Tapping the play overlay clears all three flags, which recomposes and resumes playback.
 */
package campaign.multimedia

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.video.player.VodPlayerFactory
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ui.theme2.ColorTokens

@Composable
fun VideoPlayer(
    factory: VodPlayerFactory?,
    isScrollingMultimediaPaused: MutableState<Boolean>,
    isCoachMarkShownMultimediaPaused: MutableState<Boolean>,
    isVideoPaused: MutableState<Boolean>,
    isAudioMuted: MutableState<Boolean>,
    videoTotalDuration: MutableIntState,
    vodId: String,
    signatureToken: String
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Remembered without keys, so the same view outlives recompositions and is reattached each
    // time PlayerView enters composition.
    val playerView = remember { TXCloudVideoView(context) }
    // Only the event listener changes this after it starts as false; while it is true the spinner
    // replaces the player view.
    val isVideoLoading = remember { mutableStateOf(false) }

    // Keyed on context only, so a new factory alone does not rebuild the player; a null factory
    // gives a null player, and every later use goes through ?. so only overlays are drawn.
    val player: TXVodPlayer? = remember(context) {
        // The main dispatcher keeps the listener's delayed state writes on the main thread, and
        // SupervisorJob stops one failed child from cancelling the others.
        val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        val player = factory?.createPlayer(
            context,
            playerView,
            VodPlayEventListener(isVideoLoading, videoTotalDuration, coroutineScope),
            1
        )

        TXLiveBase.setLogLevel(4)

        player
    }

    // Runs again when the player or lifecycle changes, and the previous VodPlayerDisposable is
    // disposed first.
    DisposableEffect(player, lifecycle) {
        val videoPlaybackLifecycleObserver = factory?.createPlaybackSession(
            player,
            vodId,
            signatureToken
        )

        // An observer is added only when the factory returns one.
        videoPlaybackLifecycleObserver?.apply {
            lifecycle.addObserver(this)
        }

        VodPlayerDisposable(
            videoPlaybackLifecycleObserver,
            player,
            playerView,
            lifecycle
        )
    }

    // While loading, PlayerView leaves composition, so its AndroidView factory runs again once
    // loading ends.
    if (isVideoLoading.value) {
        PlaybackStateOverlay(
            VideoPlaybackState.LOADING,
            isScrollingMultimediaPaused,
            isCoachMarkShownMultimediaPaused,
            isVideoPaused
        )
    } else {
        player?.let { vodPlayer ->
            PlayerView(vodPlayer, playerView)
        }
    }

    // True only when none of the three flags is set; for example, a scroll pause makes it false,
    // which shows the play button and pauses the player.
    val pauseVideoState = !isScrollingMultimediaPaused.value &&
            !isCoachMarkShownMultimediaPaused.value &&
            !isVideoPaused.value

    if (pauseVideoState) {
        PlaybackStateOverlay(
            VideoPlaybackState.PAUSE,
            isScrollingMultimediaPaused,
            isCoachMarkShownMultimediaPaused,
            isVideoPaused
        )
        // Resume and pause are called on every recomposition, not only when the flags change.
        player?.resume()
    } else {
        PlaybackStateOverlay(
            VideoPlaybackState.RESUME,
            isScrollingMultimediaPaused,
            isCoachMarkShownMultimediaPaused,
            isVideoPaused
        )
        player?.pause()
    }

    player?.setMute(isAudioMuted.value)
}

@Composable
fun PlaybackStateOverlay(
    state: VideoPlaybackState,
    isScrollingPaused: MutableState<Boolean>,
    isCoachMarkShownPaused: MutableState<Boolean>,
    isVideoPaused: MutableState<Boolean>
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            VideoPlaybackState.RESUME -> {
                // Keeps one lambda instance for as long as the same three state objects are passed
                // in.
                val onClick = remember(isScrollingPaused, isCoachMarkShownPaused, isVideoPaused) {
                    {
                        isScrollingPaused.value = false
                        isCoachMarkShownPaused.value = false
                        isVideoPaused.value = false
                    }
                }

                IconButton(onClick = onClick, content = playVideoIconContent)
            }

            // Nothing is drawn over the video while it plays.
            VideoPlaybackState.PAUSE -> Unit
            VideoPlaybackState.LOADING -> CircularProgressIndicator(
                modifier = Modifier.size(64.dp),
                color = ColorTokens.ProgressIndicator,
                backgroundColor = ColorTokens.ProgressIndicatorTrack
            )

            else -> Unit
        }
    }
}

@Composable
fun PlayerView(player: TXVodPlayer, view: TXCloudVideoView) {
    // The factory can run again with the same remembered view, and a View can have only one
    // parent, so detaching it from its old parent avoids an IllegalStateException when it is added
    // again.
    AndroidView(
        factory = {
            player.setPlayerView(view)
            (view.parent as ViewGroup?)?.removeView(view)
            view
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(480.dp)
    )
}
