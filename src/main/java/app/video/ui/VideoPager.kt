/*
 * Lays out the video feed as a vertical pager whose pages each hold a Tencent VOD player and a
 * footer. RenderVideoFeedContent owns the pager and remembers the last shown page;
 * ManageMultipleVideoPlayback builds each video's player and view through the VodPlayerFactory,
 * attaches a lifecycle tracker, and on every composition mutes, pauses or resumes the player.
 * Clicks and tracking leave as VideoFeedIntent values through onAction, and the feed state comes
 * back in as the state parameter.
 */
package app.video.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.mimezo.compose.DispatchReference
import app.mimezo.compose.VideoFeedIntent
import app.mimezo.compose.VideoFeedState
import app.mimezo.compose.VideoPlayerListener
import app.video.factory.VideoTrackerParam
import app.video.player.VodPlayerFactory
import com.alvitec.android.video.R
import com.alvitec.android.video.service.domain.model.VideoFeed
import com.tencent.rtmp.ui.TXCloudVideoView
import designsystem.AppColors
import video.feed.ui.BoxVideoFooterSemantics
import video.feed.ui.BoxVideoLikeSemantics
import video.feed.ui.FooterButtonActionSemantics
import video.feed.ui.FooterSeeDetailTextSemantics
import video.feed.ui.FooterVideoTextSemantics
import video.feed.ui.FooterZenlavioTextSemantics
import video.feed.ui.LikeMuteIconSemantics
import video.feed.ui.LikeTextCountSemantics
import video.feed.ui.LikeVideoIconSemantics
import vod.player.MultipleVideoPlayerParam

/**
 * The video feed: one full-height page per video, swiped vertically. The current page's video plays
 * (the others hold still); each page carries its footer. When another page comes up, the viewing
 * data of the one shown before is sent ([VideoFeedIntent.SendPreviousData]); each page asks for its
 * like state once ([VideoFeedIntent.FetchLikeData]).
 */
@Composable
fun RenderVideoFeedContent(
    context: Context,
    navigation: VodPlayerFactory,
    state: VideoFeedState,
    onAction: DispatchReference,
) {
    // The page count is a lambda, so the pager follows state.videos.size as the list grows or
    // shrinks while keeping its state.
    val pagerState = rememberPagerState { state.videos.size }
    // Lets the page-change effect, which restarts only on a new page, read the newest state
    // instead of the one it started with.
    val latestState by rememberUpdatedState(state)
    // The page whose video was shown last.
    val shownPage = remember { mutableIntStateOf(pagerState.currentPage) }
    // Restarts on each page change; on the first run shownPage equals currentPage, so nothing is
    // sent.
    LaunchedEffect(pagerState.currentPage) {
        val previous = shownPage.intValue
        // Skips the send when the list has shrunk below the old index, e.g. page 5 after a reload
        // to 3 videos, where videos[5] would throw.
        if (pagerState.currentPage != previous && previous < latestState.videos.size) {
            // Example: swiping from page 2 to 3 sends video 2's data with position 2, and viewTime
            // and duration as the state holds them now.
            onAction(VideoFeedIntent.SendPreviousData(latestState.videos[previous].trackerParam(previous, latestState)))
        }
        shownPage.intValue = pagerState.currentPage
    }
    // The pager composes the pages in view, so during a swipe two players exist; each decides from
    // currentPage whether to play.
    VerticalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val video = state.videos[page]
        // Keyed on videoId: asks for like data when the page enters composition or comes to hold
        // another video, not on each recomposition.
        LaunchedEffect(video.videoId) {
            onAction(VideoFeedIntent.FetchLikeData(video.videoId))
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Reading pagerState.currentPage here recomposes every page on a page change, which
            // reruns each page's SideEffect to pause or resume.
            ManageMultipleVideoPlayback(context, navigation, video, page, pagerState.currentPage, state, onAction)
            VideoFooter(video, page, state, onAction, Modifier.align(Alignment.BottomStart))
        }
    }
}

/** The values the feed's tracking events send for [this] video shown at [position]. */
private fun VideoFeed.Video.trackerParam(position: Int, state: VideoFeedState) = VideoTrackerParam(
    campaignId, externalUrl, videoId, tagging, position, state.viewTime, state.duration, vodId
)

/**
 * One page's player: made through [navigation] for the page's video, played while the page is the
 * current one and the screen is not paused, stopped and released when the page leaves composition.
 */
