package app.ui.compose

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * This modifier applies a custom shimmer effect to composition that matches the given shape.
 *
 * @param shape The shape applied to the shimmer effect.
 */
fun Modifier.withShimmer(shape: Shape): Modifier = composed(
    factory = {
        val progress = rememberShimmerProgress()

        placeholder(
            visible = true,
            shape = shape,
            highlight = progress,
        )
    },
)

/**
 * Apply a shimmer effect using a default rounded rectangle with corners
 * of 8.dp.
 */
fun Modifier.withDefaultShimmer(): Modifier = withShimmer(
    shape = RoundedCornerShape(8.dp)
)

/**
 * Creates a looping shimmer highlight. This highlight is used by [placeholder] to
 * apply a custom shimmer in a composition.
 */
@Composable
fun rememberShimmerProgress(): PlaceholderHighlight {
    // Each cycle waits 100 ms, then sweeps for 800 ms, so it repeats every 900 ms. Restart jumps
    // back to the start instead of reversing. Both easing control points have y = 1, so the sweep
    // moves fast at first and slows to a flat finish.
    return PlaceholderHighlight.shimmer(
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                delayMillis = 100,
                easing = CubicBezierEasing(0.2f, 1f, 0.8f, 1f),
            ),
            repeatMode = RepeatMode.Restart,
        ),
    )
}
