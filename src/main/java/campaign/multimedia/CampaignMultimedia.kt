package campaign.multimedia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.campaign.model2.CampaignDetail
import app.campaign.model2.MultimediaType
import app.video.player.VodPlayerFactory
import coil.compose.AsyncImage
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import ui.theme2.ColorTokens

/**
 * The campaign's multimedia (its images and video covers) in a pager, composed into [composer] by
 * callers that hold a composer but are no composable themselves (the detail page's content lambda).
 * [enabled] is false while the page loads: the pager doesn't scroll and no video plays then. A
 * video plays through [factory]'s player while [playing] (the multimedia is on screen) and its page
 * is the current one. [onAction] is not called: the pager sends no action.
 */
fun CampaignMultimedia(
    factory: VodPlayerFactory,
    items: List<CampaignDetail.Item>,
    enabled: Boolean,
    playing: Boolean,
    onAction: (CampaignDetailAction) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { MultimediaPager(factory, items, enabled, playing) }
    composableLambdaInstance(MULTIMEDIA_KEY, true, content).invoke(composer, changed)
}

private const val MULTIMEDIA_KEY = 0x4d756c74

@Composable
private fun MultimediaPager(
    factory: VodPlayerFactory,
    items: List<CampaignDetail.Item>,
    enabled: Boolean,
    playing: Boolean,
) {
    val pagerState = rememberPagerState { items.size }
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = enabled,
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
    ) { page ->
        val item = items[page]
        Box(modifier = Modifier.fillMaxSize()) {
            // A video shows its cover under the player; an image its file.
            AsyncImage(
                model = if (item.type == MultimediaType.VIDEO) item.vodCoverUrl else item.fileUrl,
                contentDescription = item.description,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            if (item.type == MultimediaType.VIDEO && enabled) {
                // The video plays while the multimedia is on screen and its page is the current one.
                val scrollingPaused = remember { mutableStateOf(false) }
                LaunchedEffect(playing, pagerState.currentPage) {
                    scrollingPaused.value = !playing || pagerState.currentPage != page
                }
                VideoPlayer(
                    factory,
                    scrollingPaused,
                    remember { mutableStateOf(false) },
                    remember { mutableStateOf(false) },
                    remember { mutableStateOf(false) },
                    remember { mutableIntStateOf(0) },
                    item.vodId,
                    item.signatureToken,
                )
            }
            if (items.size > 1) {
                Text(
                    text = "${page + 1}/${items.size}",
                    color = ColorTokens.onBackground,
                    modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
                )
            }
        }
    }
}
