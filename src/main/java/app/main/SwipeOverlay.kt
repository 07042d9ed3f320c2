/*
 * Shows a swipe-up hint as a full-width dialog whose content is a card-styled overlay with a hand
 * icon over a swipe rectangle, a title and a subtitle. The overlay's full-size Box hands its
 * pointer input scope, the onSwipeUp callback and a remembered offset state to
 * VideoOverlayCoroutine.runVideoOverlay, which owns the gesture handling. A dismiss request on the
 * dialog, such as a back press, calls the same onSwipeUp.
 */
package app.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ui.theme2.Card
import ui.theme2.TypographyStyles

/**
 * The same onSwipeUp is passed to Dialog and to the overlay, so one callback serves both.
 */
@Composable
fun SwipeUpHint(
    onSwipeUp: () -> Unit
) {
    // The callback is passed positionally as onDismissRequest, and usePlatformDefaultWidth = false
    // stops the dialog window from capping its width, so the overlay's fillMaxSize can reach the
    // screen edges.
    Dialog(onSwipeUp, DialogProperties(usePlatformDefaultWidth = false)) {
        VideoFeedOverlay(onSwipeUp = onSwipeUp)
    }
}



@Composable
fun VideoFeedOverlay(
    onSwipeUp: () -> Unit
) {
    // Remembered so the offset, starting at 0f, survives recomposition; this composable never
    // reads it and only passes it to the gesture handler.
    val swipeOffset = remember { mutableStateOf(0f) }

    Card {
        // The Unit key starts the gesture block once and keeps it running across recompositions,
        // so it keeps the onSwipeUp and swipeOffset captured the first time.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) { VideoOverlayCoroutine.runVideoOverlay(this, onSwipeUp, swipeOffset) },
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Stacks the two images so the hand can be aligned against the rectangle's box
                // rather than the column.
                Box(contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(R.drawable.rectangle_swipe),
                        contentDescription = "icon-rectangle-swipe-overlay",
                        modifier = Modifier.height(151.dp)
                            .align(Alignment.Center),
                    )
                    // The hand icon sits above the swipe rectangle's top edge.
                    Image(
                        painter = painterResource(R.drawable.ic_hand),
                        contentDescription = "icon-hand-overlay",
                        modifier = Modifier.size(48.dp)
                            .offset(y = (-32).dp)
                            .align(Alignment.TopCenter),
                    )
                }
                // The semantics properties come from shared lambdas, and mergeDescendants = false
                // keeps title and subtitle as separate accessibility nodes.
                Text(
                    text = stringResource(R.string.video_feed_overlay_title),
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = titleOverlaySemantics
                    ),
                    style = TypographyStyles.titleMedium.copy(color = Color.White)
                )
                Text(
                    text = stringResource(R.string.video_feed_overlay_subtitle),
                    modifier = Modifier.semantics(
                        mergeDescendants = false,
                        properties = subtitleOverlaySemantics
                    ),
                    style = TypographyStyles.headlineSmall.copy(color = Color.White)
                )
            }
        }
    }
}
