/*
 * Emits the footer texts for one video with no wrapping layout, so they stack in the caller's
 * column: the media name, then the video name capped at two lines with an ellipsis. A link-colored
 * "see more" text follows only when the campaign code is empty, and it dispatches the video and
 * position when clicked.
 */
package video.feed.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import app.mimezo.compose.DispatchReference
import com.alvitec.android.video.R
import com.alvitec.android.video.service.domain.model.VideoFeed.Video
import designsystem.AppColors
import designsystem.AppTypography

@Composable
fun renderFooter(video: Video, position: Int, sendIntent: DispatchReference) {


    Text(
        text = video.mediaName,
        modifier = Modifier.semantics(mergeDescendants = false, properties = FooterZenlavioTextSemantics),
        style = AppTypography.labelStyle.copy(color = AppColors.overlayText)
    )


    Text(
        text = video.name,
        modifier = Modifier.semantics(mergeDescendants = false, properties = FooterVideoTextSemantics),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTypography.titleStyle.copy(color = AppColors.overlayText)
    )


    // Any non-empty campaign code, including one of only whitespace, hides the link.
    if (video.campaignCode.isEmpty()) {
        Text(
            text =
            stringResource(R.string.label_see_more),
            modifier = Modifier.composed {
                clickable {
                    // The position is the value passed into renderFooter at composition, not one
                    // read at click time.
                    sendIntent(video, position)
                }
            }.semantics(mergeDescendants = false, properties = FooterSeeDetailTextSemantics),
            style = AppTypography.labelStyle.copy(color = AppColors.link)
        )
    }
}
