package video.feed.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import com.alvitec.android.video.service.domain.model.VideoFeed.Video
import app.mimezo.compose.DispatchReference
import app.mimezo.compose.VideoFeedState
import components.ActionButton
import components.ButtonColor
import components.ButtonStyle
import designsystem.Spacing

@Composable
fun renderBadge(
    video: Video,
    state: VideoFeedState,
    sendIntent: DispatchReference
) {

    // parseColor throws on an empty or malformed color string, so such a value falls back to an
    // unspecified color. The click reads state.currentPosition from the state passed into this
    // composition.
    val badgeColor = try {
        Color(android.graphics.Color.parseColor(video.badgeSectionColor))
    } catch (e: Exception) {
        Color.Unspecified
    }
    ActionButton(
        modifier = Modifier
            .padding(top = Spacing.contentSpacing)
            .fillMaxWidth()
            .semantics(mergeDescendants = false, properties = FooterButtonActionSemantics),
        style = ButtonStyle.Filled(
            ButtonColor.Custom(badgeColor, Color.White)
        ),
        text = video.badgeSectionTxt,
        onClick = {
            sendIntent(video, state.currentPosition)
        }
    )

}
