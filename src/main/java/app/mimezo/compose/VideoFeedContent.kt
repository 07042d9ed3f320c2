/*
 * Observes the view model's LiveData state in Compose and draws the feed inside a Card, passing
 * user intents back through sendIntent.
 */
package app.mimezo.compose

import ui.theme2.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import app.video.player.VodPlayerFactory
import androidx.lifecycle.LiveData

@Composable
fun VideoFeedContent(
    viewModelState: LiveData<VideoFeedState>,
    videoManager: VodPlayerFactory,
    sendIntent: (VideoFeedIntent) -> Unit
){
    // Shows a default VideoFeedState until the LiveData emits.
    val state = viewModelState.observeAsState(VideoFeedState())
    // This adapter is rebuilt on every recomposition because it is not remembered.
    val onAction = object : DispatchReference {
        override fun invoke(intent: VideoFeedIntent) = sendIntent(intent)
    }
    Card {
       MimezoHomeContent(videoManager, onAction, state).invoke(currentComposer, 0)
    }
}
