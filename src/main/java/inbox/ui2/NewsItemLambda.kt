/*
 * Builds a composable modifier that makes one news video row clickable with no ripple or other
 * indication, handing the row's index, item and click handler to a VideoPositionAction as the
 * click callback.
 */
package inbox.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alvitec.android.video.service.domain.model.VideoFeed
import video.feed.handler.VideoItemClickHandler
import video.feed.ui.VideoPositionAction

internal class NewsItemLambda(
    private val index: Int,
    private val item: VideoFeed.Video,
    private val onItemClick: VideoItemClickHandler,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = VideoPositionAction(index, item, onItemClick),
    )
}
