package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alvitec.android.ui.R
import j1.C_2
import j1.k_2
import t0.B_2
import ui.theme2.Card
import ui.theme2.TypographyStyles

/**
 * The same onSwipeUp is passed to k_2.a and to the overlay, so one callback serves both.
 */
@Composable
fun SwipeUpHint(
    onSwipeUp: () -> Unit
) {
    k_2.a(onSwipeUp, C_2(4)) {
        VideoFeedOverlay(onSwipeUp = onSwipeUp)
    }
}



@Composable
fun VideoFeedOverlay(
    onSwipeUp: () -> Unit
) {
    // Kept in remember so the gesture handler sees the same offset across recompositions. It
    // starts at 0 each time the overlay enters composition.
    val swipeOffset = remember { mutableStateOf(0f) }

    Card {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) { VideoOverlayCoroutine(onSwipeUp, swipeOffset) },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(R.drawable.rectangle_swipe),
                        contentDescription = "icon-rectangle-swipe-overlay",
                        modifier = i_2.d(Modifier, 151.dp)
                            .align(Alignment.Center),
                    )
                    // The hand icon sits above the swipe rectangle's top edge.
                    Image(
                        painter = painterResource(R.drawable.ic_hand),
                        contentDescription = "icon-hand-overlay",
                        modifier = i_2.l(Modifier, 48.dp)
                            .offset(y = (-32).dp)
                            .align(Alignment.TopCenter),
                    )
                }
                Text(
                    text = stringResource(R.string.video_feed_overlay_title),
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = TitleOverlaySemantics
                    ),
                    style = TypographyStyles.titleMedium.copy(color = B_2.e)
                )
                Text(
                    text = stringResource(R.string.video_feed_overlay_subtitle),
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = SubtitleOverlaySemantics
                    ),
                    style = TypographyStyles.headlineSmall.copy(color = B_2.e)
                )
            }
        }
    }
}
