/*
 * Draws the vertical like-and-mute controls for one video. renderVideoItem keeps a local liked
 * flag and like count seeded from the video. A tap on the like button flips both and dispatches a
 * tracker parameter, while the mute button dispatches the feed state. renderLikeIcon and
 * renderVolumeIcon only pick a drawable from booleans and attach test semantics.
 */
package video.feed.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.video.factory.VideoTrackerParam
import app.mimezo.compose.DispatchReference
import app.mimezo.compose.VideoFeedState
import com.alvitec.android.video.R
import com.alvitec.android.video.service.domain.model.VideoFeed.Video
import designsystem.AppColors
import designsystem.AppTypography
import designsystem.SizedSpacer
import designsystem.SpacerSize
import designsystem.Spacing

@Composable
fun renderVideoItem(
    video: Video,
    state: VideoFeedState,
    sendIntent: DispatchReference
) {
    // Rebuilt on every recomposition from the current position and video fields, with the literal
    // 96 fixed for every video; the click lambda sends the instance from the latest composition.
    val trackerVideo = VideoTrackerParam(
        state.currentPosition,
        96,
        video.id,
        video.campaignCode,
        video.currentDurationVideo,
        video.durationVideo,
        video.isFullDataUsed
    )

    // Both states are keyed on video.isLiked only, so they reset to the video's values when
    // isLiked changes; a new likeCount arriving with the same isLiked keeps the locally adjusted
    // number.
    val likeCount = remember(video.isLiked) { mutableIntStateOf(video.likeCount) }
    val isLiked = remember(video.isLiked) { mutableStateOf(video.isLiked) }

    Column(
        modifier = Modifier
            .padding(start = Spacing.likeColumnInset)
            .semantics(mergeDescendants = false, properties = BoxVideoLikeSemantics),
        verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing)
    ) {
        // The flag flips first and the count follows it: liked with count 5 becomes unliked with
        // 4, and a second tap gives liked with 5. The tracker is dispatched after the local
        // change.
        IconButton(
            onClick = {
                isLiked.value = !isLiked.value
                likeCount.intValue += if (isLiked.value) 1 else -1
                sendIntent(trackerVideo)
            },
            modifier = Modifier.height(24.dp)
        ) {
            // Both arguments receive isLiked, so the icon is full exactly when the item is locally
            // liked.
            renderLikeIcon(
                isLiked.value,
                isLiked.value
            )
        }

        // A count of zero or below shows an empty string rather than a number.
        Text(
            text = if (likeCount.intValue > 0) likeCount.intValue.toString() else "",
            modifier = Modifier
                .semantics(mergeDescendants = false, properties = LikeTextCountSemantics)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            style = AppTypography.labelStyle.copy(color = AppColors.overlayText)
        )

        SizedSpacer(SpacerSize.SMALL)

        // The whole state is dispatched with no local toggle, so the icon changes only once a new
        // state with a different isMuted is composed.
        IconButton(onClick = {
            sendIntent(state)
        }) {

            renderVolumeIcon(state.isMuted)
        }
    }
}

@Composable
fun renderVolumeIcon(muted: Boolean) {
    val icon = if (muted) R.drawable.ic_volume_mute else R.drawable.ic_volume_active

    // Accessibility text comes from the semantics block rather than contentDescription, and an
    // Unspecified tint draws the drawable in its own colors.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .semantics(mergeDescendants = false, properties = LikeMuteIconSemantics),
        tint = Color.Unspecified
    )
}


@Composable
fun renderLikeIcon(playingCurrentVideo: Boolean, like: Boolean) {

    // The full icon is chosen when either flag is true; only both false gives the empty icon.
    val icon =
        if (playingCurrentVideo) R.drawable.ic_like_full else if (like) R.drawable.ic_like_full else R.drawable.ic_like_empty

    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .semantics(mergeDescendants = false, properties = LikeVideoIconSemantics),
        tint = Color.Unspecified
    )
}
