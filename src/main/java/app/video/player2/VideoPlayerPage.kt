/*
 * Shows either a cover image or the live video surface, and cross-fades between them when
 * isVisible changes. The caller owns the player and the video view. This composable only binds
 * them together and embeds the view through AndroidView.
 */
package app.video.player2

import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import G0.f_2
import app.image.y_2
import t0.B_2

object VideoPlayerPage {
    @Composable
    fun show(currentTxVodPlayer: TXVodPlayer, txCloudVideoView: TXCloudVideoView, isVisible: Boolean, coverUrl: String) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false, properties = PlayerBoxSemantics)
                .background(B_2.h, RectangleShape)
        ) {

            // When isVisible is true, the cover fades in over 200ms from alpha 0 and fades out
            // over 450ms, so during a switch both layers briefly overlap.
            AnimatedVisibility(visible = isVisible, enter = fadeIn(tween(200), 0f), exit = fadeOut(tween(450))) {
                Image(
                    y_2.a(coverUrl), contentDescription = "thumbnail-image", modifier = Modifier
                        .fillMaxSize()
                        .shadow(16.dp, RoundedCornerShape(16.dp))
                        .alpha(0.8f), contentScale = f_2.a_2.g
                )
            }

            AnimatedVisibility(visible = !isVisible, enter = fadeIn(tween(200), 0f), exit = fadeOut(tween(450))) {
                    // AnimatedVisibility drops this content while it is hidden, so the factory
                    // runs again each time the content reappears, with the same view object.
                    // Detaching the view from its old parent first avoids the exception Android
                    // throws when a view that already has a parent is added again.
                    AndroidView(
                        modifier = Modifier.fillMaxSize(), factory = {
                            currentTxVodPlayer.setPlayerView(txCloudVideoView)
                            txCloudVideoView.parent?.let { (it as ViewGroup).removeView(txCloudVideoView) }
                            txCloudVideoView
                        },
                    )
                }

        }
    }

    /**
     * Labels the outer player box for accessibility and UI tests.
     */
    private object PlayerBoxSemantics : (SemanticsPropertyReceiver) -> Unit {
        override fun invoke(p1: SemanticsPropertyReceiver) {
            p1.contentDescription = "box-video-player"
            p1.testTag = "video-player-view"
        }
    }

}
