/*
 * Lays out one video's overlay card: a rounded, translucent black box of fixed height holding a
 * column with the footer texts, a spacer and the badge button. The same sendIntent flows to both
 * children. The footer receives only state.currentPosition as it stood when composed, while the
 * badge receives the whole state.
 */
package video.feed.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.mimezo.compose.DispatchReference
import app.mimezo.compose.VideoFeedState
import com.alvitec.android.video.service.domain.model.VideoFeed.Video
import designsystem.Spacing

@Composable
fun renderVideoCard(
    modifier: Modifier,
    state: VideoFeedState,
    video: Video,
    sendIntent: DispatchReference

) {


    // Height is fixed at 145dp and clip follows it, so content taller than the box is cut off at
    // the rounded edge.
    Box(
        modifier = modifier
            .height(145.dp)
            .fillMaxWidth()
            .semantics(mergeDescendants = false, properties = BoxVideoFooterSemantics)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black.copy(alpha = 0.3f))
    ) {
        Column(
            modifier = Modifier
                .padding(Spacing.contentSpacing)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
        ) {


            // renderFooter emits its Text nodes straight into this Column, so each one is spaced
            // by itemSpacing like a direct child.
            renderFooter(
                video = video,
                state.currentPosition,
                sendIntent
            )

            // Gaps add up here: from the last footer text to the badge there is itemSpacing, this
            // contentSpacing, itemSpacing again and the badge's own top padding of contentSpacing.
            Spacer(modifier = Modifier.height(Spacing.contentSpacing))

            renderBadge(video, state, sendIntent)

        }
    }
}