@Composable
fun ManageMultipleVideoPlayback(
    context: Context,
    navigation: VodPlayerFactory,
    video: VideoFeed.Video,
    page: Int,
    currentPage: Int,
    state: VideoFeedState,
    onAction: DispatchReference,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // View and player are remembered per videoId: recompositions keep them, and a page that comes
    // to show another video gets new ones.
    val view = remember(video.videoId) { TXCloudVideoView(context) }
    // The factory sets the view as the player's render target and the listener, which knows the
    // page and video, as its event listener.
    val player = remember(video.videoId) {
        navigation.createPlayer(context, view, VideoPlayerListener(page, video, onAction), page)
    }
    // Keyed on player, so when videoId changes the old player is stopped and its view destroyed
    // before the new effect starts.
    DisposableEffect(player) {
        onDispose {
            // The player is stopped before the view it renders into is destroyed.
            player.stopPlay(true)
            view.onDestroy()
        }
    }
    // Built anew each composition with this page's index, the current page and the pause flag, so
    // the tracker and initialize see the latest values.
    val param = MultipleVideoPlayerParam(
        lifecycle, player, null, view, page, currentPage, video.vodId, video.signatureToken, state.isViewPaused
    )
    // The tracker follows the screen's lifecycle for this page as it now stands.
    DisposableEffect(param) {
        // With TencentVodPlayerFactory this is an AutoPlayObserver: it resumes on ON_RESUME only
        // the current, unpaused page, and pauses on ON_PAUSE.
        val tracker = navigation.createTracker(param)
        // A lifecycle already resumed dispatches onResume to the new observer at once, so the
        // current page starts playing here too.
        lifecycle.addObserver(tracker)
        onDispose { lifecycle.removeObserver(tracker) }
    }
    SideEffect {
        // Sound follows state.enabled: enabled false mutes every page's player.
        player.setMute(!state.enabled)
        // Non-current pages, and all pages while the view is paused, are paused on every
        // composition.
        if (page != currentPage || state.isViewPaused) player.pause()
        // With TencentVodPlayerFactory this resumes only when page equals currentPage and the view
        // is not paused: page 3 of current 3 resumes.
        navigation.initialize(param) { player.resume() }
    }
    key(video.videoId) {
        // The factory runs once per key; it rebinds the player to the view and detaches the view
        // from any old parent, since a View added to a second parent throws.
        AndroidView(
            factory = {
                player.setPlayerView(view)
                (view.parent as ViewGroup?)?.removeView(view)
                view
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The page's footer: the zenlavio and the video's label, the see-more link and the campaign's action
 * button on the left; the like button with its count and the sound switch on the right.
 */
@Composable
private fun VideoFooter(
    video: VideoFeed.Video,
    page: Int,
    state: VideoFeedState,
    onAction: DispatchReference,
    modifier: Modifier,
) {
    // One tracker built from the current state serves every click in this footer.
    val tracker = video.trackerParam(page, state)
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier.weight(1f).semantics(properties = BoxVideoFooterSemantics),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = video.zenlavioName,
                color = AppColors.overlayText,
                modifier = Modifier.semantics(properties = FooterZenlavioTextSemantics),
            )
            Text(
                text = video.videoLabel,
                color = AppColors.overlayText,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.semantics(properties = FooterVideoTextSemantics),
            )
            // The see-more link appears only for a video with a campaignId.
            if (video.campaignId.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.label_see_more),
                    color = AppColors.link,
                    modifier = Modifier
                        .clickable { onAction(VideoFeedIntent.ButtonSeeDetailClicked(tracker)) }
                        .semantics(properties = FooterSeeDetailTextSemantics),
                )
            }
            if (video.buttonTitle.isNotEmpty()) {
                Button(
                    onClick = { onAction(VideoFeedIntent.ButtonActionClicked(tracker)) },
                    modifier = Modifier.fillMaxWidth().semantics(properties = FooterButtonActionSemantics),
                ) {
                    Text(text = video.buttonTitle)
                }
            }
        }
        Column(
            modifier = Modifier.semantics(properties = BoxVideoLikeSemantics),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(onClick = { onAction(VideoFeedIntent.ButtonLikeClicked(tracker)) }) {
                // The like icon follows video.liked; Color.Unspecified keeps the drawable's own
                // colors.
                Icon(
                    painter = painterResource(if (video.liked) R.drawable.ic_like_full else R.drawable.ic_like_empty),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).semantics(properties = LikeVideoIconSemantics),
                    tint = Color.Unspecified,
                )
            }
            // A count of zero shows no number.
            Text(
                text = if (video.likeCount > 0) video.likeCount.toString() else "",
                color = AppColors.overlayText,
                modifier = Modifier.semantics(properties = LikeTextCountSemantics),
            )
            // Sends the wanted new value: with sound enabled a tap sends false, and the SideEffect
            // then mutes the player.
            IconButton(onClick = { onAction(VideoFeedIntent.ButtonSoundClicked(!state.enabled)) }) {
                Icon(
                    painter = painterResource(if (state.enabled) R.drawable.ic_volume_active else R.drawable.ic_volume_mute),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp).semantics(properties = LikeMuteIconSemantics),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}
