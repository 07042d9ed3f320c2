/*
 * Draws a chat message bubble whose corner rounding depends on the message's direction and on its
 * place in a run of consecutive bubbles, and outlines the bubble while it has focus. The shape is
 * picked once per composition from the direction and shape pair, then used both to clip and to
 * shape the Surface, so the content and the background share one outline. A remembered focus flag,
 * set by the focus callback, drives recomposition that adds or drops the border.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import model.BubbleShape
import model.MessageDirection
import zendesk.ui.compose.android.R

@Composable
fun bubbleContainer(
    direction: MessageDirection,
    shape: BubbleShape,
    bubbleColor: Color,
    bubbleBorderColor: Color,
    bubbleRoundedCornerSize: Dp,
    bubbleCollapsedRoundedCornerSize: Dp,
    bubbleModifier: Modifier,
    children: @Composable () -> Unit,
) {
    // Remembered so the focus flag survives recomposition; writing it recomposes this function and
    // recomputes the border.
    val isFocused = remember { mutableStateOf(false) }

    // Corners on the sender's side that touch a neighbouring bubble are collapsed
    val roundedBubbleShape = when (direction) {
        // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart in that order, so
        // inbound bubbles collapse only start-side corners: TOP collapses bottomStart, MIDDLE both
        // start corners, BOTTOM only topStart.
        MessageDirection.INBOUND -> when (shape) {
            BubbleShape.STANDALONE -> {
                RoundedCornerShape(bubbleRoundedCornerSize)
            }
            BubbleShape.TOP -> {
                RoundedCornerShape(
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleCollapsedRoundedCornerSize,
                )
            }
            BubbleShape.MIDDLE -> {
                RoundedCornerShape(
                    bubbleCollapsedRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleCollapsedRoundedCornerSize,
                )
            }
            BubbleShape.BOTTOM -> {
                RoundedCornerShape(
                    bubbleCollapsedRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                )
            }
        }
        // Outbound bubbles mirror this on the end side: TOP collapses bottomEnd, MIDDLE topEnd and
        // bottomEnd, BOTTOM only topEnd, while STANDALONE keeps all four corners at the full size.
        MessageDirection.OUTBOUND -> when (shape) {
            BubbleShape.STANDALONE -> {
                RoundedCornerShape(bubbleRoundedCornerSize)
            }
            BubbleShape.TOP -> {
                RoundedCornerShape(
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleCollapsedRoundedCornerSize,
                    bubbleRoundedCornerSize,
                )
            }
            BubbleShape.MIDDLE -> {
                RoundedCornerShape(
                    bubbleRoundedCornerSize,
                    bubbleCollapsedRoundedCornerSize,
                    bubbleCollapsedRoundedCornerSize,
                    bubbleRoundedCornerSize,
                )
            }
            BubbleShape.BOTTOM -> {
                RoundedCornerShape(
                    bubbleRoundedCornerSize,
                    bubbleCollapsedRoundedCornerSize,
                    bubbleRoundedCornerSize,
                    bubbleRoundedCornerSize,
                )
            }
        }
    }

    // A 1 dp outline is drawn only while focused; null leaves the Surface without a border.
    val border = if (isFocused.value) BorderStroke(1.dp, bubbleBorderColor) else null

    // Remembered so the same callback instance is handed to onFocusChanged on every recomposition.
    val onFocusChanged = remember {
        { state: FocusState ->
            isFocused.value = state.isFocused
            Unit
        }
    }

    // onFocusChanged sits before focusable so it observes the focus of the node that focusable
    // adds, and the minimum width is applied after the caller's bubbleModifier.
    Surface(
        modifier = bubbleModifier
            .sizeIn(minWidth = dimensionResource(R.dimen.zuic_bubble_view_minimum_width))
            .clip(roundedBubbleShape)
            .onFocusChanged(onFocusChanged)
            .focusable(),
        shape = roundedBubbleShape,
        color = bubbleColor,
        border = border,
        content = children,
    )
}
