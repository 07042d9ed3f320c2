/*
 * Supplies small reusable UI pieces: label text styled for primary and secondary buttons, click
 * handling that draws no ripple, a lambda answering intrinsic-size queries from a fixed array, and
 * a constraint block offsetting a child 24dp from the parent's top and start.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.ui.theme.AppColors
import app.ui.theme.AppTypography
import java.util.Locale

@Composable
fun RowScope.PrimaryButtonLabel(text: String) {
    Text(
        text = text.uppercase(Locale.ROOT),
        style = AppTypography.button.copy(color = AppColors.buttonLabel, textAlign = TextAlign.Center)
    )
}

@Composable
fun RowScope.SecondaryButtonLabel(text: String) {
    Text(
        text = text.uppercase(Locale.ROOT),
        style = AppTypography.button.copy(color = AppColors.onPrimary, fontWeight = FontWeight.Normal)
    )
}

// Click handling without a ripple.
fun Modifier.clickableWithoutIndication(onClick: () -> Unit): Modifier = composed {
    // composed gives each modified element its own remembered interaction source, kept across
    // recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        onClick()
    }
}

/**
 * The lambda ignores the available-size argument and returns sizes[index]; an index outside the
 * array throws.
 */
fun sizeAtIndex(sizes: IntArray): IntrinsicMeasurable.(Int, Int) -> Int = { index, _ -> sizes[index] }

val TopStartConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 24.dp)
    start.linkTo(parent.start, 24.dp)
}
